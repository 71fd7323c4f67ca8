/*
 * Extension helpers for text, lists, contexts, JSON, numbers and permissions. Most are paired with
 * a @JvmName top-level twin so Java can call them as static methods of the file class. Context
 * helpers walk ContextWrapper.baseContext until they reach an owner or activity. JSON helpers
 * build a fresh Gson per call and turn parse failures into fallbacks rather than exceptions.
 */
package com.dalriza.common.ktx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dalriza.common.common.CommonAdapter
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.interfaces.PermissionListener
import com.dalriza.common.utils.LogUtils
import com.dalriza.common.utils.Permissions.MyXXPermissions
import com.dalriza.common.utils.ToastUtil
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.math.RoundingMode

/** The text, or [default] when it is null, empty or one of [nullValues] (e.g. "null" from the server). */
fun String?.noNull(default: String = "", nullValues: List<String> = listOf("null")): String =
    if (isNullOrEmpty() || this in nullValues) default else this

@JvmName("noNullOf")
fun noNull(value: String?, default: String = "", nullValues: List<String> = listOf("null")): String =
    value.noNull(default, nullValues)

fun String.showToast() = ToastUtil.show(this)

@JvmName("showToastOf")
fun showToast(msg: String?) = ToastUtil.show(msg)

fun String.loge() = LogUtils.e(this)

@JvmName("logeOf")
fun loge(msg: String) = LogUtils.e(msg)

/** Clicks on the list's rows reach [listener] with the position and the clicked view's id. */
fun RecyclerView.addOnItemClickListener(listener: IOnItemClickListener) =
    CommonAdapter.addOnItemClickListener(this, listener)

/** Replaces the rows of the list's CommonAdapter. */
fun RecyclerView.refresh(list: List<*>?) = CommonAdapter.refresh(this, list)

/**
 * Null when the list has no adapter or an adapter of another class.
 */
fun RecyclerView.commonAdapter(): CommonAdapter? = adapter as? CommonAdapter

/** The activity (or other lifecycle owner) this context belongs to. */
fun Context.getLifecycleOwner(): LifecycleOwner {
    var context: Context = this
    // Unwraps wrappers such as ContextThemeWrapper until a LifecycleOwner appears.
    while (context !is LifecycleOwner && context is ContextWrapper) context = context.baseContext
    // When the chain ends without an owner, as with the application context, this cast throws
    // ClassCastException.
    return context as LifecycleOwner
}

@JvmName("getLifecycleOwnerOf")
fun getLifecycleOwner(context: Context): LifecycleOwner = context.getLifecycleOwner()

val Context.lifecycleOwner: LifecycleOwner
    /**
     * The getter gets its own JVM name because getLifecycleOwner(Context) is already taken by the
     * extension function.
     */
    @JvmName("lifecycleOwnerOf") get() = getLifecycleOwner()

/**
 * Throws when the owner found is not a FragmentActivity.
 */
fun Context.getActivity(): FragmentActivity = getLifecycleOwner() as FragmentActivity

/** Closes the activity of this context. */
fun Context.finish() {
    // Unwraps like getLifecycleOwner but stops at any Activity. If none is found, nothing happens
    // and nothing is thrown.
    var context: Context = this
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    (context as? Activity)?.finish()
}

@JvmName("finishOf")
fun finish(context: Context) = context.finish()

/**
 * True (and a toast of [msg]) when the value is missing: null, an empty text or collection, false,
 * or a number not above 0.
 */
infix fun Any?.verifyDataNotPass(msg: String): Boolean {
    // Examples: "" fails, 0 and -1.5 fail, and listOf(1) passes. Types not listed, such as maps,
    // always pass.
    val fails = when (this) {
        null -> true
        is CharSequence -> isEmpty()
        is Collection<*> -> isEmpty()
        is Boolean -> !this
        is Number -> toDouble() <= 0
        else -> false
    }
    if (fails) ToastUtil.show(msg)
    return fails
}

@JvmName("verifyDataNotPassOf")
fun verifyDataNotPass(data: Any?, msg: String): Boolean = data.verifyDataNotPass(msg)

/** JSON of the value, indented when [format]; the plain text of the value if Gson cannot read it. */
fun Any?.toJson(format: Boolean = true): String = try {
    (if (format) GsonBuilder().setPrettyPrinting() else GsonBuilder()).create().toJson(this)
} catch (e: Exception) {
    toString()
}

/**
 * Any exception gives null, so null means either no value or unreadable JSON.
 */
fun <T> String?.parseToObject(clazz: Class<T>): T? = try {
    GsonBuilder().create().fromJson(this, clazz)
} catch (e: Exception) {
    null
}

fun <T> String.parseToList(clazz: Class<T>): List<T> = try {
    // getParameterized builds List<clazz> at runtime, so the elements are clazz objects rather
    // than maps. A JSON null becomes an empty list through the elvis.
    GsonBuilder().create().fromJson<List<T>>(this, TypeToken.getParameterized(List::class.java, clazz).type) ?: emptyList()
} catch (e: Exception) {
    emptyList()
}

@JvmName("parseToListOf")
fun <T> parseToList(json: String, clazz: Class<T>): List<T> = json.parseToList(clazz)

/** FlowBus key of [key] that only this page (context) uses. */
fun String.buildEventKey(context: Context): String = this + "@" + System.identityHashCode(context)

/**
 * Example: "refresh" for a context whose identity hash is 1234 gives "refresh@1234". The same
 * context instance always yields the same key.
 */
@JvmName("buildEventKeyOf")
fun buildEventKey(key: String, context: Context): String = key.buildEventKey(context)

/** The number with [scale] decimals, rounded half-up, or cut off when [flag] is false. */
fun Number.limit(scale: Int, flag: Boolean = true): String =
    (toString().toBigDecimalOrNull() ?: BigDecimal.ZERO)
        .setScale(scale, if (flag) RoundingMode.HALF_UP else RoundingMode.DOWN).toPlainString()

/** Runs [onGranted] once all [permissions] are granted, explaining them with [title] first. */
fun FragmentActivity.permission(title: String, permissions: Array<String>, onGranted: () -> Unit) {
    // Permissions are expanded into varargs. The title goes to the MyXXPermissions request, which
    // reports back through the listener.
    MyXXPermissions.with(this).permission(*permissions).title(title).request(object : PermissionListener {
        override fun onGranted() = onGranted()

        // Denials are dropped: onGranted isn't called and the caller hears nothing.
        override fun onDenied(deniedList: MutableList<String>?) {}
    })
}
