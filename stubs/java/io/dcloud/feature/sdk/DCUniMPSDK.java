// Stand-in for the DCloud uni-app mini-program SDK (not served): there is no uni-app engine here,
// so no mini program is released or opened. Release reports failure through its callback, and
// openUniMP returns null and reports the close through the close callback (on the main looper).
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

public class DCUniMPSDK {
    public static final int CODE_ENGINE_UNAVAILABLE = -1;
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private final Handler main = new Handler(Looper.getMainLooper());
    private IUniMPOnCloseCallBack closeCallBack;
    private IOnUniMPEventCallBack eventCallBack;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public IUniMP openUniMP(Activity activity, final String appid, UniMPOpenConfiguration configuration) {
        Log.w("DCUniMPSDK", "no uni-app engine, cannot open " + appid);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (closeCallBack != null) {
                    closeCallBack.onClose(appid);
                }
            }
        });
        return null;
    }

    public void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration configuration, IUniMPReleaseCallBack callBack) {
        if (callBack != null) {
            callBack.onCallBack(CODE_ENGINE_UNAVAILABLE, "no uni-app engine, " + appid + " not released");
        }
    }

    /** Version info of a released mini program; null as none is ever released here. */
    public JSONObject getAppVersionInfo(String appid) {
        return null;
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
        closeCallBack = callBack;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }
}
