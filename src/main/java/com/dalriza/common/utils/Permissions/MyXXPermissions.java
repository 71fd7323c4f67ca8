/*
 * A builder around XXPermissions: with stores the context, and permission and title fill the
 * fields. request then chooses between three paths: an immediate grant, a plain system request, or
 * an XPopup confirm dialog that starts the system request when accepted. The listener gets
 * onGranted only when all permissions are granted, and onDenied with the refused ones.
 */
package com.dalriza.common.utils.Permissions;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * Permission request that first tells the user why (title) when something is still missing:
 * with(context).permission(..).title(..).request(listener).
 */
public class MyXXPermissions {

    private final Context context;
    /**
     * Stays an empty array when permission is never called, so request never sees null.
     */
    private String[] permissions = new String[0];
    private String title;

    private MyXXPermissions(Context context) {
        this.context = context;
    }

    public static MyXXPermissions with(Context context) {
        return new MyXXPermissions(context);
    }

    public MyXXPermissions permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Why the permissions are needed, shown before the system asks. */
    public MyXXPermissions title(String title) {
        this.title = title;
        return this;
    }

    public void request(PermissionListener listener) {
        // When everything is already granted, the listener is called at once and no dialog
        // appears.
        if (XXPermissions.isGranted(context, permissions)) {
            listener.onGranted();
            return;
        }
        // The explanation needs both a title and an Activity to host the popup; without either,
        // the system request runs directly.
        if (TextUtils.isEmpty(title) || !(context instanceof Activity)) {
            ask(listener);
            return;
        }
        // The cancel action is null, so refusing here ends the flow with neither onGranted nor
        // onDenied.
        new XPopup.Builder(context)
                .asConfirm("权限申请说明", title, "取消", "去授权", () -> ask(listener), null, false)
                .show();
    }

    private void ask(PermissionListener listener) {
        XXPermissions.with(context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // A partial grant never reaches onGranted of the listener.
                if (all) {
                    listener.onGranted();
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                listener.onDenied(denied);
                // When never is true, a toast asks the user to grant the permission by hand, and
                // the permission settings page opens for the denied ones; otherwise only a failure
                // toast shows.
                if (never) {
                    ToastUtil.show("被永久拒绝授权，请手动授予权限");
                    XXPermissions.startPermissionActivity(context, denied);
                } else {
                    ToastUtil.show("获取权限失败");
                }
            }
        });
    }
}
