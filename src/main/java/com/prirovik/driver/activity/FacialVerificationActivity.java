/*
 * Runs driver face verification in one of five modes chosen by the "type" extra, with two routes.
 * The e-sign route runs in the app through EsignUtil. The Alipay route opens a deep link, and its
 * result comes back through onNewIntent. Both routes stay blocked until the agreement box is
 * ticked. The e-sign route also asks for camera permission and counts down verifyNum, disabling
 * its button once the count is spent. Fields set in initView and getAliFaceInfo are shared state
 * that the submit methods read later. Success mostly sets RESULT_OK and finishes, while login mode
 * (5) stores the token, switches driver type on the server and opens the main screen.
 */
package com.prirovik.driver.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.DeviceIdUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadius2Popup;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AliFaceInfoBean;
import com.prirovik.driver.bean.AuthBean;
import com.prirovik.driver.bean.AuthDriverFaceOcrVerifyBean;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.driving.DjMainActivity;
import com.prirovik.driver.driving.bean.SwitchDriverBean;
import com.prirovik.driver.utils.EsignUtil;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.HuiPayUtils;
import com.prirovik.driver.utils.MarketUtils;
import com.prirovik.driver.utils.PushEven;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.VerifyTipsLogOffPopup;
import com.prirovik.driver.widget.VerifyTipsPopup;
import com.prirovik.driver.widget.XTipCenterPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人脸验证
 */
public class FacialVerificationActivity extends BaseActivity {

    /**
     * 1 实名认证
     * 2 司机人脸验证
     * 3 司机异常人脸验证
     * 4 设备异常人脸验证
     * 5 登录时人脸验证
     */
    private int type = 0;
    private static final String TAG = "FacialVerificationActiv";

    @BindView(R.id.ivXyi)
    ImageView ivXyi;
    @BindView(R.id.tvXieyi)
    TextView tvXieyi;
    @BindView(R.id.tvESignFace)
    TextView tvESignFace;

    /**
     * State of the agreement checkbox. Both verify buttons refuse to go on while it is false, and
     * it starts unchecked on every launch.
     */
    private boolean isAgreeXyi = false;

    /**
     * From here to idCardAddress, the identity data is filled only in type 1. It is forwarded
     * unchanged to the e-sign real-name call or to the Alipay real-name submit.
     */
    private String urlA = "";
    private String urlB = "";
    private String name = "";
    private String code = "";
    private String time = "";
    private String idCardAddress = "";
    private boolean isFromWx = false;
    private boolean isTuoche = true;
    private String channelId = "";

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();

        // Bundle.getInt gives 0 when the extra is absent. No branch in onGranted or onNewIntent
        // matches 0, so neither verify route would do anything.
        type = bundle.getInt("type");
        // The order number is optional and is an empty string when absent. driverFaceOcrVerifyV2
        // and driverFaceOcrVerifyV2AliPay test for that empty value.
        orderno = bundle.getString("orderno", "");
        if (type == 1) {//传参
            urlA = bundle.getString("urlA");
            urlB = bundle.getString("urlB");
            name = bundle.getString("name");
            code = bundle.getString("code");
            time = bundle.getString("time");
            idCardAddress = bundle.getString("idCardAddress");
            isFromWx = bundle.getBoolean("isFromWx", false);
            channelId = bundle.getString("channelId", "");
            isTuoche = bundle.getBoolean("isTuoche", true);
        } else if (type == 3) {
            // In type 3 the caller sets the button state directly, defaulting to enabled.
            // verifyNum is still read here so that later decrements and tips have a count.
            isESignCan = bundle.getBoolean("isESignCan", true);
            verifyNum = bundle.getInt("verifyNum", 0);
            esignStatus(isESignCan);
        } else if (type == 4) {
            verifyNum = bundle.getInt("verifyNum");
            // Types 4 and 5 derive the button state from the remaining count, so a verifyNum of 0
            // shows the used-up label and disables the button.
            esignStatus(verifyNum > 0);
        } else if (type == 5) {
            verifyNum = bundle.getInt("verifyNum");
            // Login mode carries the pending user here, and LoginSuccess later takes its token
            // from it. Without the extra, userBean stays null.
            if (getIntent().hasExtra("userBean")) {
                userBean = (UserBean) getIntent().getSerializableExtra("userBean");
            }
            esignStatus(verifyNum > 0);
        }
        LogUtils.e("次数：" + verifyNum);
        
