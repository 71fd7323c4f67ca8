/*
 * Final step of registration and of password reset. It takes the phone number, verification code
 * and action code from the launch arguments, reads a new password and posts it. Action 402
 * registers a driver account; 403 resets the password through one of two endpoints, chosen by
 * whether a user is logged in. On success each flow shows a toast, stores the session or posts an
 * event, and closes the screen.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.Installation;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class SetPasswordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_password)
    EditText et_password;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    /**
     * phone and verify_code come only from the launch arguments and are sent unchanged in the
     * requests.
     */
    String phone;
    String verify_code;
    /**
     * Selects the flow in okClick; getInt yields 0 for a missing key, and 0 or any code other than
     * 402 and 403 makes the OK button do nothing.
     */
    int action=0;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState, @NonNull Bundle argument) {
        phone = argument.getString("phone");
        verify_code = argument.getString("verify_code");
        action = argument.getInt("action");
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.tv_ok})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            if(ClickUtils.isFastClick()) {
                okClick();
            }
        }
    }

    // 402: register, 403: forgotten password
    private void okClick() {
        if(action==402){
            register();
        }else if(action==403){
            setPassword();
        }

    }

    private void setPassword() {
        String password = et_password.getText().toString().trim();
        // The text is trimmed first, so a password made only of spaces counts as empty.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show("请输入密码");
            return;
        }

        // Input that PhoneUtil.isPassword rejects stops here with a toast, before any request is
        // sent.
        if(!PhoneUtil.isPassword(password)){
            ToastUtil.show("密码格式不正确");
            return;
        }

        // When logged in, only the code and the new password are sent; success posts a
        // MessageEvent with code 315 for listeners elsewhere, then closes the screen.
        if(UserUtil.getInstance().isLogin()){
            Map<String, String> map = new HashMap<>();
            map.put("verifyCode", verify_code);
            map.put("password", password);
            OkUtil.post("/api/user/forgetOldPassword", map, new JsonCallback<ResponseBean<UserBean>>() {
                @Override
                public void onSuccess(ResponseBean<UserBean> responseBean) {
                    ToastUtil.show("成功");
                    postEvent(new MessageEvent<>(315));
                    finish();
                }

                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }
            });
        }else {
            // When logged out, the request also carries the device code, the user type "driver"
            // and the phone; the returned UserBean becomes the logged-in session, so a reset also
            // signs the user in.
            Map<String, String> map = new HashMap<>();
            map.put("device_code", Installation.id(mContext));
            map.put("usertype", "driver");
            map.put("phone", phone);
            map.put("verify_code", verify_code);
            map.put("password", password);
            OkUtil.post("/api/user/forgetPassword", map, new JsonCallback<ResponseBean<UserBean>>() {
                @Override
                public void onSuccess(ResponseBean<UserBean> responseBean) {
                    ToastUtil.show("成功");
                    UserUtil.getInstance().login(responseBean.getData());
                    UserUtil.getInstance().setRealPhone(phone);
                    finish();
                }

                @Override
                public Context showLoadingDialog() {
                    return mContext;
                }
            });

        }

    }

    private void register() {
        String password = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show("请输入密码");
            return;
        }

        // Sends the same fields as the logged-out reset to the register endpoint; on success the
        // returned user is stored as the session along with the phone.
        Map<String, String> map = new HashMap<>();
        map.put("device_code", Installation.id(mContext));
        map.put("usertype", "driver");
        map.put("phone", phone);
        map.put("verify_code", verify_code);
        map.put("password", password);
        OkUtil.post("/api/user/register", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> responseBean) {
                ToastUtil.show("成功");
                UserUtil.getInstance().login(responseBean.getData());
                UserUtil.getInstance().setRealPhone(phone);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
}
