/*
 * Supplies the location permissions, the storage key for the last reported state and the upload
 * path used by IPermissionTrack's logic. isGranted comes from that interface's default, since it
 * is not overridden here.
 */
package com.dalriza.common.implement

import android.Manifest
import com.dalriza.common.interfaces.IPermissionTrack

/** Reports whether the user has granted location to the server (once per change). */
class LocationPermissionTrack : IPermissionTrack {
    override val permissionList =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    override val permissionSaveKey = "permission_track_location"
    override val permissionUploadUrl = "/api/permission/location"
    override var uploading = false
}
