/*
 * Connects the picture selector's permission hook to XXPermissions, so the selector can ask
 * whether permissions are held or request them. Both paths first swap any external-storage
 * permission for the single media-images read permission. A request reports true at once when that
 * set is already granted, or later once the user grants all of it. It reports false only on a
 * permanent denial.
 */
package com.dalriza.common.utils;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import java.util.Arrays;
import java.util.List;

public class OnPermissionsInterceptListenerImpl implements OnPermissionsInterceptListener {


    @Override
    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
        // With a null array, fragment or context the listener is never called, so the selector
        // gets no answer at all.
        if (permissionArray == null || fragment == null || fragment.getContext() == null) {
            return;
        }

        if (XXPermissions.isGranted(fragment.getContext(), toCompatPermissions(permissionArray))) {
            call.onCall(permissionArray, true);
        } else {
            XXPermissions.with(fragment)
                    .permission(toCompatPermissions(permissionArray))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant is ignored; the listener hears nothing until every
                            // requested permission is held.
                            if (all) {
                                call.onCall(permissionArray, true);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Once the fragment has left its activity, a denial is dropped without
                            // calling the listener.
                            if (fragment.getActivity() == null) {
                                return;
                            }

                            // An ordinary denial leaves the listener unanswered; it is told false
                            // only when the user chose never to be asked again.
                            if (never) {
                                call.onCall(permissionArray, false);
                            }
                        }
                    });
        }
    }

    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissions) {
        if (permissions == null || fragment == null || fragment.getContext() == null) {
            return false;
        }
        // The check uses the swapped set, so asking about storage permissions is answered by
        // whether READ_MEDIA_IMAGES is held.
        return XXPermissions.isGranted(fragment.getContext(), toCompatPermissions(permissions));
    }

    private boolean isFilePermission(String[] permissionArray) {
        List<String> permissions = Arrays.asList(permissionArray);
        return permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private boolean isCamera(String[] permissionArray) {
        List<String> permissions = Arrays.asList(permissionArray);
        return permissions.contains(Manifest.permission.CAMERA);
    }

    // 存储权限统一换成读取媒体图片权限
    private String[] toCompatPermissions(String[] permissionArray) {
        // Any other permission in the same array is dropped, e.g. {CAMERA, READ_EXTERNAL_STORAGE}
        // becomes just {READ_MEDIA_IMAGES}.
        if (isFilePermission(permissionArray)) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return permissionArray;
    }

}
