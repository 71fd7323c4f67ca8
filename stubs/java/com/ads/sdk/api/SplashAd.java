// Stand-in for the JHN ad SDK (not served): the splash ad contract. No ad network is linked here.
package com.ads.sdk.api;

import android.app.Activity;
import android.view.ViewGroup;

public interface SplashAd {

    void loadAd(Activity activity, ViewGroup container, String posId, AdListener listener);

    interface AdListener {
        void onADLoaded();

        void onADError(int errCode, String errMsg, String posId);

        void onADClick();

        void onADClose();

        void onADExposure();
    }
}
