// Stand-in for the DCloud uni-app mini-program SDK (not served): there is no uni-app engine here,
// so no wgt package is released (release reports failure through its callback). Opening a mini
// program keeps it as the running one (appid, configuration) until it is closed; its JS calls reach
// the app's modules through UniModule.mUniSDKInstance (see UniModule).
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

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
    private String runningAppid;
    private UniMPOpenConfiguration runningConfiguration;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Only records the appid and configuration here; the real SDK also starts the mini program's
     * screen.
     */
    public IUniMP openUniMP(Activity activity, final String appid, UniMPOpenConfiguration configuration) {
        runningAppid = appid;
        runningConfiguration = configuration;
        return new IUniMP() {
            @Override
            public boolean sendUniMPEvent(String event, Object data) {
                // The event and data are dropped here and the result only tells whether this appid
                // still runs, while the real SDK delivers them to the mini program.
                return appid.equals(runningAppid);
            }

            @Override
            public boolean closeUniMP() {
                if (!appid.equals(runningAppid)) return false;
                runningAppid = null;
                runningConfiguration = null;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (closeCallBack != null) {
                            closeCallBack.onClose(appid);
                        }
                    }
                });
                return true;
            }
        };
    }

    /** The appid of the mini program open now; null when none is. */
    public String getRunningAppid() {
        return runningAppid;
    }

    /** The configuration the running mini program was opened with. */
    public UniMPOpenConfiguration getRunningConfiguration() {
        return runningConfiguration;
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
        // Kept but never called, as no mini program runs here to send events.
        eventCallBack = callBack;
    }
}
