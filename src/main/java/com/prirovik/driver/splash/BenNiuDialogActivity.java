/*
 * Shows a login prompt that Back and outside touches cannot dismiss, built from a status bean and
 * a JSON push payload carried in the launching intent. The confirm action is routed by login
 * state, app type and the payload's appType. onCreate and onNewIntent parse the extras into fields
 * and call handleOpenClick, which shows the popup or refreshes one already on screen. For a
 * logged-in user outside the tow-truck app type, switchDriver chains two GET requests with a
 * confirmation dialog between them. On success it restarts the app at MainActivity or
 * DjMainActivity in a cleared task. The logout, close, cancel and request-failure paths all finish
 * through finishDo with RESULT_OK.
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
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.dalriza.common.widget.DescBenNiuPopup;
import com.lxj.xpopup.XPopup;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.bean.CtcTjTaxDriverStatusCallbackLogCheckPopupStatusBean;
import com.prirovik.driver.bean.MessageExtraBean;
import com.prirovik.driver.driving.DjMainActivity;
import com.prirovik.driver.driving.bean.SwitchDriverBean;
import com.prirovik.driver.driving.widget.SwitchTipDialog;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.LinkOutUrlBuildUtil;
import com.prirovik.driver.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BenNiuDialogActivity extends Activity {

    private TextView mTextView;
    /**
     * Raw JSON push string, kept besides the parsed bean because switchDriver forwards it
     * unchanged to the restarted main activity.
     */
    String pushDate = "";
    boolean isSend = false;
    MessageExtraBean extraBean = null;
    CtcTjTaxDriverStatusCallbackLogCheckPopupStatusBean ctcTjTaxDriverStatusCallbackLogCheckPopupStatusBean = null;
    DescBenNiuPopup descBenNiuPopup = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mTextView = new TextView(this);
        setContentView(mTextView);

        Eyes.setTranslucent(this);
        EventBus.getDefault().register(this);
        Bundle mBundle = getIntent().getExtras();
        if (null != mBundle) {
            pushDate = mBundle.getString("pushDate");
            isSend = mBundle.getBoolean("isSend", false);
            // extraBean is parsed from pushDate, and its appType decides in selectOK whether
            // anything happens for a logged-in user.
            extraBean = JsonUtil.toBean(pushDate, MessageExtraBean.class);
            // Required: showDialog and handleOpenClick dereference this bean, so launching without
            // it throws a NullPointerException.
            ctcTjTaxDriverStatusCallbackLogCheckPopupStatusBean = (CtcTjTaxDriverStatusCallbackLogCheckPopupStatusBean) mBundle.getSerializable("ctcTjTaxDriverStatusCallbackLogCheckPopupStatusBean");
        }
        handleOpenClick();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle mBundle = intent.getExtras();
        // Without extras, the previous payload and bean stay in place and are shown again.
        if (null != mBundle) {
            pushDate = mBundle.getString("pushDate");
            extraBean = JsonUtil.toBean(pushDate, MessageExtraBean.class);
            isSend = mBundle.getBoolean("isSend", false);
            ctcTjTaxDriverStatusCallbackLogCheckPopupStatusBean = (CtcTjTaxDriverStatusCallbackLogCheckPopupStatusBean) mBundle.getSerializable("ctcTjTaxDriverStatusCallbackLogCheckPopupStatusBean");
        }
        handleOpenClick();
    }

    /**
     * A popup still on screen gets its text replaced in place; otherwise a fresh popup is created,
     * so repeated intents never stack popups.
     */
    private void handleOpenClick() {
        if (null == descBenNiuPopup) {
            showDialog();
        } else {
            if (!descBenNiuPopup.isShow()) {
                showDialog();
            } else {
                // Same text layout as showDialog: title, content and remark, each followed by a
                // blank line, e.g. title "A", content "B" and remark "C" give "A\n\nB\n\nC\n\n".
                descBenNiuPopup.setData(ctcTjTaxDriverStatusCallbackLogCheckPopupStatusBean.getMsgTitle() + "\n\n"
                        + ctcTjTaxDriverStatusCallbackLogCheckPopupStatusBean.getMsgContent() + "\n\n" + ctcTjTaxDriverStatusCallbackLogCheckPopupStatusBean.getMsgRemark() + "\n\n");
            }

        }
    }


    /**
     * 纳税人校验提示框
     */
    void showDialog() {
        // The fixed heading goes in the second argument and the joined bean text in the third;
        // Back and outside touches are disabled, so only the listener callbacks end this screen.
        descBenNiuPopup = (DescBenNiuPopup) new XPopup.Builder(BenNiuDialogActivity.this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(new DescBenNiuPopup(this, "温馨提示", ctcTjTaxDriverStatusCallbackLogCheckPopupStatusBean.getMsgTitle() + "\n\n" + ctcTjTaxDriverStatusCallbackLogCheckPopupStatusBean.getMsgContent() + "\n\n" + ctcTjTaxDriverStatusCallbackLogCheckPopupStatusBean.getMsgRemark() + "\n\n", "",
                        "立即登录",
                        false, new DescBenNiuPopup.SelectListener() {
                    @Override
                    public void clearOK() {

                    }

                    @Override
                    public void selectOK() {
                        // Logged out always finishes with RESULT_OK. Logged in with a payload
                        // whose appType is 1 opens the invoice web page (request code 1003) in the
                        // tow-truck type, or calls switchDriver otherwise. Logged in without a
                        // payload opens the web page only in the tow-truck type. Any other payload
                        // appType, or no payload outside the tow-truck type, does nothing here and
                        // the activity stays open.
                        if (UserUtil.getInstance().isLogin()) {
                            if (null != extraBean) {
                                if (AppSwitchUtil.getAppTypeIsTuoChe()) {
                                    //拖车APP
                                    if (extraBean.getAppType() == 1) {
                                        String url = LinkOutUrlBuildUtil.reBuildUrl(ReflectionUtils.getActivity(), HttpConst.HtmlHOSTNew + "/benniu-invoice/", 1, "");
                                        Web.startWebActivityForResult3(BenNiuDialogActivity.this, "", url, "", "", true, 1003, "com.prirovik.driver.splash.BenNiuDialogActivity", isSend);
                                        // Plain finish() after launching the web page leaves the
                                        // default RESULT_CANCELED, unlike finishDo.
                                        finish();
                                    }
                                } else {
                                    if (extraBean.getAppType() == 1) {
                                        // The target type "1" is passed with the raw payload, so a
                                        // successful switch lands on MainActivity carrying
                                        // pushDate.
                                        switchDriver("1", pushDate);

                                    }

                                }
                            } else {
                                if (AppSwitchUtil.getAppTypeIsTuoChe()) {
                                    //拖车APP
                                    String url = LinkOutUrlBuildUtil.reBuildUrl(ReflectionUtils.getActivity(), HttpConst.HtmlHOSTNew + "/benniu-invoice/", 1, "");
                                    Web.startWebActivityForResult3(BenNiuDialogActivity.this, "", url, "", "", true, 1003, "com.prirovik.driver.splash.BenNiuDialogActivity", isSend);
                                    finish();
                                }
                            }
                        } else {
                            finishDo();
                        }
                    }

                    @Override
                    public void close() {
                        finishDo();
                    }
                })).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {

    }

    /**
     * 切换
     *
     * @param appType  1.拖车2.代驾
     * @param pushDate 消息推送参数
     */
    private void switchDriver(String appType, String pushDate) {
        // Logged-out users are sent as "0"; with a logged-in id of 42 and appType "1", the check
        // URL becomes switchDriverCheck + "/42/1".
        String userid;
        if (UserUtil.getInstance().isLogin()) {
            userid = UserUtil.getInstance().getUserBean().getUserid();
        } else {
            userid = "0";
        }
        // Copy captured by the inner callback to build the second request's URL.
        String finalDriver = userid;
        OkUtil.get(HttpConst.switchDriverCheck + "/" + userid + "/" + appType, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {
            @Override
            public void onSuccess(ResponseBean<SwitchDriverBean> bean) {
                // Only non-null data shows the confirmation dialog; null data leaves the activity
                // open with no further action.
                if (bean.getData() != null) {
                    SwitchDriverBean data = bean.getData();
                    // The dialog receives the order flags from the check response; cancelling
                    // finishes with RESULT_OK and does not switch.
                    new XPopup.Builder(BenNiuDialogActivity.this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .asCustom(new SwitchTipDialog(BenNiuDialogActivity.this, data.getAutoAcceptOrder(), data.getUnfinishedOrder(),
                                    new SwitchTipDialog.SelectListener() {
                                        @Override
                                        public void cancel() {
                                            finishDo();
                                        }

                                        @Override
                                        public void selectOK() {
                                            // Second request, sent only after the user confirms:
                                            // switchDriver + "/" + stored oaid + "/" + user id +
                                            // "/" + appType.
                                            OkUtil.get(HttpConst.switchDriver + "/" + SpUtil.getInstance().getStringValue("oaid") + "/" + finalDriver + "/" + appType, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {
                                                @Override
                                                public void onSuccess(ResponseBean<SwitchDriverBean> bean) {
                                                    // Null data, like an error, ends the screen through
                                                    // finishDo without switching the app type.
                                                    if (bean.getData() != null) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("pushDate", pushDate);
                                                        // The stored app type is updated before the main
                                                        // activity starts. NEW_TASK | CLEAR_TASK discards
                                                        // the existing back stack, so the chosen main
                                                        // activity becomes the task root.
                                                        if (appType.equals("1")) {
                                                            AppSwitchUtil.setAppTypeIsTuoChe();
                                                            Intent intent = new Intent(BenNiuDialogActivity.this, MainActivity.class);
                                                            intent.putExtras((bundle));
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                            BenNiuDialogActivity.this.startActivity(intent);
                                                            BenNiuDialogActivity.this.finishDo();
                                                        } else {
                                                            AppSwitchUtil.setAppTypeIsDaiJia();
                                                            Intent intent = new Intent(BenNiuDialogActivity.this, DjMainActivity.class);
                                                            intent.putExtras((bundle));
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                            BenNiuDialogActivity.this.startActivity(intent);
                                                            BenNiuDialogActivity.this.finishDo();
                                                        }
                                                    } else {
                                                        BenNiuDialogActivity.this.finishDo();
                                                    }
                                                }

                                                @Override
                                                protected void onError(Exception e) {
                                                    super.onError(e);
                                                    BenNiuDialogActivity.this.finishDo();
                                                }
                                            });
                                        }
                                    })).show();
                }
            }

            @Override
            protected void onError(Exception e) {
                // A failed check request finishes the screen with RESULT_OK, and no dialog is
                // shown.
                BenNiuDialogActivity.this.finishDo();
            }
        });
    }

    /**
     * Shared exit that sets RESULT_OK before finishing; the logout, close, cancel and
     * request-failure paths all call it.
     */
    void finishDo() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
