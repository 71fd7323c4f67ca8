/*
 * Turns a finished liveness check into an activity result. When the status is OK and mIsCompletion
 * is set, the best captured image is added to the launching intent as the base64 "image" extra,
 * returned with RESULT_OK, and the screen finishes. The three timeout statuses show the message
 * and close without setting a result, which the caller sees as RESULT_CANCELED. Any other status
 * leaves the screen open.
 */
package com.prirovik.driver.activity;

import android.content.Intent;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.ToastUtil;

import java.util.HashMap;

public class FaceLiveActivity extends FaceLivenessActivity {

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        LogUtil.d("status: " + status + "\n" + "message: " + message);
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            // Reusing the launching intent sends the caller's original extras back along with the
            // image.
            Intent data = getIntent();
            data.putExtra("image", base64ImageMap.get("bestImage0"));
            FaceLiveActivity.this.setResult(RESULT_OK, data);
            finish();
        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout) {
            ToastUtil.show(message);
            FaceLiveActivity.this.finish();
        }
    }
}
