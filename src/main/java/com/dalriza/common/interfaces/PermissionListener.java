package com.dalriza.common.interfaces;

import java.util.List;

/**
 * Result callback for a permission request; onDenied receives the denied permission names.
 */
public interface PermissionListener {
    /**
     * 权限允许回调
     */
    void onGranted();
    /**
     * 权限拒绝回调
     * @param deniedList 被拒绝的权限
     */
    void onDenied(List<String> deniedList);
}
