/*
 * Full-screen launch ad page that shows the image from the passed UrlBean, counts down timeNum
 * seconds and then opens the main activity. Tapping the countdown text skips straight to the main
 * activity. Tapping the image cancels the timer and opens either an app page (link type 2) or
 * WebAd (link type 3) with request code 101. When that page returns, the countdown restarts from
 * the seconds that were left.
 */
package com.prirovik.driver.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.UrlBean;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.R;

public class AdActivity extends BaseActivity {

    TextView tvTime;
    ImageView iv_image;

    CountDownTimer countDownTimer;

    /**
     * Seconds left; overwritten on every tick, so a restarted timer resumes rather than starting
     * over.
     */
    int timeNum = 5;
    UrlBean urlBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

        tvTime = findViewById(R.id.tv_time);
        iv_image = findViewById(R.id.iv_image);

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectTo();
            }
        });

        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other link type does nothing, and the countdown keeps running.
                if (urlBean.getLink_type() == 2) {
                    if (countDownTimer != null)
                        countDownTimer.cancel();
                    // The page name is appended to this package's ".activity." prefix.
                    ActivityRouter.toPointForResult(AdActivity.this, getPackageName() + ".activity." + urlBean.getLink_inside_android(), 101);
                } else if (urlBean.getLink_type() == 3) {
                    if (countDownTimer != null)
                        countDownTimer.cancel();
                    WebAd.startWebActivity(AdActivity.this, "", urlBean.getLink_outside(), "", true, 101);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 restarts the countdown; both image-tap branches use that code.
        if (requestCode == 101) {
            initCountDownTimer();
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent.hasExtra("UrlBean"))
            urlBean = (UrlBean) intent.getSerializableExtra("UrlBean");
        if (intent.hasExtra("timeNum"))
            timeNum = intent.getIntExtra("timeNum", 5);

        GlideUtil.showImg(this, urlBean.getUrl(), iv_image);
        initCountDownTimer();
    }

    void initCountDownTimer() {
        // The total is timeNum seconds in ms, with one tick per second; e.g. timeNum 5 gives 5000
        // ms.
        countDownTimer = new CountDownTimer(timeNum * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 4987 ms left gives 4; that value is
                // shown and kept for a later restart.
                timeNum = (int) millisUntilFinished / 1000;
                tvTime.setText(timeNum + "s 跳过");
            }

            @Override
            public void onFinish() {
                redirectTo();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onFinish from calling redirectTo after the activity is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * 跳转主页面
     */
    private void redirectTo() {
        ActivityRouter.startActivity(this, CommonApp.mainActivity);
        SpUtil.getInstance().setBooleanValue("KEY_START_FIRST", true);
        finish();
    }
}
