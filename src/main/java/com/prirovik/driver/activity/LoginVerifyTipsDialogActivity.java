/*
 * Shows a face-verification prompt as a popup over an activity with no layout of its own, and
 * turns the outcome into a login. onCreate reads title, verifyNum, type and an optional UserBean
 * from the intent, then builds the popup. For type 0, re-verify runs EsignUtil face verification:
 * a failure lowers verifyNum and shows the popup again, and a success stores the token and calls
 * switchDriver. switchDriver sends a GET built from the stored oaid, the user id and an app-type
 * code. When the response has data, it clears the invite preferences, starts the matching main
 * screen and records the login.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dalriza.common.CommonApp;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.driving.DjMainActivity;
import com.prirovik.driver.driving.bean.SwitchDriverBean;
import com.prirovik.driver.utils.EsignUtil;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.VerifyTipsPopup;

public class LoginVerifyTipsDialogActivity extends Activity {
    private String title = "";
    private int verifyNum = 0;
    private int type = 0;
    private UserBean userBean;
    private boolean isCancel = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the extra is absent, which replaces the empty default.
        title = getIntent().getStringExtra("title");
        verifyNum = getIntent().getIntExtra("verifyNum", 0);
        type = getIntent().getIntExtra("type", 0);
        // userBean stays null when the intent carries no bean, and it is passed on to verification
        // as is.
        if (getIntent().hasExtra("userBean")) {
            userBean = (UserBean) getIntent().getSerializableExtra("userBean");
        }
        tipsPopupShow();
    }

    private void tipsPopupShow() {
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // Finishes on dismissal only for type 1 or after a cancel. Otherwise the
                        // activity stays open, so a verification callback can show the popup on it
                        // again.
                        if (type == 1 || isCancel) {
                            finish();
                        }
                    }
                })
                .asCustom(new VerifyTipsPopup(this, verifyNum, type, title, new VerifyTipsPopup.SelectListener() {
                    @Override
                    public void reVerify() {
                        if (type == 0) {
                            esignVerifyFace(userBean);
                        }
                    }

                    @Override
                    public void onCancel() {
                        isCancel = true;
                        // Cancelling clears the session token and reinitialises one-key login
                        // before the dismissal finishes this activity.
                        CommonApp.token = "";
                        OneKeyLoginUtil.getInstance(LoginVerifyTipsDialogActivity.this).init();
                    }
                }))
                .show();
    }

    private void esignVerifyFace(UserBean userBean) {
        LogUtils.e("esignVerifyFace-----E签宝人脸识别");
        EsignUtil.driverExceptionFaceOcrVerify(LoginVerifyTipsDialogActivity.this, new EsignUtil.DriverExceptionVerifyResultCallback() {
            @Override
            public void onSuccess() {
                LoginSuccess(userBean);
            }

            @Override
            public void onError(String msg) {
                // Each failure costs one attempt before a fresh popup is built; for example, 3
                // becomes 2 and the new VerifyTipsPopup receives 2.
                verifyNum -= 1;
                tipsPopupShow();
            }
        });
    }

    private void LoginSuccess(UserBean datas) {
        // Only the token is stored here; UserUtil.login runs later, and only once the server
        // answers with data.
        UserUtil.getInstance().setToken(datas);
        // Sends "1" when getAppTypeIsTuoChe is true and "2" otherwise.
        if (AppSwitchUtil.getAppTypeIsTuoChe()) {
            switchDriver("1", datas);
        } else {
            switchDriver("2", datas);
        }

    }

    /**
     * The String parameter type shadows the int field type, which is not read here.
     */
    private void switchDriver(String type, UserBean bean) {
        // userid stays "0" unless UserUtil reports a login; in that case the bean's id is sent.
        String userid = "0";
        if (UserUtil.getInstance().isLogin()) {
            userid = bean.getUserid();
        }

        // Segments are joined with slashes; for example, oaid "abc", userid "0" and type "2" give
        // switchDriver + "/abc/0/2".
        OkUtil.get(HttpConst.switchDriver + "/" + SpUtil.getInstance().getStringValue("oaid") + "/" + userid + "/" + type, null,
                new JsonCallback<ResponseBean<SwitchDriverBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<SwitchDriverBean> bean2) {
                        // A response without data does nothing: there is no navigation, no login,
                        // and this activity stays open.
                        if (bean2.getData() != null) {
                            ToastUtil.show("成功");
                            SpUtil.getInstance().setStringValue("activeId", "");
                            SpUtil.getInstance().setStringValue("activitySource", "");
                            SpUtil.getInstance().setStringValue("userIdInvite", "");
                            SpUtil.getInstance().setStringValue("userTypeInvite", "");
                            if (AppSwitchUtil.getAppTypeIsTuoChe()) {
                                ActivityRouter.startActivity(LoginVerifyTipsDialogActivity.this, MainActivity.class, new Bundle());
                            } else {
                                Bundle args = new Bundle();
                                args.putInt("index", 0);
                                args.putBoolean("isLogin", true);
                                ActivityRouter.startActivity(LoginVerifyTipsDialogActivity.this, DjMainActivity.class, args);
                            }
                            // The phone is read before login(bean) and stored with setRealPhone
                            // after it. The one-key login init flag is then reset to false.
                            String phone = bean.getPhone();
                            UserUtil.getInstance().login(bean);
                            UserUtil.getInstance().setRealPhone(phone);
                            SpUtil.getInstance().setBooleanValue("KEY_one_key_login_init", false);
                        }

                    }
                });
    }
}
