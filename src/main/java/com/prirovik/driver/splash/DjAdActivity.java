/*
 * Full-screen opening ad for the valet flow. initView reads the ad bean and the countdown length
 * from the extras and wires two taps. The countdown label skips to DjMainActivity. The image
 * reports a click and, when linkType is non-zero, saves the ad and opens CommonApp.mainActivity.
 * initData loads the picture and starts a timer whose ticks update the label and leave once one
 * second remains. Every exit sets KEY_START_FIRST and finishes, and onDestroy cancels the timer.
 */
package com.prirovik.driver.splash;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AdOpenScreenListBean;
import com.prirovik.driver.driving.DjMainActivity;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.wxapi.WxDataBean;

import java.lang.reflect.Type;

/**
 * 代驾 广告页
 */
public class DjAdActivity extends BaseActivity {

    TextView tv_time;
    ImageView iv_image;
    /**
     * Ad position tag sent with every behavior report from this screen.
     */
    String adPosition = "driver_valet_open_screen";
    //倒计时
    int timeNum = 5;

    CountDownTimer countDownTimer;
    AdOpenScreenListBean adOpenScreenListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extraBundle) {
        this.extraBundle = extraBundle;
        // Extras are required here; a null extraBundle would throw on this line.
        adOpenScreenListBean = (AdOpenScreenListBean) extraBundle.getSerializable("adOpenScreenListBean");
        // Falls back to 5 seconds when the sender gives no timeNum.
        timeNum = extraBundle.getInt("timeNum", 5);

        tv_time = findViewById(R.id.tv_time);
        iv_image = findViewById(R.id.iv_image);
        tv_time.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        redirectTo();
                    }
                }
        );

        iv_image.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            // Disabling the image blocks repeat taps. When linkType is 0, the
                            // image stays disabled and the countdown carries on.
                            iv_image.setEnabled(false);
                            PushEvenUtil.adUserBehaviorDataCollection(mContext, "ad_manager_open_screen_valet", "click", String.valueOf(adOpenScreenListBean.getId()), "", "", "open_screen", adPosition, adOpenScreenListBean.getMark());
                            if (adOpenScreenListBean.getLinkType() != 0) {
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                redirectToJump();
                            }
                        }
                    }
                }
        );
    }


    @Override
    protected void initData() {
        if (adOpenScreenListBean != null && !TextUtils.isEmpty(adOpenScreenListBean.getPicUrl())) {
            GlideUtil.showImg(this, adOpenScreenListBean.getPicUrl(), iv_image);

        }

        initCountDownTimer();

    }

    void initCountDownTimer() {
        // The total is timeNum times 1000 ms with one tick per second; the long literal keeps the
        // multiplication out of int range.
        countDownTimer = new CountDownTimer(timeNum * 1000L, 1000L) {
            @Override
            public void onFinish() {
                PushEvenUtil.adUserBehaviorDataCollection(mContext, "ad_manager_open_screen_driver", "exposure", String.valueOf(adOpenScreenListBean.getId()), "", "", "open_screen", adPosition, adOpenScreenListBean.getMark());
                redirectTo();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 4999 ms gives 4 + 1 = 5s, and 999 ms gives 0 + 1 =
                // 1s.
                long curSecond = millisUntilFinished / 1000 + 1;
                tv_time.setText("点击跳过 " + curSecond + "s");
                // Leaves as soon as the label would read 1s, without waiting out the last second.
                // Cancelling stops onFinish from also firing, so this path sends one exposure
                // report and one redirect.
                if (curSecond == 1) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    PushEvenUtil.adUserBehaviorDataCollection(mContext, "ad_manager_open_screen_valet", "exposure", String.valueOf(adOpenScreenListBean.getId()), "", "", "open_screen", adPosition, adOpenScreenListBean.getMark());

                    redirectTo();
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Extras from the launch, kept for redirectTo, which forwards them, and redirectToJump, which
     * reads wxData from them.
     */
    Bundle extraBundle;

    private void redirectTo() {
        // The original extras go on to DjMainActivity unchanged.
        ActivityRouter.startActivity(this, DjMainActivity.class, extraBundle);
        SpUtil.getInstance().setBooleanValue("KEY_START_FIRST", true);

        finish();
    }

    private void redirectToJump() {
        // wxData is optional JSON; when it is present, its linkId is reported before leaving.
        String wxData = extraBundle.getString("wxData");

        if (!TextUtils.isEmpty(wxData)) {
            WxDataBean wxDataBean = new Gson().fromJson(wxData, WxDataBean.class);
            PushEvenUtil.userBehaviorCollectionAllNoLogin(wxDataBean.getLinkId(), "dispatch_call_app_block");
        }
        Type type = new TypeToken<AdOpenScreenListBean>() {
        }.getType();

        // Stores the clicked ad as JSON under KEY_AdOpenScreenListBean. Unlike redirectTo, this
        // path does not pass the extras on.
        SpUtil.getInstance().setStringValue("KEY_AdOpenScreenListBean", new Gson().toJson(adOpenScreenListBean, type));
        ActivityRouter.startActivity(this, CommonApp.mainActivity);
        SpUtil.getInstance().setBooleanValue("KEY_START_FIRST", true);
        finish();
    }
}
