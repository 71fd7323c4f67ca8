/*
 * Runs a dialog-styled activity that checks a driver's face. initData configures the Baidu face
 * SDK singleton. Tapping OK requests camera and storage permissions and launches FaceLiveActivity
 * for a result. onActivityResult writes the returned base64 image to a file, uploads it, and posts
 * the uploaded path to the face-verify API. On success it returns RESULT_OK to its caller and
 * closes; cancel closes with no result set.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.ImageUtil;
import com.prirovik.driver.utils.UserUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckFaceDialogActivity extends BaseActivity {
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle mBundle) {
        // Together with the empty onBackPressed, this leaves the cancel button or a verify success
        // as the ways this screen ends.
        setFinishOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        initFace();
    }

    /**
     * Runs on every initData: it re-initialises the shared FaceSDKManager and replaces its config.
     * These settings therefore apply to the FaceLiveActivity session started later.
     */
    private void initFace() {
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        FaceSDKManager.getInstance().initialize(mContext, "YOUR_FACE_LICENSE_ID", "obnoren-driver");
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(true);
        config.setBlurnessValue(0.5F);
        config.setBrightnessValue(40.0F);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6F);
        config.setOcclusionValue(0.5F);
        config.setCheckFaceQuality(true);
        config.setFaceDecodeNumberOfThreads(2);
        config.setSound(false);
        // The edited config is set back on the manager only after all setters have run.
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    @OnClick({R.id.tv_ok, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    checkFace();
                }
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Not calling super means the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_face_dialog;
    }

    public void checkFace() {
        // FaceLiveActivity is started only from onGranted; onDenied just shows a toast and leaves
        // the dialog open.
        String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        requestRuntimePermisssions(permissions, new PermissionListener() {
            @Override
            public void onGranted() {
                // Request code 1 is the value onActivityResult matches on.
                ActivityRouter.startActivityForResult(CheckFaceDialogActivity.this, FaceLiveActivity.class, 1);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                ToastUtil.show("请授予相机和存储权限");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result, or another request code, is silently
        // ignored, and data is read only inside this branch.
        if (resultCode == -1) {
            if (requestCode == 1) {
                // A millisecond timestamp in the file name gives each capture its own file under
                // App.ImageDir.
                String path = App.ImageDir + "/" + System.currentTimeMillis() + ".jpg";
                // The boolean from base64ToFile decides between uploading and showing a failure
                // toast.
                boolean compile = ImageUtil.base64ToFile(data.getStringExtra("image"), path);
                if (compile) {
                    UpdateImageUtil.getInstance().uploadPic(mContext, new File(path), "auth", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String path, File file) {
                            // This path parameter shadows the local file path; the value from the
                            // upload callback is what gets posted as facePortrait.
                            driverFaceOcrVerify(path);
                        }
                    });
                } else {
                    ToastUtil.show("获取图片失败");
                }
            }
        }
    }

    /**
     * Sends nothing when no user is logged in, and the dialog then stays open. On success,
     * setResult(-1) passes RESULT_OK to the caller before finishing. onError only defers to
     * JsonCallback.
     */
    public void driverFaceOcrVerify(String facePortrait) {
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> params = new HashMap<>();
            params.put("facePortrait", facePortrait);
            OkUtil.post("/api/auth/driverFaceOcrVerify", params, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public void onSuccess(ResponseBean<Object> result) {
                    setResult(-1);
                    finish();
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                }

                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }
            });
        }
    }
}
