// Stand-in for the JHN ad SDK (not served): a feed loader with no ad network, so every load ends in
// onADError on the main looper (the callers touch views there).
package com.ads.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class JHNFeedAd implements FeedAd {
    private int dpWidth;
    private boolean videoSound = true;

    /** Requested ad width in dp. */
    public void setDpWidth(int dpWidth) {
        this.dpWidth = dpWidth;
    }

    public void setVideoSound(boolean videoSound) {
        this.videoSound = videoSound;
    }

    @Override
    public void loadAd(Activity activity, final String posId, final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onADError(JHNSplashAd.ERROR_NO_AD, "no ad", posId);
            }
        });
    }
}
