/*
 * Supplies the notification permission, storage key and upload path for IPermissionTrack. It
 * overrides how the granted state is read.
 */
package com.dalriza.common.implement

import android.Manifest
import androidx.core.app.NotificationManagerCompat
import com.dalriza.common.interfaces.IPermissionTrack
import dev.DevUtils

/** Reports whether notifications are enabled for the app to the server (once per change). */
class NotificationPermissionTrack : IPermissionTrack {
    /**
     * POST_NOTIFICATIONS is listed for the request, but the reported state comes from isGranted
     * below. isGranted reads the app's notification switch.
     */
    override val permissionList = listOf(Manifest.permission.POST_NOTIFICATIONS)
    override val permissionSaveKey = "permission_track_notification"
    override val permissionUploadUrl = "/api/permission/notification"
    override var uploading = false

    /** Notifications can be switched off in settings without any runtime permission. */
    override fun isGranted() = NotificationManagerCompat.from(DevUtils.getContext()).areNotificationsEnabled()
}
