// Stand-in for the Baidu face-liveness SDK's capture screen (not served): there is no camera
// engine, so no face is ever detected and the run ends in Error_DetectTimeout after
// DETECT_TIMEOUT_MS. A test may call onLivenessCompletion itself (e.g. with OK) before that.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    public static final long DETECT_TIMEOUT_MS = 15000;
    /** True once a run has completed with OK. */
    protected boolean mIsCompletion;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            onLivenessCompletion(FaceStatusEnum.Error_DetectTimeout, "人脸检测超时", new HashMap<String, String>());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty frame: no camera preview or prompt is shown, unlike the Baidu capture screen.
        setContentView(new FrameLayout(this));
        handler.postDelayed(timeout, DETECT_TIMEOUT_MS);
    }

    /** base64ImageMap holds the best frames as "bestImage0"…; empty when nothing was captured. */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        handler.removeCallbacks(timeout);
        mIsCompletion = status == FaceStatusEnum.OK;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(timeout);
        super.onDestroy();
    }
}
