// Stand-in for the JHN ad SDK lib (not served): results of a loader run.
package com.jihuoniao.sdk.lib;

import java.util.List;

public interface AdLoadListener {
    void onError(int adType, int code, String msg, List<? extends BaseModel> models);

    /** resultCode 1: at least one model loaded or is pending; 2: every model failed. */
    void onLoadFinished(int adType, int resultCode, List<? extends BaseModel> models);
}
