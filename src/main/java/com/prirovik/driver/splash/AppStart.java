/*
 * Launch screen that asks for agreement consent, then goes either straight to the main activity,
 * to an SDK splash ad, or to an image ad page. Once consent is given, third-party SDKs are
 * initialised. For a logged-in user, agreementLatestJudgment then asks the server whether both
 * agreements need re-accepting before it hands off to appConfig. appConfig loads and stores the
 * app configuration and picks the launch-page mode; mode 2 goes through getAD to AdActivity. Each
 * failure or empty response shown in this chain ends in redirectTo, which opens the main activity
 * and finishes this one.
 */
package com.prirovik.driver.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ads.sdk.api.JHNSplashAd;
import com.ads.sdk.api.SplashAd;
import com.dalriza.common.CommonApp;
import com.dalriza.common.TestPosId;
import com.dalriza.common.TestPosIdDriver;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.AgreementBean;
import com.dalriza.common.bean.AgreementTypeBean;
import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.UrlBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AgreementUtil;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppStart extends BaseActivity {

    FrameLayout container;
    ImageView oneimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oneactivity;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

        oneimg = findViewById(R.id.img);
        container = findViewById(R.id.container);
        SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initData() {
        //同意协议
        AgreementUtil.getInstance().checkAgree(this, new AgreementUtil.AgreementListener() {
            @Override
            public void agree() {
                // Runs only after the user agrees in the consent dialog.
                App.instance.initThreeSdK();
                if (TextUtils.isEmpty("")) {
                    agreementLatestJudgment();
                } else {
                    appConfig();
                }
            }

            @Override
            public void click(int position) {
                // Position 1 opens the service agreement (agreementType=1) and any other position
                // opens the privacy policy (agreementType=2); both use userType=2 and an empty
                // company value.
                String title = position == 1 ? "服务协议" : "隐私政策";
                String url = position == 1 ?
                        HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=1&userType=2" + "&company="+ ""
                        : HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=2&userType=2" + "&company="+ "";
                Web.startWebActivity(mContext, title, url, "", true);
            }
        });
    }

    /**
     * 跳转主页面
     */
    private void redirectTo() {
        ActivityRouter.startActivity(this, CommonApp.mainActivity);
        SpUtil.getInstance().setBooleanValue("KEY_START_FIRST", true);
        finish();
    }

    public void initAd() {
        JHNSplashAd jhnSplashAd = new JHNSplashAd();
        // isAppOrDriver true selects the customer placement ID and false the driver one, matching
        // the customer/driver split in appConfig and getAD.
        String posID = CommonApp.isAppOrDriver ? TestPosId.POSID_SPLASH.value : TestPosIdDriver.POSID_SPLASH.value;
        jhnSplashAd.loadAd(AppStart.this, container, posID, new SplashAd.AdListener() {

            @Override
            public void onADLoaded() {
            }

            @Override
            public void onADError(int errCode, String errMsg, String posId) {
                // The error and close callbacks both go to the main activity, so the user moves on
                // whether or not the ad shows.
                redirectTo();
                finish();
            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onADClose() {
                redirectTo();
                finish();
            }

            @Override
            public void onADExposure() {

            }

        });
    }

    public void gotoAd() {
        // Starts AdActivity without extras, so its initData finds no UrlBean or timeNum extra.
        ActivityRouter.startActivity(this, AdActivity.class);
    }

    /**
     * 获取app配置 判断是否显示广告
     */
    private void appConfig() {
        OkUtil.get("https://api.backend.example/api/appConfig/list", new HashMap<>(), new JsonCallback<ResponseBean<AppConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<AppConfigBean> data) {
                // A null response or null payload is still passed to setConfig, and then the flow
                // goes straight to the main activity.
                AppConfigBean bean = data == null ? null : data.getData();
                AppConfigUtil.getInstance().setConfig(bean);
                if (bean == null) {
                    redirectTo();
                    return;
                }

                //判断是否为自动接单车辆
                if (bean.getAutomaticOrderReceivingVersion() != null) {
                    // PICK_AUTO is true only when the config value is exactly "1"; a missing entry
                    // leaves the earlier stored value untouched.
                    SpUtil.getInstance().setBooleanValue("PICK_AUTO", "1".equals(bean.getAutomaticOrderReceivingVersion().getConfigValue()));
                }

                //0：无，1：开屏广告，2：启动页图片
                String clientType;
                // Reads the customer or the driver launch-page type depending on isAppOrDriver; a
                // missing entry yields null, which is handled just below.
                if (CommonApp.isAppOrDriver)
                    clientType = bean.getCustomerLaunchPageAdvertisingType() == null ? null : bean.getCustomerLaunchPageAdvertisingType().getConfigValue();
                else
                    clientType = bean.getDriverLaunchPageAdvertisingType() == null ? null : bean.getDriverLaunchPageAdvertisingType().getConfigValue();
                if (clientType == null) {
                    redirectTo();
                    return;
                }
                //查看当前appType
                switch (clientType) {
                    case "0":
                        redirectTo();
                        break;
                    case "1":
                        // The SDK splash ad is shown only when KEY_NOT_FIRST_MAIN is already true;
                        // otherwise this launch goes directly to the main activity.
                        if(SpUtil.getInstance().getBooleanValue("KEY_NOT_FIRST_MAIN"))
                            initAd();
                        else
                            redirectTo();
                        break;
                    case "2":
                        // The configured time must be a decimal integer string; e.g. "5" gives
                        // AdActivity a 5-second countdown.
                        int timeNum = Integer.valueOf(bean.getLaunchPageAdvertisingTime().getConfigValue());
                        getAD(timeNum);
                        break;
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                redirectTo();
            }
        });
    }

    private void getAD(int timeNum) {
        //客户端与司机端的广告类型不同
        Map<String, String> params = new HashMap<>();
        if (CommonApp.isAppOrDriver) {
            // Ad type "8" is requested for the customer app and "7" for the driver app.
            params.put("type", "8");
        } else {
            params.put("type", "7");
        }
        OkUtil.post("https://api.backend.example/api/ad/adInfo/1/" + 10, params, new JsonCallback<ResponseBean<List<UrlBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<UrlBean>> bean) {
                // Only the first ad in the list is shown; an empty or missing list goes to the
                // main activity.
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    Intent intent = new Intent(AppStart.this, AdActivity.class);
                    intent.putExtra("UrlBean", bean.getData().get(0));
                    intent.putExtra("timeNum", timeNum);
                    startActivity(intent);
                    // This screen finishes after the handoff, so AdActivity is the one that later
                    // opens the main activity.
                    finish();
                } else {
                    redirectTo();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                redirectTo();
            }
        });
    }

    /**
     * 协议最新判断
     */
    private void agreementLatestJudgment() {
        // Logged-out users skip the server check and go straight to appConfig.
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.post("/api/agreement/agreementLatestJudgment", null, new JsonCallback<ResponseBean<List<AgreementBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<AgreementBean>> data) {
                    if (data != null && data.getData() != null) {
                        int size = data.getData().size();
                        boolean hasAgree1 = false;
                        boolean hasAgree2 = false;
                        // Scans every returned entry: an entry with agreementType "1" and state
                        // "2" sets hasAgree1, and one with agreementType "2" and state "2" sets
                        // hasAgree2.
                        for (int i = 0; i < size; i++) {
                            if ("1".equals(data.getData().get(i).getAgreementType()) && "2".equals(data.getData().get(i).getState())) {
                                hasAgree1 = true;
                            } else if ("2".equals(data.getData().get(i).getAgreementType()) && "2".equals(data.getData().get(i).getState())) {
                                hasAgree2 = true;
                            }
                        }
                        // The combined consent dialog is shown only when both flags are set; every
                        // other combination, and a missing payload, goes directly to appConfig.
                        if (hasAgree1 && hasAgree2) {
                            AgreementUtil.getInstance().checkAgreeAll(AppStart.this, new AgreementUtil.AgreementListener() {
                                @Override
                                public void agree() {
                                    // appConfig runs whether the accept-all call succeeds or
                                    // fails, so the launch continues either way.
                                    OkUtil.post("/api/agreement/agreementAgreeAll", null, new JsonCallback<ResponseBean<String>>() {
                                        @Override
                                        public void onSuccess(ResponseBean<String> data) {
                                            appConfig();
                                        }

                                        @Override
                                        protected void onError(Exception e) {
                                            super.onError(e);
                                            appConfig();
                                        }
                                    });
                                }

                                @Override
                                public void click(int position) {
                                    String title = position == 1 ? "服务协议" : "隐私政策";
                                    String url = position == 1 ?
                                            HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=1&userType=2" + "&company="+"" : HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=2&userType=2" + "&company="+"";
                                    Web.startWebActivity(mContext, title, url, "", true);
                                }
                            });
                        } else if (hasAgree1) {
                            appConfig();
                        } else if (hasAgree2) {
                            appConfig();
                        } else {
                            appConfig();
                        }
                    } else {
                        appConfig();
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    appConfig();
                }
            });
        } else
            appConfig();
    }

    /**
     * 协议详情
     */
    private void agreementDetail(String agreementType) {
        // Fetches one agreement by type and shows it in the consent dialog. On agreement it posts
        // the acceptance, then continues to appConfig whether that post succeeds or fails. If the
        // response has no data, nothing further happens from here.
        OkUtil.get("/api/agreement/detail/2/" + agreementType, null, new JsonCallback<ResponseBean<AgreementTypeBean>>() {
            @Override
            public void onSuccess(ResponseBean<AgreementTypeBean> data) {
                if (data != null && data.getData() != null) {
                    AgreementUtil.getInstance().checkAgree(AppStart.this, data.getData(), new AgreementUtil.AgreementListener() {
                        @Override
                        public void agree() {
                            OkUtil.post("/api/agreement/agreementAgree/" + agreementType, null, new JsonCallback<ResponseBean<String>>() {
                                @Override
                                public void onSuccess(ResponseBean<String> data) {
                                    appConfig();
                                }

                                @Override
                                protected void onError(Exception e) {
                                    super.onError(e);
                                    appConfig();
                                }
                            });
                        }

                        @Override
                        public void click(int position) {

                        }
                    });
                }
            }
        });
    }

    @Override
    protected boolean needNet() {
        return false;
    }

    @Override
    public void onBackPressed() {

    }

}
