/*
 * Runs driver real-name verification. OCR on the ID card's front and back fills name, number and
 * validity, an optional handwritten signature can be collected, and the server checks the ID
 * number. A face liveness image is then captured, uploaded and submitted with the other fields. On
 * tv_ok the path is field checks, submit(number), checkFace, onActivityResult request 1, the image
 * upload, and finally customerSubmit, which finishes with RESULT_OK. OCR results are also stored
 * in SpUtil so getSPData can refill the form when no server details are passed. Separately,
 * behaviour events queue in jsonArray and are uploaded by pushEven.
 */
package com.prirovik.driver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AuthBean;
import com.prirovik.driver.bean.DriverBean;
import com.prirovik.driver.bean.IDCheckBean;
import com.prirovik.driver.bean.OCRBean;
import com.prirovik.driver.utils.ImageUtil;
import com.prirovik.driver.utils.OCRUtil;
import com.prirovik.driver.utils.OnOCRListener;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.ExamplePopup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CertUserActivity extends BaseActivity {

    @BindView(R.id.iv_id_a)
    ImageView iv_id_a;
    @BindView(R.id.iv_id_b)
    ImageView iv_id_b;
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.et_code)
    TextView et_code;
    @BindView(R.id.et_time)
    TextView et_time;
    @BindView(R.id.llSignView)
    LinearLayout llSignView;
    @BindView(R.id.llSign)
    LinearLayout llSign;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * urlA holds the portrait-side image URL and urlB the emblem-side one. In this class urlE is
     * set only after the face image has been uploaded.
     */
    public String urlA, urlB, urlE;

    AuthBean authBean;
    /**
     * Holds pending behaviour events. Each setEven appends one. The array is replaced by an empty
     * one only when an upload succeeds, so events from a failed upload are sent again with the
     * next push.
     */
    JSONArray jsonArray = new JSONArray();

    @Override
    protected void onStop() {
        super.onStop();
        // When the app goes to the background with events still queued, a kill_app event is added
        // and the whole batch is sent.
        if (AppConfigUtil.getInstance().isBackground()) {
            if (jsonArray.length() > 0) {
                setEven("kill_app");
                pushEven();
            }
        }
    }

    @Override
    protected void onTitleListener(View view, int tag, String label) {
        // Tag 2 from the title bar goes through onBackPressed, so it also records and sends a
        // switch_page event.
        if (tag == 2) {
            onBackPressed();
        }
        super.onTitleListener(view, tag, label);
    }

    @Override
    public void onBackPressed() {
        setEven("switch_page");
        pushEven();
        super.onBackPressed();
    }

    /**
     * Each event carries its type, the fixed page "auth", and image URLs only when set. For
     * example, after only the front OCR the event has idPhoto but no idPhotoSecond.
     */
    private void setEven(String eventType) {
        Map<String, Object> map = new HashMap<>();
        map.put("eventType", eventType);
        map.put("operationPage", "auth");
        if (!TextUtils.isEmpty(urlA))
            map.put("idPhoto", urlA);
        if (!TextUtils.isEmpty(urlB))
            map.put("idPhotoSecond", urlB);
        jsonArray.put(new JSONObject(map));
    }

    private void pushEven() {
        // If the user is not logged in, nothing is sent and the queued events stay in place.
        if (!UserUtil.getInstance().isLogin())
            return;
        try {
            if (jsonArray.length() > 0) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appType", "2");
                jsonObject.put("userType", "2");
                jsonObject.put("eventType", "auth");
                jsonObject.put("userId", UserUtil.getInstance().getUserBean().getUserid());
                jsonObject.put("data", jsonArray);
                // The queue is wrapped in an envelope with app, user and event type plus the
                // userId. It is posted to EvenHost rather than through OkUtil, with request tag
                // "auth".
                OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag("auth").upJson(jsonObject).execute(new EvenCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> res) {
                        jsonArray = new JSONArray();
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cert_user;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

        // The right-hand title text opens an example popup over this screen.
        mTitleBar.getRightTextView().setTextColor(Color.parseColor("#004ceb"));
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(mContext)
                        .asCustom(new ExamplePopup(mContext, new ExamplePopup.SelectListener() {
                            @Override
                            public void selectOK() {

                            }
                        }))
                        .show();
            }
        });
        // The signature row is shown only when the handwritten-signature config value is exactly
        // "1".
        if ("1".equals(AppConfigUtil.getInstance().getConfig().getHandwritten_signature_open_state().getConfigValue())) {
            llSignView.setVisibility(View.VISIBLE);
        } else {
            llSignView.setVisibility(View.GONE);
        }
        // Server details are preferred. When the bean or its details are missing, the form falls
        // back to values saved by earlier OCR runs.
        authBean = (AuthBean) bundle.getSerializable("authBean");
        if (authBean != null) {
            DriverBean driverBean = authBean.getDetails();
            if (driverBean != null) {
                urlA = driverBean.getIdPhoto();
                urlB = driverBean.getIdPhotoSecond();
                // An empty URL shows the bundled placeholder card image instead of loading
                // anything.
                if (TextUtils.isEmpty(urlA)) {
                    iv_id_a.setImageResource(R.mipmap.ic_idcard_1);
                } else {
                    GlideUtil.showImg(mContext, urlA, iv_id_a);
                }
                if (TextUtils.isEmpty(urlB)) {
                    iv_id_b.setImageResource(R.mipmap.ic_idcard_2);
                } else {
                    GlideUtil.showImg(mContext, urlB, iv_id_b);
                }
                et_name.setText(driverBean.getName());
                et_code.setText(driverBean.getNumber());
                et_time.setText(driverBean.getNumberValidDateStart() + "-" + driverBean.getNumberValidDateEnd());
                // If a signature already exists, the status reads done and the row is disabled so
                // it cannot be redone. Otherwise the row stays tappable.
                if (TextUtils.isEmpty(driverBean.getHandwrittenSignatureImage())) {
                    tvStatus.setText("未完成");
                    llSign.setEnabled(true);
                } else {
                    tvStatus.setText("已完成");
                    llSign.setEnabled(false);
                }
            } else {
                getSPData();
            }
        } else {
            getSPData();
        }
    }

    /**
     * Reads back the keys written by the OCR callbacks. "time" is written only by the emblem-side
     * OCR, so it stays empty until that side has been scanned.
     */
    void getSPData() {
        urlA = SpUtil.getInstance().getStringValue("IdPhoto");
        urlB = SpUtil.getInstance().getStringValue("IdPhotoSecond");
        if (TextUtils.isEmpty(urlA)) {
            iv_id_a.setImageResource(R.mipmap.ic_idcard_1);
        } else {
            GlideUtil.showImg(mContext, urlA, iv_id_a);
        }
        if (TextUtils.isEmpty(urlB)) {
            iv_id_b.setImageResource(R.mipmap.ic_idcard_2);
        } else {
            GlideUtil.showImg(mContext, urlB, iv_id_b);
        }
        et_name.setText(SpUtil.getInstance().getStringValue("IdName"));
        et_code.setText(SpUtil.getInstance().getStringValue("IdCode"));
        et_time.setText(SpUtil.getInstance().getStringValue("time"));
    }

    @Override
    protected void initData() {
        // initFace configures the liveness SDK before any capture can start. The "auth" entry
        // event is only queued here; it is sent with a later push.
        initFace();
        setEven("auth");
    }

    @OnClick({R.id.iv_id_a, R.id.iv_id_b, R.id.tv_ok, R.id.llSign})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_id_a) {
            // For side "A", OCR returns the uploaded image URL and the parsed name and number. The
            // preview uses the local file, and all three values are persisted for getSPData.
            OCRUtil.getInstance().startSelector((Activity) mContext, "A", new OnOCRListener() {
                @Override
                public void onSuccess(OCRBean ocrBean, File file) {
                    urlA = ocrBean.getImgUrl();
                    GlideUtil.showImg(mContext, file, iv_id_a);
                    et_name.setText(ocrBean.getOcr().getName());
                    et_code.setText(ocrBean.getOcr().getNumber());
                    SpUtil.getInstance().setStringValue("IdPhoto", urlA);
                    SpUtil.getInstance().setStringValue("IdName", ocrBean.getOcr().getName());
                    SpUtil.getInstance().setStringValue("IdCode", ocrBean.getOcr().getNumber());
                }
            });
        } else if (v.getId() == R.id.iv_id_b) {
            // For side "B", only the validity period is taken from OCR, along with the image URL.
            OCRUtil.getInstance().startSelector((Activity) mContext, "B", new OnOCRListener() {
                @Override
                public void onSuccess(OCRBean ocrBean, File file) {
                    urlB = ocrBean.getImgUrl();
                    GlideUtil.showImg(mContext, file, iv_id_b);
                    et_time.setText(ocrBean.getOcr().getTimelimit());
                    SpUtil.getInstance().setStringValue("IdPhotoSecond", urlB);
                    SpUtil.getInstance().setStringValue("time", ocrBean.getOcr().getTimelimit());
                }
            });
        } else if (v.getId() == R.id.tv_ok) {
            // Checks run in order: front image, back image, name, number, validity. The first
            // failure shows a toast and stops.
            if (TextUtils.isEmpty(urlA)) {
                ToastUtil.show("请上传身份证人像面");
                return;
            }
            if (TextUtils.isEmpty(urlB)) {
                ToastUtil.show("请上传身份证国徽面");
                return;
            }
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                ToastUtil.show("请填写姓名");
                return;
            }
            String number = et_code.getText().toString();
            if (TextUtils.isEmpty(number)) {
                ToastUtil.show("请填写身份证号");
                return;
            }

            // An empty validity asks for the emblem side again, because only that side's OCR fills
            // this field.
            if (TextUtils.isEmpty(et_time.getText().toString())) {
                ToastUtil.show("请重新上传身份证国徽面");
                return;
            }
            submit(number);
        } else if (v.getId() == R.id.llSign) {
            // The signature screen needs all four permissions. It opens with request code 101 only
            // when every permission is granted; a partial grant does nothing.
            XXPermissions.with(mContext)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                //所需权限已全部授权
                                ActivityRouter.startActivityForResult(CertUserActivity.this, SignActivity.class, 101);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // When a permission is permanently denied, the user is sent to the
                            // system permission settings because the app can no longer ask.
                            if (never) {
                                ToastUtil.show("被永久拒绝授权，请手动授予权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(mContext, permissions);
                            } else {
                                ToastUtil.show("获取权限失败");
                            }
                        }
                    });
        }
    }

    /**
     * These permissions are used only by the signature flow; checkFace requests its own shorter
     * list.
     */
    String[] permissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * 初始化百度人脸活体检测配置
     */
    private void initFace() {
        // Sets up liveness checks requiring an eye action and a mouth action, with quality
        // thresholds passed into the SDK's FaceConfig, which is written back at the end.
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        FaceSDKManager.getInstance().initialize(mContext, "YOUR_FACE_LICENSE_ID", "obnoren-driver");
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        config.setLivenessTypeList(livenessList);
        // The required actions are asked for in random order.
        config.setLivenessRandom(true);
        config.setBlurnessValue(0.5f);
        config.setBrightnessValue(40);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setOcclusionValue(0.5f);
        config.setCheckFaceQuality(true);
        config.setFaceDecodeNumberOfThreads(2);
        config.setSound(false);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }


    public void checkFace() {
        // Asks for camera and storage permissions. On grant it starts FaceLiveActivity with
        // request code 1, whose result is handled in onActivityResult.
        requestRuntimePermisssions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
                ActivityRouter.startActivityForResult((Activity) mContext, FaceLiveActivity.class, 1);
            }

            @Override
            public void onDenied(List<String> deniedList) {
                ToastUtil.show("请授予相机和存储权限");
            }
        });
    }

    /**
     * Runs only after the face image upload succeeds, so urlE is set. The signature is sent only
     * when NTOCC is enabled, the signature config is "1", and a signature was captured in this
     * session; one already on the server is not sent again.
     */
    private void customerSubmit() {
        Map<String, String> map = new HashMap<>();
        map.put("name", et_name.getText().toString());
        map.put("number", et_code.getText().toString());
        map.put("numberValidDate", et_time.getText().toString());
        map.put("idPhoto", urlA);
        map.put("idPhotoSecond", urlB);
        map.put("head_portrait", urlE);
        if (AppConfigUtil.getInstance().getEnableNTOCC()) {
            if ("1".equals(AppConfigUtil.getInstance().getConfig().getHandwritten_signature_open_state().getConfigValue())) {
                if (!TextUtils.isEmpty(handwrittenSignatureImage)) {
                    map.put("handwrittenSignatureImage", handwrittenSignatureImage);
                }
            }
        }

        OkUtil.post("/api/auth/driverRealmanSubmit", map, new JsonCallback<ResponseBean<AuthBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<AuthBean> res) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Starts empty and is set only by the request-101 result from SignActivity.
     */
    String handwrittenSignatureImage = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled capture or signature leaves all state
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The millisecond timestamp gives each capture a new file name under App.ImageDir.
                String img = App.ImageDir + "/" + System.currentTimeMillis() + ".jpg";
                // If the base64 image cannot be written to the file, a toast is shown and nothing
                // is submitted.
                if (ImageUtil.base64ToFile(data.getStringExtra("image"), img)) {
                    // The image is uploaded under "auth". The returned URL becomes urlE, and the
                    // final submission starts only from this callback.
                    UpdateImageUtil.getInstance().uploadPic(mContext, new File(img), "auth", new OnUpdateImgListener() {
                        @Override
                        public void onSuccess(String url, File file) {
                            urlE = url;
                            customerSubmit();
                        }
                    });
                } else {
                    ToastUtil.show("获取图片失败");
                }
            } else if (requestCode == 101) {
                // The status text differs from the done text set in initView, showing the
                // signature was captured but not yet submitted.
                handwrittenSignatureImage = data.getStringExtra("url");
                tvStatus.setText("已采集");
            }
        }
    }

    /**
     * Asks the server whether this ID number is already in use. Whatever the answer, it records
     * and pushes an auth event. Face capture continues only when IsNumberUsed is 0; any other
     * value shows a toast saying the ID was already used by another account.
     */
    private void submit(String number) {
        Map<String, String> map = new HashMap<>();
        map.put("number", number);
        OkUtil.post("/api/auth/checkNumber", map, new JsonCallback<ResponseBean<IDCheckBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<IDCheckBean> res) {
                setEven("auth");
                pushEven();
                if (res.getData().getIsNumberUsed() == 0) {
                    checkFace();
                } else {
                    ToastUtil.show("该身份证已被其他账号提交审核或者认证,请更换身份证再操作");
                }
            }
        });
    }
}
