/*
 * Second login step, where a driver enters a password for a phone number taken from the launching
 * bundle. onClick either submits the password or writes a purpose and an action value into that
 * same bundle and opens VerifyCodeActivity with it. A successful request stores the returned user
 * and the phone through UserUtil, starts MainActivity and closes this screen. An event with code
 * 301 also closes it.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.Installation;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginPswActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_password)
    EditText et_password;
    String phone;
    /**
     * Kept from initView and both read and written by onClick, so extras added for one navigation
     * are still present for the next.
     */
    Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_psd;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        this.bundle = bundle;
        // bundle must be non-null here; if the phone key is absent, phone stays null and login
        // still sends it.
        phone = bundle.getString("phone");

    }

    @Override
    protected void initData() {
    }

    @Override
    @OnClick({ R.id.tv_ok, R.id.tv_forget, R.id.tv_code })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // login runs only when ClickUtils.isFastClick() returns true; otherwise the tap
                // does nothing.
                if (ClickUtils.isFastClick()) {
                    login();
                }
                break;
            case R.id.tv_forget:
                // put overwrites earlier values, so tapping tv_forget and then tv_code sends
                // action 401 with purpose still 2.
                bundle.putString("purpose", "2");
                bundle.putInt("action", 403);
                ActivityRouter.startActivity(LoginPswActivity.this, VerifyCodeActivity.class, bundle);
                break;
            case R.id.tv_code:
                bundle.putString("purpose", "2");
                bundle.putInt("action", 401);
                ActivityRouter.startActivity(LoginPswActivity.this, VerifyCodeActivity.class, bundle);
                break;
        }
    }

    private void login(){
        // Input made only of whitespace trims to empty and is rejected with a toast before any
        // request is built.
        String password = et_password.getText().toString().trim();
        if(TextUtils.isEmpty(password)){
            ToastUtil.show("请输入密码");

            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("device_code", Installation.id(mContext));
        params.put("usertype", "driver");
        params.put("phone", phone);
        params.put("password", password);
        OkUtil.post("/api/user/sjmmLogin", params, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<UserBean> data) {
                ToastUtil.show("成功");
                // The user data and the phone are stored before navigation, so they are in place
                // when MainActivity starts.
                UserUtil.getInstance().login(data.getData());
                UserUtil.getInstance().setRealPhone(phone);
                Intent intent = new Intent(LoginPswActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity in the
                // task, and this screen finishes itself right after.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }
    @Override
    protected void onEventComing(MessageEvent event) {
        if(event.getCode() == 301){
            finish();
        }
    }
}
