// Stand-in for the Baidu face-liveness SDK (not served): the SDK is device-bound (licence plus
// camera engine), and neither exists here, so initialize only records the request and no check
// can pass (see FaceLivenessActivity).
package com.baidu.idl.face.platform;

import android.content.Context;
import android.util.Log;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName) {
        Log.w("FaceSDK", "no liveness engine on this device; licence " + licenseId + " not checked");
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
