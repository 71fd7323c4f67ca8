/*
 * Visibility and enabled-state adapters that share one truthiness rule, so a bound string, list,
 * number or flag can drive a view directly.
 */
package com.dalriza.common.binding.adapter

import android.view.View
import androidx.databinding.BindingAdapter

/** Truthiness of a bound value: null, false, 0 and empty text/collections/arrays are false. */
internal fun Any?.bindingTrue(): Boolean = when (this) {
    // Cases are checked top to bottom. Numbers compare as doubles, so 0L and 0.0f are false, and
    // any other object is true.
    null -> false
    is Boolean -> this
    is CharSequence -> isNotEmpty()
    is Collection<*> -> isNotEmpty()
    is Map<*, *> -> isNotEmpty()
    is Array<*> -> isNotEmpty()
    is Number -> toDouble() != 0.0
    else -> true
}

/**
 * VISIBLE when [value] is true (see bindingTrue), else GONE. [reverse] flips the result; [judge]
 * replaces the truthiness test.
 */
@BindingAdapter(value = ["visible", "visibleReverse", "visibleJudge"], requireAll = false)
fun setVisible(view: View, value: Any?, reverse: Boolean? = null, judge: ((Any?) -> Boolean)? = null) {
    // The inequality works as XOR: with reverse true, an empty list shows the view. A judge's
    // answer, even false, is used as is.
    val show = (judge?.invoke(value) ?: value.bindingTrue()) != (reverse == true)
    view.visibility = if (show) View.VISIBLE else View.GONE
}

/** VISIBLE when [value] is true, else INVISIBLE (keeps its space). */
@BindingAdapter("invisible")
fun setInvisible(view: View, value: Any?) {
    view.visibility = if (value.bindingTrue()) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("enable")
fun setEnable(view: View, value: Any?) {
    // An empty string or 0 disables the view.
    view.isEnabled = value.bindingTrue()
}
