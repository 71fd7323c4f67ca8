// Stand-in for the JHN ad SDK (not served): one loaded feed ad. The stand-in never loads one.
package com.ads.sdk.api;

import android.view.View;

public interface FeedData {

    /** Builds the ad view; getViews() returns it afterwards. */
    void render();

    View getViews();

    void onDestroy();
}
