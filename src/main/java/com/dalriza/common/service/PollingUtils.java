/*
 * Starts PollingService with an explicit intent. Only IllegalStateException is caught, so other
 * start failures still reach the caller.
 */
package com.dalriza.common.service;

import android.content.Context;
import android.content.Intent;

/**
 * Starts PollingService, which posts a POLLING event every 6 s. Starting it again restarts its
 * timer.
 */
public class PollingUtils {

    public static void startPollingService(Context context) {
        try {
            // Calling this while the service runs delivers another start to the same instance
            // rather than creating a second one.
            context.startService(new Intent(context, PollingService.class));
        } catch (IllegalStateException e) {
            // the app is in the background: services may not be started now
            e.printStackTrace();
        }
    }
}
