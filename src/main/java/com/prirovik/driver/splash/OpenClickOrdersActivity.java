/*
 * Shows a prompt for a pushed order that cannot be dismissed by touch or back press. The JSON
 * payload arrives in the "pushDate" extra and is parsed into a MessageExtraBean, whose type picks
 * the message and whose appType and orderType pick the button label. Confirming opens the order
 * detail screen when the push's appType agrees with the current app mode. Otherwise it runs
 * switchDriver, which asks the server about a mode switch, shows SwitchTipDialog and, on
 * confirmation, switches mode and restarts the other main screen with the payload. The activity is
 * tracked in AppManager and listens on EventBus.
 */
package com.prirovik.driver.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.widget.DescSquarePopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.bean.MessageExtraBean;
import com.prirovik.driver.driving.DjMainActivity;
import com.prirovik.driver.driving.DjOrderDetailActivity;
import com.prirovik.driver.driving.bean.SwitchDriverBean;
import com.prirovik.driver.driving.widget.SwitchTipDialog;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenClickOrdersActivity extends Activity {

    private TextView mTextView;
    /**
     * Raw payload, kept so a mode switch can forward it unchanged to the new main screen under the
     * same "pushDate" key.
     */
    String pushData = "";
    /**
     * Parsed payload; null means there is nothing to show, and handleOpenClick finishes
     * immediately.
     */
    MessageExtraBean extraBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both this registration and the EventBus one below are undone in onDestroy; EventBus
        // accepts the registration because onMessageEvent carries @Subscribe.
        AppManager.getAppManager().addActivity(this);

        mTextView = new TextView(this);
        setContentView(mTextView);
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pushData = extras.getString("pushDate");
            extraBean = JsonUtil.toBean(pushData,MessageExtraBean.class);
        }
        handleOpenClick();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the fields are refreshed and no new popup is shown. The confirm handler reads
        // extraBean and pushData when tapped, so a later tap acts on the newest payload.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            pushData = extras.getString("pushDate");
            extraBean = JsonUtil.toBean(pushData,MessageExtraBean.class);
        }
    }

    private void handleOpenClick() {
        if (extraBean == null) {
            finish();
            return;
        }
        // Types 2033 and 29 keep this default text, 2034 uses the customer service wording, 2028
        // asks for prompt handling, and any other type gets the generic system recommendation.
        String msg="客户为您指派了一个订单，点击查看订单吧!";
        if (extraBean.getType()==2033){
        }else if (extraBean.getType()==2034){
            msg="客服为您指派了一个订单，点击查看订单吧!";
        }else if (extraBean.getType()!=29){
            if(extraBean.getType()==2028){
                msg="系统为您推荐了一个订单，请尽快处理";
            }else{
                msg="系统为您推荐了一个订单，点击查看订单吧!";
            }
        }
        String rightBtn = "查看订单";
        // The label depends on appType, then orderType: appType 1 with orderType 1 or 2 names the
        // order kind, appType 2 gets its own label, and everything else gets the generic one.
        if (extraBean.getAppType() == 1) {
            if (extraBean.getOrderType() == 1) {
                rightBtn = "查看拖车订单";
            } else if (extraBean.getOrderType() == 2) {
                rightBtn = "查看救援订单";
            } else {
                rightBtn = "查看订单";
            }
        } else if (extraBean.getAppType() == 2) {
            rightBtn = "查看代驾订单";
        }else {
            rightBtn = "查看订单";
        }
        // Outside touches and the back key do not dismiss this popup.
        XPopup.Builder builder = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false);
        BasePopupView basePopupView = builder.asCustom(new DescSquarePopup(this, "提示", msg, "", rightBtn,
                false, new DescSquarePopup.SelectListener() {
            @Override
            public void selectOK() {
                // When logged out, the login flow starts and the activity finishes without opening
                // the order.
                if (UserUtil.getInstance().isLogin()){
                    if (extraBean != null) {
                        // The push appType is compared with the current mode: 1 matches tow mode,
                        // 2 the other mode. Example: in tow mode an appType 2 push calls
                        // switchDriver("2", ...), while appType 1 opens OrderDetailActivity. An
                        // appType other than 1 or 2 matches no branch, and the activity stays
                        // open.
                        if (AppSwitchUtil.getAppTypeIsTuoChe()) {
                            if (extraBean.getAppType() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderno", extraBean.getOrderno());
                                bundle.putString("operationSource", extraBean.getOperationSource());
                                Intent intent = new Intent(OpenClickOrdersActivity.this, OrderDetailActivity.class);
                                intent.putExtras(bundle);
                                // CLEAR_TOP removes any activities above an existing instance of
                                // the detail screen in its task before it is shown.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else {
                                if (extraBean.getAppType() == 2) {
                                    switchDriver("2",pushData);
                                }
                            }
                        } else {
                            if (extraBean.getAppType() == 1) {
                                switchDriver("1",pushData);
                            } else {
                                if (extraBean.getAppType() == 2) {
                                    Bundle bundle = new Bundle();
                                    // This path sends getValetOrderNo under the "orderNo" key,
                                    // while the tow path sends getOrderno under "orderno" plus
                                    // operationSource.
                                    bundle.putString("orderNo", extraBean.getValetOrderNo());
                                    Intent intent = new Intent(OpenClickOrdersActivity.this, DjOrderDetailActivity.class);
                                    intent.putExtras(bundle);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                    }
                }else {
                    OneKeyLoginUtil.getInstance(OpenClickOrdersActivity.this).init();
                    finish();
                }
            }
            @Override
            public void clearOK() {
            }
            @Override
            public void close() {
            }
        }));
        basePopupView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        int code = event.getCode();
        // Only code 5001 closes this activity; other event codes are ignored.
        if (code == 5001) {
            finish();
        }
    }

    private void switchDriver(String type, String pushData) {
        // The user id goes into the URL path; "0" is sent when logged out, though the only caller
        // here runs after a login check.
        String driver;
        if (UserUtil.getInstance().isLogin()) {
            driver = UserUtil.getInstance().getUserBean().getUserid();
        } else {
            driver = "0";
        }
        String finalDriver = driver;
        // The check request's path is switchDriverCheck/driver/type, where type is the mode to
        // switch to: "1" for tow, "2" for the other mode.
        OkUtil.get(HttpConst.switchDriverCheck + "/" + driver + "/" + type, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {
            @Override
            public void onSuccess(ResponseBean<SwitchDriverBean> bean) {
                // A response without data shows no dialog and leaves this activity open. With
                // data, the dialog shows the server's auto-accept and unfinished-order values.
                if (bean.getData() != null) {
                    SwitchDriverBean data = bean.getData();
                    new XPopup.Builder(OpenClickOrdersActivity.this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new SwitchTipDialog(OpenClickOrdersActivity.this, data.getAutoAcceptOrder(), data.getUnfinishedOrder(), new SwitchTipDialog.SelectListener() {
                        @Override
                        public void selectOK() {
                            // The switch request adds the stored "oaid" value before driver and
                            // type in the path.
                            OkUtil.get(HttpConst.switchDriver + "/" + SpUtil.getInstance().getStringValue("oaid") + "/" + finalDriver + "/" + type, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {
                                @Override
                                public void onSuccess(ResponseBean<SwitchDriverBean> bean) {
                                    if (bean.getData() != null) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("pushDate", pushData);
                                        // The mode flag is set before that mode's main screen is
                                        // launched. NEW_TASK with CLEAR_TASK clears the existing
                                        // task, so the main screen starts a fresh stack carrying
                                        // the payload under "pushDate".
                                        if (type.equals("1")) {
                                            AppSwitchUtil.setAppTypeIsTuoChe();
                                            Intent intent = new Intent(OpenClickOrdersActivity.this, MainActivity.class);
                                            intent.putExtras(bundle);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            //代驾
                                            AppSwitchUtil.setAppTypeIsDaiJia();
                                            Intent intent = new Intent(OpenClickOrdersActivity.this, DjMainActivity.class);
                                            intent.putExtras(bundle);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }else {
                                        // A successful reply without data, a failed switch request
                                        // and cancelling the dialog all just finish this activity.
                                        finish();
                                    }
                                }

                                @Override
                                protected void onError(Exception e) {
                                    super.onError(e);
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void cancel() {
                            finish();
                        }
                    })).show();
                }
            }
            @Override
            protected void onError(Exception e) {
                // A failed check request finishes the activity without showing the dialog.
                finish();
            }
        });
    }
}
