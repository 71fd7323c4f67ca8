/*
 * Process-wide tap throttle shared by every caller, since the last time is a single static field.
 */
package com.dalriza.common.utils;

import android.os.SystemClock;

/**
 * Guards against repeated taps.
 */
public class ClickUtils {

    private static final long MIN_DELAY_TIME = 500;
    /**
     * Starts far in the past so the first click passes. Half of Long.MIN_VALUE keeps now minus it
     * from overflowing, which the full value would do, turning the result negative.
     */
    private static long lastClickTime = Long.MIN_VALUE / 2;

    /**
     * True when the click may run: at least 500 ms since the last accepted click.
     */
    public static synchronized boolean isFastClick() {
        // elapsedRealtime is monotonic, so changes to the wall clock neither block nor free
        // clicks.
        long now = SystemClock.elapsedRealtime();
        // Example: after a click accepted at 1000 ms, a tap at 1400 returns false and keeps 1000,
        // and a tap at 1500 returns true.
        if (now - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
