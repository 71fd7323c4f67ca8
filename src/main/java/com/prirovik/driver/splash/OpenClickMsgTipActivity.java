/*
 * Routes a tapped notification that carries an order number in the "orderno" extra. With no number
 * it opens AppStart. Otherwise four things pick the target: the current app mode, a "CTC" prefix
 * on the number, whether that mode's main screen is registered in AppManager, and the login state.
 * The target is an order detail screen, the main screen, AppStart with a "tipOrderNo" extra, or
 * the one-key login flow. Every branch, including the exception fallback, finishes this activity.
 */
package com.prirovik.driver.splash;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.AppSwitchUtil;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.driving.DjMainActivity;
import com.prirovik.driver.driving.DjOrderDetailActivity;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.UserUtil;

public class OpenClickMsgTipActivity extends Activity {

    private static final String TAG = "zmh";
    private static final String KEY_EXTRAS = "n_extras";

    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A bare TextView gives the activity a content view for the moment before finish() runs.
        mTextView = new TextView(this);
        setContentView(mTextView);

        handleOpenClick();
    }

    /**
     * 自定义行为的点击处理
     */
    private void handleOpenClick() {
        // data starts null, so the extras lookup below always runs; a missing extras bundle or
        // missing key leaves it null.
        String data = null;
        if (data == null || TextUtils.isEmpty(data)) {
            //获取消息中的自定义key-value
            if (getIntent().getExtras() != null) {
                data = getIntent().getExtras().getString("orderno");
            }
        }
        String orderNo = data;
        // TextUtils.isEmpty treats null and "" alike, so both fall back to a plain AppStart launch
        // with no extras.
        if (TextUtils.isEmpty(orderNo)) {
           ActivityRouter.startActivity(this, AppStart.class);
            finish();
        } else {
            // 根据当前应用类型和订单号前缀跳转到对应页面，主页未打开时经启动页转发
            try {
                // In tow mode, numbers starting with "CTC" open the order detail directly and
                // others go to MainActivity. In the other mode the split is reversed: "CTC" goes
                // to DjMainActivity and the rest to DjOrderDetailActivity.
                if (AppSwitchUtil.getAppTypeIsTuoChe()) {
                    if (orderNo.startsWith("CTC")) {
                        // The order detail opens only while MainActivity is tracked by AppManager;
                        // otherwise AppStart gets the number as "tipOrderNo". Example: for
                        // "CTC123" in tow mode, with MainActivity open and a logged-in user,
                        // OrderDetailActivity opens with orderno=CTC123.
                        if (AppManager.getAppManager().getActivity(MainActivity.class) != null) {
                            if (UserUtil.getInstance().isLogin()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderno", orderNo);
                                ActivityRouter.startActivity(this, OrderDetailActivity.class,bundle);
                            } else {
                                // When logged out the order number is dropped: only the login flow
                                // starts, then this activity finishes.
                                OneKeyLoginUtil.getInstance(this).init();
                            }
                            finish();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("tipOrderNo", orderNo);
                            ActivityRouter.startActivity(this, AppStart.class, bundle);
                            finish();
                        }
                    } else {
                        // Non-"CTC" numbers in tow mode are handed to MainActivity as "tipOrderNo"
                        // rather than opened directly, and no login check is made here.
                        if (AppManager.getAppManager().getActivity(MainActivity.class) != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("tipOrderNo", orderNo);
                            ActivityRouter.startActivity(this, MainActivity.class,bundle);
                            finish();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("tipOrderNo", orderNo);
                            ActivityRouter.startActivity(this, AppStart.class, bundle);
                            finish();
                        }

                    }

                } else {
                    if (orderNo.startsWith("CTC")) {
                        // Same pattern: the number goes to DjMainActivity as "tipOrderNo" if it is
                        // tracked, else to AppStart.
                        if (AppManager.getAppManager().getActivity(DjMainActivity.class) != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("tipOrderNo", orderNo);
                            ActivityRouter.startActivity(this, DjMainActivity.class,bundle);
                            finish();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("tipOrderNo", orderNo);
                            ActivityRouter.startActivity(this, AppStart.class, bundle);
                            finish();
                        }
                    } else {
                        if (AppManager.getAppManager().getActivity(DjMainActivity.class) != null) {
                            if (UserUtil.getInstance().isLogin()) {
                                Bundle bundle = new Bundle();
                                // The key here is "orderNo" with a capital N, unlike the "orderno"
                                // key used for OrderDetailActivity.
                                bundle.putString("orderNo", orderNo);
                                ActivityRouter.startActivity(this, DjOrderDetailActivity.class,bundle);
                            } else {
                                OneKeyLoginUtil.getInstance(this).init();
                            }
                            finish();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("tipOrderNo", orderNo);
                            ActivityRouter.startActivity(this, AppStart.class, bundle);
                            finish();
                        }
                    }
                }
            } catch (Exception e) {
               // Any exception from the mode lookup, AppManager, the login check or navigation
               // falls back to a plain AppStart launch without the order number.
               ActivityRouter.startActivity(this, AppStart.class);
                finish();
            }

        }
    }

}
