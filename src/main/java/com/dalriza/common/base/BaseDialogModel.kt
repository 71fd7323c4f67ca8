/*
 * Wraps a Dialog around a data-binding layout; each show() inflates a fresh binding and builds a
 * new Dialog, replacing the earlier references. binding and dialog exist only after show, so
 * subclasses use them from onDialogCreated on.
 */
package com.dalriza.common.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dalriza.common.utils.AppManager

/**
 * A dialog built from a data-binding layout (layoutId()). [themeResId] is the dialog theme, 0 for
 * the default. show() builds the dialog, calls onDialogCreated, then getData(), which shows it
 * (subclasses may load first and show later).
 */
abstract class BaseDialogModel<B : ViewDataBinding>(private val themeResId: Int) {

    lateinit var binding: B
    var dialog: Dialog? = null

    abstract fun layoutId(): Int

    open fun onDialogCreated(context: Context) {
    }

    open fun getData() {
        dialog?.show()
    }

    /** Shows over the current activity. */
    fun show() {
        show(AppManager.getAppManager().currentActivity())
    }

    fun show(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId(), null, false)
        // Contexts that are not lifecycle owners leave the binding without an owner, so LiveData
        // in the layout is not observed.
        binding.lifecycleOwner = context as? LifecycleOwner
        dialog = Dialog(context, themeResId).apply {
            // Must come before setContentView; requesting a window feature afterwards throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // Clears the window background so only the layout's own background shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        onDialogCreated(context)
        getData()
    }

    fun dismiss() {
        // Before any show, dialog is null and this does nothing.
        dialog?.dismiss()
    }
}
