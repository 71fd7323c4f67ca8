// Stand-in for the JHN ad SDK (not served): a splash loader with no ad network, so every load ends
// in onADError, posted to the main looper so the caller's onCreate finishes first.
package com.ads.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class JHNSplashAd implements SplashAd {
    public static final int ERROR_NO_AD = -1;

    @Override
    public void loadAd(Activity activity, ViewGroup container, final String posId, final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onADError(ERROR_NO_AD, "no ad", posId);
            }
        });
    }
}
