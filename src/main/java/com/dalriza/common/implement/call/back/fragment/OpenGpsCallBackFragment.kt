/*
 * Opens location settings from a helper fragment and reports back through
 * IOnStartActivityForResultCallBack. The static helper hands a new fragment, the code and the
 * callback to the base class. executeStart opens the screen, and either path ends in
 * executeCallBack: a failed start or a returned result.
 */
package com.dalriza.common.implement.call.back.fragment

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.dalriza.common.base.BaseStartActivityForResultCallBackFragment
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack

/**
 * Opens the system location settings and calls back when the user returns, so the caller can check
 * whether location is now on.
 */
class OpenGpsCallBackFragment : BaseStartActivityForResultCallBackFragment() {

    companion object {
        /**
         * requestCode defaults to 10006. onActivityResult answers only results that carry the same
         * code.
         */
        fun startActivityCallBack(
            context: Context,
            requestCode: Int = 10006,
            callBack: IOnStartActivityForResultCallBack
        ) {
            startActivityCallBack(context, OpenGpsCallBackFragment(), requestCode, callBack)
        }
    }

    override fun executeStart() {
        // startActivityForResult throws when no activity handles the settings action, which lands
        // in the catch.
        try {
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode)
        } catch (e: Exception) {
            // no settings screen to open: report back at once
            executeCallBack(Intent())
        }
    }

    /**
     * resultCode is ignored, and the callback always gets a non-null Intent, empty when data is
     * null. Callers must check the location state themselves.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (this.requestCode == requestCode) {
            executeCallBack(data ?: Intent())
        }
    }
}