        SpannableStringBuilder span1 = new SpannableStringBuilder();
        span1.append("我已阅读并同意");
        span1.append("《人脸识别认证服务协议》");
        // The span covers indexes 7 to 19. The lead-in phrase is 7 characters and the bracketed
        // agreement title is 12, so only the title is tappable.
        span1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the agreement text screen, which is looked up by its title.
                Bundle bundle = new Bundle();
                bundle.putString("title", "《人脸识别认证服务协议》");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in blue with no underline, so it differs from the plain lead-in
                // text.
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, 7, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvXieyi.setText(span1);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_facial_verification;
    }

    @OnClick({R.id.tvESignFace, R.id.tvAliFace, R.id.llXieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llXieyi:
                // Flips the agreement state and swaps the checkbox icon to match.
                isAgreeXyi = !isAgreeXyi;
                ivXyi.setImageResource(isAgreeXyi ? R.mipmap.ic_select_s : R.mipmap.ic_select_n);
                break;
            case R.id.tvESignFace:
                // The analytics event is pushed before the agreement check, so taps are recorded
                // even when they are blocked.
                PushEven.getInstance().pushEventName("face_check_esign");
                if (!isAgreeXyi) {
                    ToastUtil.show("请先阅读并同意《人脸识别认证服务协议》");
                    return;
                }
                toESignFace();
                break;
            case R.id.tvAliFace:
                PushEven.getInstance().pushEventName("face_check_ali");
                if (!isAgreeXyi) {
                    ToastUtil.show("请先阅读并同意《人脸识别认证服务协议》");
                    return;
                }
                getAliFaceInfo();
                break;
        }
    }

    private void toESignFace() {
        String[] PERMISSION;
        // Above Android 9 only the camera is requested. On Android 9 and below a storage
        // permission is added to the same request.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            PERMISSION = new String[]{Manifest.permission.CAMERA};
        } else {
            PERMISSION = new String[]{Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        }
        MyXXPermissions.with(mContext)
                .permission(PERMISSION)
                .title("1.申请相机权限用于提供拍照服务\n2.申请音频权限用于音频录制")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // Once permission is granted, each type goes to its own e-sign method.
                        // Types 4 and 5 share the device-exception check.
                        if (type == 1) {
                            realNameAuthentication();
                        } else if (type == 2) {
                            driverFaceOcrVerifyV2();
                        } else if (type == 3) {
                            authDriverFaceOcrVerifyV2();
                        } else if (type == 4 || type == 5) {
                            driverExceptionFaceOcrVerifyV2();
                        }
                    }

                    // A denial is ignored with no message, and the user can tap again to ask once
                    // more.
                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // The Alipay result arrives as a data URI whose msg and verifyResult query parameters
            // are stored in fields before the submit. Any exception, including one from an intent
            // without data, is caught and only printed, so no submit happens.
            Uri uri = intent.getData();
            aliPayMsg = uri.getQueryParameter("msg");
            aliPayVerifyResult = uri.getQueryParameter("verifyResult");
            Log.e(TAG, " msg:" + aliPayMsg + " result:" + aliPayVerifyResult);
            // Dispatch mirrors onGranted, but it picks the Alipay submit that matches each type.
            if (type == 1) {
                realNameAuthenticationAliPay();
            } else if (type == 2) {
                driverFaceOcrVerifyV2AliPay();
            } else if (type == 3) {
                authDriverFaceOcrVerifyV2AliPay();
            } else if (type == 4 || type == 5) {
                driverExceptionFaceOcrVerifyV2Alipay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set by getAliFaceInfo before Alipay is launched. Every Alipay submit reads its
     * outRegisterId, so a result must follow a successful getAliFaceInfo in the same activity
     * instance.
     */
    private AliFaceInfoBean aliFaceInfoBean;

    private void getAliFaceInfo() {
        // If Alipay is not installed, this opens the app market on Alipay's package and stops. The
        // user has to come back and tap again.
        if (!HuiPayUtils.checkAliPayInstalled(mContext)) {
            LogUtils.e("未安装支付宝");
            MarketUtils.getTools().startMarket(mContext, "com.eg.android.AlipayGphone");
            return;
        }
        OkUtil.get("/aliPay/employment/getAliPayEmploymentBasicConfigInfo", null, new JsonCallback<ResponseBean<AliFaceInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<AliFaceInfoBean> responseBean) {
                // Only a non-empty schema launches anything. Null data or an empty schema ends the
                // tap silently.
                if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().getSchema())) {
                    aliFaceInfoBean = responseBean.getData();
                    String schema = aliFaceInfoBean.getSchema();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // Opening the schema with ACTION_VIEW hands control to the Alipay app.
                    intent.setData(Uri.parse(schema));
                    startActivity(intent);
                }

            }
        });
    }

    /* 设备异常 - 支付宝人脸识别 */
    private void driverExceptionFaceOcrVerifyV2Alipay() {
        // device_code uses the stored oaid first and falls back to DeviceIdUtil when that value is
        // empty.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
            map.put("device_code", SpUtil.getInstance().getStringValue("oaid"));
        } else {
            map.put("device_code", DeviceIdUtil.getDeviceId(mContext));
        }
        map.put("aliPayMsg", aliPayMsg);
        map.put("aliPayVerifyResult", aliPayVerifyResult);
        map.put("outRegisterId", aliFaceInfoBean.getOutRegisterId());
        OkUtil.post("/api/auth/deviceException/driverFaceOcrVerifyV2/aliPay", map, new JsonCallback<ResponseBean<AuthBean>>() {
            @Override
            public void onSuccess(ResponseBean<AuthBean> responseBean) {
                // Type 4 returns verifyNum to its caller. This Alipay path does not decrement the
                // count, so the caller gets the value received or left by earlier e-sign attempts.
                if (type == 4) {
                    Intent intent = new Intent();
                    intent.putExtra("verifyNum", verifyNum);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (type == 5) {
                    LoginSuccess();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                // A failure that isn't a MyException gets the default handling.
                try {
                    // Here the cast sits inside the try, unlike the other Alipay handlers. Any
                    // exception from reading the error message also falls back to super.onError.
                    MyException myException = (MyException) e;
                    ResponseBean errorBean = myException.getErrorBean();
                    faceVerifyResultTips(errorBean.getMsg());
                } catch (Exception exception) {
                    super.onError(e);
                }
            }
        });
    }

    //设备异常 - 电子签人脸识别
    private void driverExceptionFaceOcrVerifyV2() {
        // The attempt is counted before the SDK runs, so success and error handling both see the
        // updated count. For example, 1 becomes 0, and on error the tip popup gets 0 and the
        // button is disabled.
        verifyNum--;
        EsignUtil.driverExceptionFaceOcrVerify(mContext, new EsignUtil.DriverExceptionVerifyResultCallback() {
            @Override
            public void onSuccess() {
                if (type == 4) {
                    Intent intent = new Intent();
                    intent.putExtra("verifyNum", verifyNum);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (type == 5) {
                    LoginSuccess();
                }

            }

            @Override
            public void onError(String msg) {
                // The error goes to the tip popup, which shows the count and can restart through
                // toESignFace.
                faceVerifyNumTips(msg);
            }
        });
    }

    /**
     * One failure dialog serves every Alipay submit. "Try again" restarts the whole Alipay flow
     * from getAliFaceInfo, which fetches a fresh schema and outRegisterId.
     */
    private void faceVerifyResultTips(String msg) {
        new XPopup.Builder(FacialVerificationActivity.this).
                asCustom(new XTipCenterPopup(this, "验证失败", msg, "关闭", "再试一次",
                        new XTipCenterPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                getAliFaceInfo();
                            }

                            @Override
                            public void cancel() {

                            }
                        })).show();
    }

    private void faceVerifyNumTips(String msg) {
        LogUtils.e("剩余次数：" + verifyNum);
        new XPopup.Builder(FacialVerificationActivity.this)
                .dismissOnTouchOutside(false)
                .asCustom(new VerifyTipsPopup(FacialVerificationActivity.this, verifyNum, verifyNum <= 0 ? 1 : 0, msg, new VerifyTipsPopup.SelectListener() {
                    @Override
                    public void reVerify() {
                        toESignFace();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling clears the global CommonApp.token.
                        CommonApp.token = "";
                    }
                }))
                .show();
        // Refreshes the button after the popup is shown. For example, a verifyNum of 0 leaves the
        // e-sign button disabled.
        esignStatus(verifyNum > 0);
    }

    private void authDriverFaceOcrVerifyV2AliPay() {
        Map<String, Object> map = new HashMap<>();
        // This driver-abnormal submit always sends the order under the key order_no, while
        // driverFaceOcrVerifyV2AliPay sends orderNo and only when it is non-empty.
        map.put("order_no", orderno);
        map.put("aliPayMsg", aliPayMsg);
        map.put("aliPayVerifyResult", aliPayVerifyResult);
        map.put("outRegisterId", aliFaceInfoBean.getOutRegisterId());
        OkUtil.post("/api/auth/driverAbnormal/driverFaceOcrVerifyV2/aliPay", map, new JsonCallback<ResponseBean<AuthDriverFaceOcrVerifyBean>>() {
            @Override
            public void onSuccess(ResponseBean<AuthDriverFaceOcrVerifyBean> responseBean) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                if (e instanceof MyException) {
                    MyException myException = (MyException) e;
                    ResponseBean errorBean = myException.getErrorBean();
                    faceVerifyResultTips(errorBean.getMsg());
                } else {
                    super.onError(e);
                }
            }
        });
    }

    private void authDriverFaceOcrVerifyV2() {
        // Decrements the field before the SDK call, as the device-exception route does.
        verifyNum--;
        EsignUtil.driverAbnormalFaceOcrVerify(mContext, orderno, new EsignUtil.DriverAbnormalFaceOcrVerifyCallback() {
            @Override
            public void onSuccess() {
                setResult(RESULT_OK);
                finish();
            }

            // The callback's own verifyNum parameter hides the field. The button state and the
            // popup both use this supplied value, not the decremented field.
            @Override
            public void onError(int verifyNum, String msg) {
                esignStatus(verifyNum > 0);
                new XPopup.Builder(FacialVerificationActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new VerifyTipsLogOffPopup(FacialVerificationActivity.this, verifyNum, msg, new VerifyTipsLogOffPopup.SelectListener() {
                            @Override
                            public void reVerify() {
                                toESignFace();
                            }

                            @Override
                            public void onCancel() {

                            }
                        }))
                        .show();
            }
        });
    }


    /**
     * 司机人脸识别
     */


    private void driverFaceOcrVerifyV2AliPay() {
        Map<String, Object> map = new HashMap<>();
        map.put("aliPayMsg", aliPayMsg);
        map.put("aliPayVerifyResult", aliPayVerifyResult);
        map.put("outRegisterId", aliFaceInfoBean.getOutRegisterId());
        // The order number is added only when present, so a check without an order posts no
        // orderNo key.
        if (!TextUtils.isEmpty(orderno)) {
            map.put("orderNo", orderno);
        }
        OkUtil.post("/api/auth/driverFaceOcrVerifyV2/aliPay", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> responseBean) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                if (e instanceof MyException) {
                    MyException myException = (MyException) e;
                    ResponseBean errorBean = myException.getErrorBean();
                    faceVerifyResultTips(errorBean.getMsg());
                } else {
                    super.onError(e);
                }
            }
        });
    }

    private void driverFaceOcrVerifyV2() {
        // An empty orderno picks the EsignUtil overload that takes no order. Both overloads finish
        // with RESULT_OK on success, and no error callback is given here.
        if (TextUtils.isEmpty(orderno)) {
            EsignUtil.driverFaceOcrVerify(mContext, new EsignUtil.VerifyResultCallback() {
                @Override
                public void onSuccess() {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        } else {
            EsignUtil.driverFaceOcrVerify(mContext, orderno, new EsignUtil.VerifyResultCallback() {
                @Override
                public void onSuccess() {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }

    /**
     * Taken from the extras in initView, and an empty string when none is given.
     */
    private String orderno = "";
    /**
     * Both Alipay result fields stay empty until onNewIntent parses a returned URI.
     */
    private String aliPayMsg = "";
    private String aliPayVerifyResult = "";

    private void realNameAuthenticationAliPay() {
        Map<String, Object> map = new HashMap<>();
        // Pairs the identity fields with the Alipay result under the server's key names: "number"
        // carries code and "numberValidDate" carries time.
        map.put("outRegisterId", aliFaceInfoBean.getOutRegisterId());
        map.put("aliPayMsg", aliPayMsg);
        map.put("aliPayVerifyResult", aliPayVerifyResult);
        map.put("name", name);
        map.put("number", code);
        map.put("numberValidDate", time);
        map.put("idPhoto", urlA);
        map.put("idPhotoSecond", urlB);
        map.put("idCardAddress", idCardAddress);
        AppConfigUtil.getInstance().getConfig().getHandwritten_signature_open_state().getConfigValue();
        OkUtil.post("/api/auth/driverRealmanV2Submit/aliPay", map, new JsonCallback<ResponseBean<AuthBean>>() {
            @Override
            public void onSuccess(ResponseBean<AuthBean> responseBean) {
                // Both real-name routes end in realNameResult, so the result they return to the
                // caller is the same.
                realNameResult();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                if (e instanceof MyException) {
                    MyException myException = (MyException) e;
                    ResponseBean errorBean = myException.getErrorBean();
                    faceVerifyResultTips(errorBean.getMsg());
                } else {
                    super.onError(e);
                }
            }
        });
    }

    private void realNameAuthentication() {
        // Passes the identity fields from initView to the e-sign real-name check, and sends its
        // errors through errorDo.
        EsignUtil.driverRealmanFaceOcrVerify(mContext, urlA, urlB, name, code, time, idCardAddress, new EsignUtil.RealmanResultCallback() {
            @Override
            public void onSuccess() {
                realNameResult();
            }

            @Override
            public Exception onError(Exception e) {
                return errorDo(e);
            }
        });
    }

    private void realNameResult() {
        setResult(RESULT_OK);
        finish();
    }

    private UserBean userBean;

    /**
     * Stores the token from userBean before switchDriver runs. The tow-truck app type sends "1"
     * and any other type sends "2".
     */
    private void LoginSuccess() {
        UserUtil.getInstance().setToken(userBean);
        if (AppSwitchUtil.getAppTypeIsTuoChe()) {
            switchDriver("1", userBean);
        } else {
            switchDriver("2", userBean);
        }
    }

    private void switchDriver(String driverType, UserBean userBean) {
        // userId stays "0" unless UserUtil reports a logged-in user, in which case it comes from
        // userBean.
        String userId = "0";
        if (UserUtil.getInstance().isLogin()) {
            userId = userBean.getUserid();
        }
        // The path ends in oaid, userId and driverType, such as .../{oaid}/0/2. No error override
        // is given, so failures get JsonCallback's default handling.
        OkUtil.get(HttpConst.switchDriver + "/" + SpUtil.getInstance().getStringValue("oaid") + "/" + userId + "/" + driverType, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {
            @Override
            public void onSuccess(ResponseBean<SwitchDriverBean> responseBean) {
                // Null data does nothing, and the user stays on this screen.
                if (responseBean.getData() != null) {
                    ToastUtil.show("成功");
                    // Clears the stored invite and activity-source keys once the switch succeeds.
                    SpUtil.getInstance().setStringValue("activeId", "");
                    SpUtil.getInstance().setStringValue("activitySource", "");
                    SpUtil.getInstance().setStringValue("userIdInvite", "");
                    SpUtil.getInstance().setStringValue("userTypeInvite", "");
                    if (AppSwitchUtil.getAppTypeIsTuoChe()) {
                        // Tow-truck builds open MainActivity. Other builds open DjMainActivity at
                        // index 0 with the isLogin flag set.
                        ActivityRouter.startActivity(FacialVerificationActivity.this, MainActivity.class, new Bundle());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("index", 0);
                        bundle.putBoolean("isLogin", true);
                        ActivityRouter.startActivity(FacialVerificationActivity.this, DjMainActivity.class, bundle);
                    }

                    // The phone is read before login. The user is then logged in, the real phone
                    // is stored and the one-key-login init flag is reset, all after the main
                    // screen has been started.
                    String phone = userBean.getPhone();
                    UserUtil.getInstance().login(userBean);
                    UserUtil.getInstance().setRealPhone(phone);
                    SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                }
            }
        });
    }

    /**
     * isESignCan is read only in type 3, and verifyNum holds the e-sign attempts left, which the
     * e-sign route decrements before each attempt.
     */
    private boolean isESignCan = true;
    private int verifyNum = 0;

    private void esignStatus(boolean isEnable) {
        // Sets text, background and enabled state together, so the label and whether the button
        // can be tapped always agree.
        tvESignFace.setText(isEnable ? "人脸验证" : "人脸验证(本日验证次数已用完)");
        tvESignFace.setBackgroundResource(isEnable ? R.drawable.bg_r5_3268f5 : R.drawable.bg_r5_b0b0b0_2);
        tvESignFace.setEnabled(isEnable);
    }

    /**
     * Handles e-sign real-name failures. A MyException with status 1011, 1012, 1013 or 1014 shows
     * a blocking dialog with the server message and returns null. Any other status, or any other
     * exception type, is returned unchanged to the caller.
     */
    Exception errorDo(Exception e1) {
        if (e1 instanceof MyException) {
            MyException myException = (MyException) e1;
            ResponseBean errorBean = myException.getErrorBean();
            if ("1011".equals(errorBean.getStatus())) {
                // Back and outside taps cannot close this dialog, so only its button closes it,
                // and both listener methods finish the activity. The four status branches differ
                // only in the status they match.
                new XPopup.Builder(mContext)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new DescRadius2Popup(mContext, "提示", errorBean.getMsg(), "", "我已知晓",
                                false, new DescRadius2Popup.SelectListener() {
                            @Override
                            public void selectOK() {
                                finish();
                            }

                            @Override
                            public void clearOK() {
                                finish();
                            }
                        })).show();
                return null;
            }
            if ("1012".equals(errorBean.getStatus())) {
                new XPopup.Builder(mContext)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new DescRadius2Popup(mContext, "提示", errorBean.getMsg(), "", "我已知晓",
                                false, new DescRadius2Popup.SelectListener() {
                            @Override
                            public void selectOK() {
                                finish();
                            }

                            @Override
                            public void clearOK() {
                                finish();
                            }
                        })).show();
                return null;
            }
            if ("1013".equals(errorBean.getStatus())) {
                new XPopup.Builder(mContext)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new DescRadius2Popup(mContext, "提示", errorBean.getMsg(), "", "我已知晓",
                                false, new DescRadius2Popup.SelectListener() {
                            @Override
                            public void selectOK() {
                                finish();
                            }

                            @Override
                            public void clearOK() {
                                finish();
                            }
                        })).show();
                return null;
            }
            if ("1014".equals(errorBean.getStatus())) {
                new XPopup.Builder(mContext)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new DescRadius2Popup(mContext, "提示", errorBean.getMsg(), "", "我已知晓",
                                false, new DescRadius2Popup.SelectListener() {
                            @Override
                            public void selectOK() {
                                finish();
                            }

                            @Override
                            public void clearOK() {
                                finish();
                            }
                        })).show();
                return null;
            }
        }
        // Reached for every case not handled above, and returns the same exception object it was
        // given.
        return e1;
    }
}
