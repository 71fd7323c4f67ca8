// Stand-in for the eSign face-verification SDK (not served): initialisation succeeds, but there is
// no face-capture engine here, so every verification answers "not verified" (passed false).
package com.esign.facesdk;

import android.app.Activity;

import com.esign.facesdk.data.Config;
import com.esign.facesdk.net.response.FaceResultResponse;
import com.esign.facesdk.net.response.InitResponse;

public class EsignSDK {
    public static final String ERR_NOT_VERIFIED = "FACE_NOT_VERIFIED";
    private static final EsignSDK INSTANCE = new EsignSDK();

    public static EsignSDK getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, Config config, InitCallback callback) {
        callback.onInitResult(new InitResponse(true, "ok"));
    }

    public void faceVerify(String faceToken, FaceVerifyCallback callback) {
        callback.onFaceResult(new FaceResultResponse(false, ERR_NOT_VERIFIED, "人脸识别不可用，未通过验证"));
    }

    public interface InitCallback {
        void onInitResult(InitResponse result);
    }

    public interface FaceVerifyCallback {
        void onFaceResult(FaceResultResponse result);
    }
}
