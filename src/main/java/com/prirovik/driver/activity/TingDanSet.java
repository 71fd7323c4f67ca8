/*
 * Screen where a driver turns order broadcasting on or off and picks the area it covers. On load
 * it shows the stored city and the saved on/off flag, then fetches the current push area and the
 * region list from the server. Submit refreshes the user profile, then asks JPushUtil to drop the
 * new-order setting or, after a notification permission check, to set it. The results come back as
 * event bus codes 501 and 506, which update isPlaying, save it under "tingdan" and redraw the
 * toggle. While the progress bar is visible a request is pending, and submit does nothing.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.Province1Bean;
import com.prirovik.driver.bean.SelectRowBean;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.JPushUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.ProvinceCityPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TingDanSet extends BaseActivity {


    @BindView(R.id.dangqian)
    TextView dangqian;
    @BindView(R.id.shengshi)
    TextView shengshi;
    @BindView(R.id.pb_top)
    ProgressBar pb_top;
    @BindView(R.id.tv_top_state)
    TextView tv_top_state;
    /**
     * Null until getData succeeds; a tap on shengshi while it is null starts another fetch instead
     * of opening the picker.
     */
    List<Province1Bean> cityList;
    /**
     * Tracks whether the JPush tags include "newOrder"; saved under "tingdan" and read back in
     * initData.
     */
    boolean isPlaying = false;
    /**
     * Retry counters for the 501 and 506 results; each allows three retries and is reset on
     * success or after giving up.
     */
    int setNewOrderCount = 0;
    int cleanTagsCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tingdanset;
    }

    @Override
    protected boolean useEventBus() {
        return true;

    }

    @Override
    protected void onEventComing(MessageEvent eventCenter) {
        super.onEventComing(eventCenter);
        // 501 carries the JPushMessage for setting the new-order state; the cast assumes the event
        // data is that type.
        if (eventCenter.getCode() == 501) {
            JPushMessage jPushMessage = (JPushMessage) eventCenter.getData();
            if (jPushMessage.getErrorCode() != 0) {
                // Counts 0, 1 and 2 each schedule a retry, so the fourth failure in a row, with
                // the count at 3, shows the toast and resets.
                if (setNewOrderCount < 3) {
                    setNewOrderCount++;

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // The retry reads the wanted state again from KEY_NEW_ORDER_STATUS:
                            // any value other than "unNewOrder" means switch on.
                            boolean isOne = !SpUtil.getInstance().getStringValue("KEY_NEW_ORDER_STATUS").equals("unNewOrder");
                            JPushUtil.getInstance().setNewOrder(isOne);
                        }

                    }, 5 * 1000);
                } else {
                    ToastUtil.show("抱歉，播报服务在多次尝试设置后仍失败，请稍后再试");
                    setNewOrderCount = 0;
                    // Having given up, the state shown comes from the tags reported with the
                    // failed result rather than the one that was requested.
                    isPlaying = jPushMessage.getTags().contains("newOrder");
                    SpUtil.getInstance().setBooleanValue("tingdan", isPlaying);
                    setPlayUi();
                }
            } else {
                setNewOrderCount = 0;
                // On success the tags decide the state: on exactly when they contain "newOrder".
                isPlaying = jPushMessage.getTags().contains("newOrder");
                SpUtil.getInstance().setBooleanValue("tingdan", isPlaying);
                setPlayUi();

            }

        } else if (eventCenter.getCode() == 506) {
            // 506 carries the result of cleanTags, which is sent with sequence 506 on retry.
            JPushMessage jPushMessage = (JPushMessage) eventCenter.getData();
            if (jPushMessage.getErrorCode() != 0) {
                if (cleanTagsCount < 3) {
                    cleanTagsCount++;
                    // This retry waits 5 * 10000 = 50 seconds, ten times longer than the 5-second
                    // wait for 501.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            LogUtil.d("zmh111: delay");
                            JPushInterface.cleanTags(App.mInstance, 506);
                        }

                    }, 5 * 10000);
                } else {
                    ToastUtil.show("抱歉，播报服务在多次尝试设置后仍失败，请稍后再试");
                    cleanTagsCount = 0;
                    // isPlaying is left unchanged here; the call only hides the progress bar and
                    // redraws the current label.
                    setPlayUi();
                }

            } else {
                cleanTagsCount = 0;
                // Tags were cleared successfully, so the broadcast is off.
                isPlaying = false;
                SpUtil.getInstance().setBooleanValue("tingdan", isPlaying);
                setPlayUi();
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {
        String locationCity = SpUtil.getInstance().getStringValue("City");
        if (!TextUtils.isEmpty(locationCity)) {
            dangqian.setText("当前城市：" + locationCity);
        }
        // The saved flag is shown right away, before any JPush result confirms it.
        isPlaying = SpUtil.getInstance().getBooleanValue("tingdan");
        setPlayUi();

        getDriverPushArea();
        getData();
    }

    private void getDriverPushArea() {
        HashMap<String, Object> params = new HashMap<>();
        OkUtil.get("/api/accountTag/getDriverPushArea", params, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> data) {
                // The server uses "nationwide" for the whole country, which is shown as 全国; any
                // other value is shown as sent.
                if ("nationwide".equals(data.getData())) {
                    shengshi.setText("全国");
                } else {
                    shengshi.setText(data.getData());
                }

            }

        });
    }


    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        OkUtil.get("/api/region/areaInfo", params, new JsonCallback<ResponseBean<List<Province1Bean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<Province1Bean>> data) {
                // Replaces any earlier list; the picker reads it on the next shengshi tap.
                cityList = data.data;
            }
        });
    }

    @OnClick({R.id.shengshi, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shengshi:
                if (cityList == null) {
                    getData();
                    return;
                }
                new XPopup.Builder(mContext)
                        .asCustom(new ProvinceCityPopup(mContext, cityList, new ProvinceCityPopup.SelectListener() {
                            @Override
                            public void selectOK(SelectRowBean data) {
                                shengshi.setText(data.getFormatLabel());
                                String province = data.getProvince();
                                String city = data.getCity();
                                Map<String, String> paramsMull = new HashMap<>();
                                // The area sent is the city when one is chosen; otherwise it is
                                // the province, except that 全国 becomes "nationwide". For example,
                                // province 全国 with an empty city sends "nationwide".
                                paramsMull.put("area", TextUtils.isEmpty(city) ? ("全国".equals(province) ? "nationwide" : province) : city);
                                OkUtil.post("/api/accountTag/driverPushArea", paramsMull, new JsonCallback<ResponseBean<String>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<String> data) {
                                        ToastUtil.show("设置成功");
                                        // After saving, the label shows the plain city or province
                                        // name instead of the picker's formatted label.
                                        shengshi.setText(TextUtils.isEmpty(city) ? province : city);
                                    }
                                });


                            }
                        })).show();
                break;
            case R.id.tv_submit:
                HashMap<String, Object> params = new HashMap<>();
                // Submit fetches the profile first and acts only if it returns a non-null user,
                // which is also stored in UserUtil.
                OkUtil.get("/api/user/profileDriver", params, new JsonCallback<ResponseBean<UserBean>>() {

                    @Override
                    public Context showLoadingDialog() {
                        return super.showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(ResponseBean<UserBean> data) {
                        if (data.getData() != null) {
                            UserUtil.getInstance().updateUserBean(data.getData());
                            // A visible progress bar means a JPush change is still pending, so the
                            // tap is ignored.
                            if (pb_top.getVisibility() == View.GONE) {
                                // Currently on: show progress and request off. Currently off: go
                                // through the notification check before switching on.
                                if (isPlaying) {

                                    showTopLoading();
                                    JPushUtil.getInstance().setNewOrder(false);
                                } else {
                                    checkNotification();
                                }
                            }
                        }
                    }
                });

                break;

        }
    }

    private void checkNotification() {
        // Switching on needs notifications. If they are disabled, a dialog offers the settings
        // screen and the state is left as it is.
        if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);

                        }
                    }).asConfirm("", "请在“通知”中打开通知权限", "取消",
                    "去设置", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            try {
                                Intent intent = new Intent();
                                // The settings intent depends on the API level: 26 and up uses the
                                // platform's package extra, 21 to 25 use app_package and app_uid,
                                // and older versions open the app details page.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    intent.putExtra("android.provider.extra.APP_PACKAGE", mContext.getPackageName());
                                    intent.putExtra("android.intent.extra.CHANNEL_ID", mContext.getApplicationInfo().uid);
                                } else if (Build.VERSION.SDK_INT >= 21) {
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    intent.putExtra("app_package", mContext.getPackageName());
                                    intent.putExtra("app_uid", mContext.getApplicationInfo().uid);
                                } else {
                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    intent.setData(Uri.fromParts("package", mContext.getPackageName(), (String) null));
                                }

                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // If the notification settings screen cannot be started, the
                                // general app details page is opened instead.
                                Intent fallbackIntent = new Intent();
                                fallbackIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                fallbackIntent.setData(Uri.fromParts("package", mContext.getPackageName(), (String) null));
                                startActivity(fallbackIntent);
                            }

                        }
                    }, null, false).show();
        } else {
            // Notifications are enabled, so the request goes out at once; its result returns as
            // event 501.
            showTopLoading();
            JPushUtil.getInstance().setNewOrder(true);

        }

    }


    /**
     * Hides the progress bar and sets the label to the action submit would take next: 关闭 while on,
     * 开启 while off.
     */
    private void setPlayUi() {
        pb_top.setVisibility(View.GONE);
        if (isPlaying) {
            tv_top_state.setText("关闭");
        } else {
            tv_top_state.setText("开启");

        }
    }

    /**
     * Stays visible until a 501 or 506 result calls setPlayUi.
     */
    private void showTopLoading() {
        pb_top.setVisibility(View.VISIBLE);
    }
}
