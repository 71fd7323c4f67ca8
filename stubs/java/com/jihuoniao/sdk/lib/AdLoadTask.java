// Stand-in for the JHN ad SDK lib (not served): loads one ad model. No network adapter is linked,
// so every model ends in LOAD_ERROR.
package com.jihuoniao.sdk.lib;

import java.util.concurrent.Callable;

public class AdLoadTask implements Callable<AdLoadState> {
    private final BaseModel model;

    public AdLoadTask(AdLoadListener listener, BaseAdLoader<?> loader, BaseModel model) {
        this.model = model;
    }

    @Override
    public AdLoadState call() {
        LogUtil.logError(new AdError(500069777, "no ad network for " + model), false);
        return AdLoadState.LOAD_ERROR;
    }
}
