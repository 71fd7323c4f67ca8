// Stand-in for the JHN ad SDK (not served): the feed (native) ad contract.
package com.ads.sdk.api;

import android.app.Activity;

import java.util.List;

public interface FeedAd {

    void loadAd(Activity activity, String posId, AdListener listener);

    interface AdListener {
        void onADLoaded(List<FeedData> feedDataList);

        void onADError(int errCode, String errMsg, String posId);

        void onRenderSuccess(FeedData feedData);

        void onADExposure();

        void onADClick();

        void onADClose(FeedData feedData);
    }
}
