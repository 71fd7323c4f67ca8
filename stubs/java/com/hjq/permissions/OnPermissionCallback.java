// Stand-in for XXPermissions (not served): result of XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: every denied permission was denied for good (no rationale will be shown). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
