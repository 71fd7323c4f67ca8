/*
 * Opens the dialer, masks an 11-digit number, and checks phone and password formats with regular
 * expressions.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Phone numbers: dialing, masking and format checks.
 */
public class PhoneUtil {

    /** Opens the dialer with the number filled in. */
    public static void call(Context context, String phone) {
        // A null or empty number shows a "no contact number" toast and opens nothing.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("暂无联系电话");
            return;
        }
        // ACTION_DIAL only fills in the dialer, so no CALL_PHONE permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Required when context is not an Activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Hides the middle four digits of an 11-digit number: 138****1234. */
    public static String phoneEncrypt(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // "13812345678" keeps indices 0–2 and 7–10 and gives "138****5678"; null and other lengths
        // come back unchanged.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** A mainland mobile number: 11 digits starting with 1[3-9]. */
    public static boolean isPhone(String phone) {
        // A 1, then a digit from 3 to 9, then nine more digits: eleven in all.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /** 6 to 20 letters and digits. */
    public static boolean isPassword(String password) {
        // Letters alone or digits alone also pass; no mix of the two is required.
        return password != null && password.matches("^[0-9A-Za-z]{6,20}$");
    }
}
