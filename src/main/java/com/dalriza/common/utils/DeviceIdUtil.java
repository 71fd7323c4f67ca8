/*
 * Prefers the system ANDROID_ID. Otherwise it creates a random id once and reuses the stored copy
 * on later calls.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A stable id of this device: ANDROID_ID, else a random id kept in SpUtil.
 */
public class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty id, or one equal to this constant, falls through to the stored id.
        if (!TextUtils.isEmpty(id) && !"9774d56d682e549c".equals(id)) {
            return id;
        }
        // Reuses the id made on an earlier call.
        id = SpUtil.getInstance().getStringValue("KEY_DEVICE_ID");
        if (TextUtils.isEmpty(id)) {
            // 32 hex characters with the dashes removed. It is saved so that later calls return
            // the same id.
            id = UUID.randomUUID().toString().replace("-", "");
            SpUtil.getInstance().setStringValue("KEY_DEVICE_ID", id);
        }
        return id;
    }
}
