/*
 * Relay activity with a bare TextView that decides where an ad click lands. With no extras, it
 * restarts at AppStart. Otherwise, it checks the app type and sends the extras to that type's main
 * screen, MainActivity or DjMainActivity, if AppManager still holds one, and to AppStart if not.
 * An exception also falls back to AppStart, and every path finishes this activity.
 */
package com.prirovik.driver.splash;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.AppSwitchUtil;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.driving.DjMainActivity;

/**
 * 广告点击页
 */
public class OpenClickAdActivity extends Activity {

    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();
    }

    private void handleOpenClick() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            ActivityRouter.startActivity(this, AppStart.class);
            finish();
            return;
        }
        try {
            // getAppTypeIsTuoChe chooses which main activity to look for in AppManager.
            if (AppSwitchUtil.getAppTypeIsTuoChe()) {
                if (AppManager.getAppManager().getActivity(MainActivity.class) != null) {
                    ActivityRouter.startActivity(this, MainActivity.class, bundle);
                    finish();
                } else {
                    ActivityRouter.startActivity(this, AppStart.class, bundle);
                    finish();
                }

            } else {
                if (AppManager.getAppManager().getActivity(DjMainActivity.class) != null) {
                    ActivityRouter.startActivity(this, DjMainActivity.class, bundle);
                    finish();
                } else {
                    ActivityRouter.startActivity(this, AppStart.class, bundle);
                    finish();
                }
            }
        } catch (Exception e) {
            // This fallback still forwards the bundle, so AppStart gets the same extras it would
            // have received on the normal path.
            ActivityRouter.startActivity(this, AppStart.class, bundle);
            finish();
        }


    }
}
