/*
 * Lets the driver pick one of two identity tiles, asks the server to switch to that app type, then
 * routes to an ad screen or a main screen. A tile tap stores 1 or 2 in appType and redraws both
 * tiles through setTab, which also enables the submit button. Submit calls switchDriver; its
 * success records the app type locally and hands off to getADConfig. getADConfig either requests
 * an ad or calls redirectTo directly. redirectTo reads the shared appType and adOpenScreenListBean
 * fields to choose the next activity, passes bundle2 as its extras and finishes this screen.
 */
package com.prirovik.driver.driving;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.bean.AdOpenScreenListBean;
import com.prirovik.driver.driving.bean.SwitchDriverBean;
import com.prirovik.driver.splash.AdActivity;
import com.prirovik.driver.splash.DjAdActivity;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Selection screen whose layout views are injected by ButterKnife from the ids in the BindView
 * annotations below.
 */
public class DjDriverIdentityActivity extends BaseActivity {
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvTip1)
    TextView tvTip1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvTip2)
    TextView tvTip2;
    @BindView(R.id.iv2)
    ImageView iv2;

    /**
     * Holds 0 until a tile is tapped, then 1 (ll1) or 2 (ll2); it is sent as the last path segment
     * of the switch request and picks both the ad type and the destination.
     */
    int appType = 0;
    /**
     * Bundle later filled with ad data and passed as extras to the next activity.
     */
    Bundle bundle2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dj_driver_identity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle bundle, Bundle savedInstanceState) {
        // The saved-state bundle is kept and reused as the extras for whichever activity
        // redirectTo opens.
        bundle2 = savedInstanceState;
        // With appType still 0 neither switch case matches, so both tiles are drawn unselected and
        // submit starts disabled.
        setTab();
    }


    /**
     * Both tiles set appType and redraw; submit cannot fire before a choice because setTab keeps
     * it disabled while appType is 0.
     */
    @OnClick({R.id.ll1, R.id.ll2, R.id.tvSubmit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll1:
                appType = 1;
                setTab();
                break;
            case R.id.ll2:
                appType = 2;
                setTab();
                break;
            case R.id.tvSubmit:
                switchDriver();
                break;
        }
    }

    /**
     * Resets both tiles to the unselected look and disables submit first, then restyles only the
     * chosen tile; resetting first keeps exactly one tile highlighted when the choice changes from
     * 1 to 2.
     */
    void setTab() {
        ll1.setBackgroundResource(R.drawable.bg_h_r10_f7f8fa_ffffff);
        tvText1.setTextColor(Color.parseColor("#a8222222"));
        tvTip1.setTextColor(Color.parseColor("#50222222"));
        iv1.setImageResource(R.mipmap.ic_dj_driver_n);
        tvSubmit.setEnabled(false);
        tvSubmit.setBackgroundResource(R.drawable.bg_r15_bac5d4);

        ll2.setBackgroundResource(R.drawable.bg_h_r10_f7f8fa_ffffff);
        tvText2.setTextColor(Color.parseColor("#a8222222"));
        tvTip2.setTextColor(Color.parseColor("#50222222"));
        iv2.setImageResource(R.mipmap.ic_dj_n);

        // Any value other than 1 or 2 leaves both tiles unselected and submit disabled.
        switch (appType) {
            case 1:
                ll1.setBackgroundResource(R.drawable.bg_h_r10_006eff_ffffff);
                tvText1.setTextColor(Color.parseColor("#222222"));
                tvTip1.setTextColor(Color.parseColor("#50222222"));
                iv1.setImageResource(R.mipmap.ic_dj_driver_s);
                tvSubmit.setEnabled(true);
                tvSubmit.setBackgroundResource(R.drawable.bg_r15_006eff);
                break;
            case 2:
                ll2.setBackgroundResource(R.drawable.bg_h_r10_006eff_ffffff);
                tvText2.setTextColor(Color.parseColor("#222222"));
                tvTip2.setTextColor(Color.parseColor("#50222222"));
                iv2.setImageResource(R.mipmap.ic_dj_s);
                tvSubmit.setEnabled(true);
                tvSubmit.setBackgroundResource(R.drawable.bg_r15_006eff);
                break;
        }
    }


    /**
     * Builds a GET path from the stored oaid, the user id and appType; the rest of the flow runs
     * only inside onSuccess.
     */
    void switchDriver() {
        // Falls back to "0" when no user is logged in.
        String userId = "0";
        if (UserUtil.getInstance().isLogin()) {
            userId = UserUtil.getInstance().getUserBean().getUserid();
        }
        // For a logged-out user choosing tile 2 the path ends in "/<oaid>/0/2".
        OkUtil.get(HttpConst.switchDriver + "/" + SpUtil.getInstance().getStringValue("oaid") + "/" + userId + "/" + appType, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {

            @Override
            public void onSuccess(ResponseBean<SwitchDriverBean> response) {
                // Only appType 1 maps to setAppTypeIsTuoChe; any other value, including 2, maps to
                // setAppTypeIsDaiJia.
                if (appType==1) {
                    AppSwitchUtil.setAppTypeIsTuoChe();
                }else {
                    AppSwitchUtil.setAppTypeIsDaiJia();
                }
                getADConfig();
            }
        });
    }


    /**
     * Both branches test the same configured open-screen time and differ only in the ad type id; a
     * time of 0 or less skips the ad request and goes straight to redirectTo.
     */
    private void getADConfig() {
        if (appType == 1) {
            if (AppConfigUtil.getInstance().getDriverOpenScreenAdvertisingTime() > 0) {
                getAD("driver_open_screen_advertising");
            } else {
                redirectTo();
            }
        } else {
            if (AppConfigUtil.getInstance().getDriverOpenScreenAdvertisingTime() > 0) {
                getAD("driver_valet_open_screen");
            } else {
                redirectTo();
            }
        }
    }

    /**
     * Stays null unless the ad request succeeds with data; redirectTo branches on it.
     */
    AdOpenScreenListBean adOpenScreenListBean;

    private void getAD(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("adType", id);
        // Sent as an empty area code, so the request carries no area filter from this screen.
        params.put("areaCode", "");
        params.put("deviceCode", SpUtil.getInstance().getStringValue("oaid"));
        OkUtil.get("https://api.app-backend.example/biz/openScreen/info/v2", params, new JsonCallback<ResponseBean<AdOpenScreenListBean>>() {

            @Override
            public void onSuccess(ResponseBean<AdOpenScreenListBean> response) {
                // If the response carries no data this stays null and redirectTo takes the no-ad
                // route.
                adOpenScreenListBean = response.getData();
                redirectTo();
            }

            @Override
            protected void onError(Exception e) {
                // A failed ad request still moves on, down the no-ad route.
                redirectTo();
            }

        });
    }


    /**
     * With an ad, it stores the ad list and the configured display time under
     * "adOpenScreenListBean" and "timeNum" and opens AdActivity for appType 1 or DjAdActivity
     * otherwise. Without one, it opens MainActivity or DjMainActivity. Every path finishes this
     * activity.
     */
    private void redirectTo() {
        if (adOpenScreenListBean != null) {
            bundle2.putSerializable("adOpenScreenListBean", adOpenScreenListBean);
            bundle2.putInt("timeNum", AppConfigUtil.getInstance().getDriverOpenScreenAdvertisingTime());
            if (appType == 1) {
                ActivityRouter.startActivity(mContext, AdActivity.class, bundle2);
                finish();
            } else {
                ActivityRouter.startActivity(mContext, DjAdActivity.class, bundle2);
                finish();
            }
        } else {
            if (appType == 1) {
                ActivityRouter.startActivity(this, MainActivity.class, bundle2);
                // KEY_START_FIRST is set only on the no-ad routes.
                SpUtil.getInstance().setBooleanValue("KEY_START_FIRST", true);
                finish();
            } else {
                ActivityRouter.startActivity(this, DjMainActivity.class, bundle2);
                SpUtil.getInstance().setBooleanValue("KEY_START_FIRST", true);
                finish();
            }
        }
    }
}
