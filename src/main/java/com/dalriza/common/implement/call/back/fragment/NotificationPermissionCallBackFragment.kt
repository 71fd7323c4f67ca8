/*
 * Opens the system settings screen where the user can change this app's notification permission.
 * On return it hands the result to the caller and re-checks the notification track, so a changed
 * grant gets uploaded. The companion entry point passes a new fragment, the request code and the
 * callback to the base class; executeStart launches the settings intent and onActivityResult
 * completes the round trip.
 */
package com.dalriza.common.implement.call.back.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import com.dalriza.common.base.BaseStartActivityForResultCallBackFragment
import com.dalriza.common.helper.PermissionTrackHelper
import com.dalriza.common.implement.NotificationPermissionTrack
import com.dalriza.common.interfaces.IOnStartActivityForResultCallBack
import dev.utils.app.IntentUtils

class NotificationPermissionCallBackFragment : BaseStartActivityForResultCallBackFragment() {

    companion object {
        fun startActivityCallBack(
            context: Context,
            requestCode: Int = 10005,
            callBack: IOnStartActivityForResultCallBack
        ) {
            startActivityCallBack(
                context,
                NotificationPermissionCallBackFragment(),
                requestCode,
                callBack
            )
        }
    }

    override fun executeStart() {
        // On API 26 and above the app notification settings page is tried first, falling back to
        // the app details page when that intent is null; older versions only get the details page.
        val intent: Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            IntentUtils.getLaunchAppNotificationSettingsIntent() ?: IntentUtils.getLaunchAppDetailsSettingsIntent()
        } else {
            IntentUtils.getLaunchAppDetailsSettingsIntent()
        }
        // Without an intent nothing is launched, so no result arrives and the callback is never
        // called.
        if (intent == null) return
        try {
            startActivityForResult(intent, this.requestCode)
        } catch (e: Exception) {
            // If the first intent cannot be started, the app details page is launched under the
            // same request code, so onActivityResult still matches it.
            startActivityForResult(IntentUtils.getLaunchAppDetailsSettingsIntent(), this.requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (this.requestCode == requestCode) {
            // A null result is replaced with an empty Intent so the callback always receives a
            // non-null value.
            executeCallBack(data ?: Intent())
            // The grant state is read again through the shared track rather than from the result,
            // so the upload reflects whatever the user changed in settings.
            PermissionTrackHelper.getPermissionTrack(NotificationPermissionTrack::class.java).judgeAndUpload()
        }
    }
}
