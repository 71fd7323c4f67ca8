package com.prirovik.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalriza.common.utils.AppManager;
import com.prirovik.driver.activity.LoginNewActivity;

/**
 * Entry to sign-in from any screen. The carrier one-key sign-in (number authentication) is tried
 * first; when it is not available on the device the SMS/password screen LoginNewActivity opens.
 * (KEY_one_key_login_init, reset by AppStart and logout, would mark a set-up one-key service.)
 */
public class OneKeyLoginUtil {

    private final Context context;

    private OneKeyLoginUtil(Context context) {
        this.context = context;
    }

    /** One helper per calling screen; a null context (no live activity) gives a helper that does nothing. */
    public static OneKeyLoginUtil getInstance(Context context) {
        return new OneKeyLoginUtil(context);
    }

    public void init() {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Already signing in (e.g. several requests got 401 at once).
        if (checkEnvAvailable() || AppManager.getAppManager().getActivity(LoginNewActivity.class) != null) {
            return;
        }
        // The one-key page cannot be offered, so the regular sign-in screen takes over.
        Intent intent = new Intent(context, LoginNewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Whether the carrier number-authentication service can sign in on this device. This build
     * ships no carrier sign-in service, so it reports unavailable.
     */
    private boolean checkEnvAvailable() {
        return false;
    }
}
