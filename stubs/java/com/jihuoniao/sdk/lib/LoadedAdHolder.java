// Stand-in for the JHN ad SDK lib (not served): holds the ad that finished loading, until shown.
package com.jihuoniao.sdk.lib;

public class LoadedAdHolder {
    private LoadedAd loadedAd;

    public LoadedAd getLoadedAd() {
        return loadedAd;
    }

    public void clear() {
        loadedAd = null;
    }

    public interface LoadedAd {
        void show();
    }
}
