/*
 * Keeps the page's context, set by initContext, and derives the activity helpers from it;
 * subclasses override initContext to read the intent.
 */
package com.dalriza.common.base

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

/**
 * View model of a BaseBindingActivity/BaseBindingFragment. The page hands over its context and
 * starting intent in initContext before anything else runs.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Reading it before initContext throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    open fun initContext(context: Context, intent: Intent) {
        this.context = context
    }

    fun requireContext(): Context = context

    /**
     * Throws ClassCastException if the context is not a FragmentActivity.
     */
    fun requireActivity(): FragmentActivity = context as FragmentActivity

    fun finish() {
        requireActivity().finish()
    }

    /** Results of activities the page started, forwarded by the page. */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
