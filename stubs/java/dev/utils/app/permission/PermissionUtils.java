// Stand-in for DevUtils (DevAppX, not served): runtime permission check.
package dev.utils.app.permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import dev.DevUtils;

public final class PermissionUtils {
    public static boolean isGranted(String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(DevUtils.getContext(), p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
