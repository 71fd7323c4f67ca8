/*
 * Builds the driver settings screen: rows are shown or hidden by login state, and each row's click
 * is routed through one onClick switch to another screen, a web page, an update check, a popup or
 * a server call. Visible views are injected by SettingActivity_ViewBinding before initView runs.
 * The second-password row first asks the server which state the password is in and then opens the
 * matching screen. Logging out only clears local state. Cancelling the account clears local state
 * only after the server call succeeds.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.DecidePswd;
import com.prirovik.driver.utils.CustomUpdateParser;
import com.prirovik.driver.utils.CustomUpdatePrompter;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.ZhuXiaoPopup;
import com.xuexiang.xupdate.XUpdate;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
    /**
     * Fields are filled by SettingActivity_ViewBinding. Only rows whose visibility or text this
     * class changes get a field; other clickable rows such as rl_update are bound for clicks only.
     */
    @BindView(R.id.tv_login_out)
    TextView tv_login_out;
    @BindView(R.id.rl_password)
    RelativeLayout rl_password;
    @BindView(R.id.rl_verify_password)
    RelativeLayout rl_verify_password;
    @BindView(R.id.rl_xieyi)
    RelativeLayout rl_xieyi;
    @BindView(R.id.rl_yinsi)
    RelativeLayout rl_yinsi;
    @BindView(R.id.rl_guize)
    RelativeLayout rl_guize;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Visibility changes only when logged in. When logged out, every row keeps the visibility
        // set in activity_setting.
        if(UserUtil.getInstance().isLogin()){
            rl_password.setVisibility(View.VISIBLE);
            rl_verify_password.setVisibility(View.VISIBLE);
            rl_xieyi.setVisibility(View.GONE);
            rl_yinsi.setVisibility(View.GONE);
            rl_guize.setVisibility(View.VISIBLE);
            tv_login_out.setVisibility(View.VISIBLE);
        }
        // Shows the app's version name with a "v" prefix, so version name 2.3.1 is shown as
        // "v2.3.1".
        tv_version.setText("v"+ AppUtil.getVersionName(mContext));
    }

    @Override
    protected void initData() {

    }

    /**
     * Every id listed here must also have a branch below. An id with no branch would be bound and
     * clickable but do nothing.
     */
    @OnClick({R.id.rl_password, R.id.rl_verify_password,R.id.rl_xieyi,R.id.rl_yinsi,R.id.rl_guize,R.id.tv_login_out,R.id.rl_update,R.id.rl_about_us,R.id.zhuxiaozhanghao,R.id.rl_tingdanset,R.id.rl_modify_contact})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_password) {//修改密码
            ActivityRouter.startActivity(mContext, ChangePasswordActivity.class);
        } else if (view.getId() == R.id.rl_verify_password) {//修改二级密码
            decide();
        } else if (view.getId() == R.id.rl_xieyi) {//服务协议
            // The two agreement pages differ only in agreementType (1 here, 2 for the privacy
            // page). Neither sends a token, so both work while logged out.
            Web.startWebActivity(mContext, "服务协议", HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=1&userType=2&company=", "", true);
        } else if (view.getId() == R.id.rl_yinsi) {//隐私政策
            Web.startWebActivity(mContext, "隐私政策", HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=2&userType=2&company=", "", true);
        } else if (view.getId() == R.id.rl_guize) {//法律条款与平台规则
            // Unlike the two agreement pages, this one puts App.token into the URL and opens
            // through Web2.
            Web2.startWebActivity(mContext, "法律条款与平台规则", HttpConst.HtmlHOST + "/punter/#/pages/agree/driverAgreement?token="+ App.token+"&usertype=driver&company=", "", true);
        } else if (view.getId() == R.id.rl_update) {//检查更新
            String url = "";
            // A logged-in request appends CommonApp.token as a query parameter. A logged-out
            // request goes to the same endpoint without it.
            if (UserUtil.getInstance().isLogin()) {
                url = "https://api.update-service.example/api/update/updateInfoV2?token=" + CommonApp.token;
            } else {
                url = "https://api.update-service.example/api/update/updateInfoV2";
            }
            if (TextUtils.isEmpty("")) {
                // CustomUpdateParser reads the update response and CustomUpdatePrompter shows the
                // result using this activity.
                XUpdate.newBuild(mContext)
                        .updateUrl(url)
                        .updateParser(new CustomUpdateParser())
                        .updatePrompter(new CustomUpdatePrompter(this))
                        .update();
            }
        } else if (view.getId() == R.id.rl_about_us) {//关于我们
            ActivityRouter.startActivity(mContext, AboutActivity.class);
        } else if (view.getId() == R.id.tv_login_out) {//退出登录
            // The popup is destroyed on dismiss, so each tap builds a new one. Only the confirm
            // button reaches loginOut, and cancel just closes the popup.
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("确定退出？", "", "取消", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            loginOut();
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    }, false).show();
        } else if (view.getId() == R.id.zhuxiaozhanghao) {//注销账户
            // submit starts the server-side cancellation, html5 opens the cancellation notice page
            // titled through the bundle, and cancel only closes the popup.
            new XPopup.Builder(mContext).asCustom(new ZhuXiaoPopup(mContext, new ZhuXiaoPopup.SelectListener() {
                @Override
                public void submit() {
                    zhuxiao();
                }

                @Override
                public void html5() {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "注销须知");
                    ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
                }

                @Override
                public void cancel() {

                }
            })).show();
        }else if (view.getId() == R.id.rl_tingdanset) {
            // Logged-out users are handed to OneKeyLoginUtil instead of opening the screen. The
            // contact row below follows the same rule.
            if (UserUtil.getInstance().isLogin()){
            ActivityRouter.startActivity(this, TingDanSet.class);
            }else {
                OneKeyLoginUtil.getInstance(this).init();
            }
        }else if (view.getId() == R.id.rl_modify_contact){
            if (UserUtil.getInstance().isLogin()){
                ActivityRouter.startActivity(this, ModifyContactActivity.class);
            }else {
                OneKeyLoginUtil.getInstance(this).init();
            }
        }
    }

    /**
     * 判断二级密码当前状态
     */
    private void decide() {
        HashMap<String, Object> params = new HashMap<>();
        // No parameters are sent; the server decides the password state for the current session.
        OkUtil.post("/api/user/decideSecondaryPassword", params, new JsonCallback<ResponseBean<DecidePswd>>() {
            @Override
            public void onSuccess(ResponseBean<DecidePswd> response) {
                // Each known type opens its own screen with its own "action" value in the bundle.
                // A type that matches none of the four opens nothing.
                String type = response.getData().getType();
                if (type.equals("setSecondaryPassword")) {//未设置二级密码
                    Bundle bd = new Bundle();
                    bd.putInt("action", 407);
                    ActivityRouter.startActivity(mContext, SecPswdSetActivity.class, bd);
                } else if (type.equals("changeSecondaryPassword")) {//修改密码，首先进入旧密码页面
                    Bundle bd = new Bundle();
                    bd.putInt("action", 408);
                    ActivityRouter.startActivity(mContext, SecPswdOldActivity.class, bd);
                } else if (type.equals("forgetSecondaryPassword")) {//忘记二级密码
                    Bundle bd = new Bundle();
                    bd.putInt("action", 409);
                    ActivityRouter.startActivity(mContext, VerifyName2Activity.class, bd);
                } else if (type.equals("forgetSecondaryPasswordNoAuth")) {//司机未实名认证，验证码验证方式
                    Bundle bd = new Bundle();
                    bd.putInt("action", 410);
                    ActivityRouter.startActivity(mContext, VerifyCode2Activity.class, bd);
                }
            }
        });
    }

    private void zhuxiao() {
        HashMap<String, Object> params = new HashMap<>();
        // The account is cancelled by a GET call with no parameters.
        OkUtil.get("/api/user/cancelAccount", params, new JsonCallback<ResponseBean<JSONObject>>() {

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<JSONObject> response) {
                // Local logout runs only after the server reports success, so a failed call leaves
                // the user logged in. finish() removes this screen so back does not return to it.
                ToastUtil.show(response.getMsg());
                UserUtil.getInstance().logout();
                ActivityRouter.startActivity(mContext, MainActivity.class);
                finish();
            }
        });
    }


    /**
     * No server request is made; logout only clears local data. MainActivity is opened with index
     * 0, and this activity is not finished here.
     */
    private void loginOut() {
        ToastUtil.show("已退出");
        UserUtil.getInstance().logout();//清除本地缓存
        Bundle bd = new Bundle();
        bd.putInt("index", 0);
        ActivityRouter.startActivity(mContext, MainActivity.class, bd);
    }
}
