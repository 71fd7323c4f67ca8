/*
 * Password reset screen. The user enters a phone number and requests an SMS code, then types the
 * code and a new password, which are posted to the forgetPassword endpoint. On success the
 * returned user data logs the user in, the phone is stored as the real phone, and the screen
 * closes. The send button is disabled while the code request is pending and during the 60-second
 * countdown that starts on success. It is re-enabled on a request error or when the countdown
 * ends. onDestroy cancels the timer.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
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

/**
 * 忘记密码
 */

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.llPwd)
    LinearLayout llPwd;
    @BindView(R.id.et_pwd)
    EditText et_pwd;

    @BindView(R.id.ivDel)
    ImageView ivDel;
    @BindView(R.id.ivShow)
    ImageView ivShow;
    /**
     * Tracks whether the password is shown as plain text. ivShow toggles it, and the icon and
     * transformation method change with it.
     */
    boolean isPwdShow = false;

    /**
     * A fixed value sent as "purpose" with every code request.
     */
    String purpose = "2";
    CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initData() {
        // Pre-fills the phone field with the phone stored by UserUtil, so a logged-in user does
        // not have to retype it.
        et_phone.setText(UserUtil.getInstance().getRealPhone());
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        mTitleBar.setBackgroundColor(Color.TRANSPARENT);
        // Counts down 60 s with a tick every second; each tick shows the whole seconds left, for
        // example 45,300 ms shows as 45. onFinish restores the label and makes the button
        // clickable again, which ends the lock set in onClick.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSend.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                tvSend.setText("重新获取验证码");
                tvSend.setClickable(true);
            }
        };

        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_phone.setText("");
            }
        });

        ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPwdShow) {
                    isPwdShow = false;
                    ivShow.setImageResource(R.mipmap.img24);
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Moves the cursor back to the end of the text after the display mode changes.
                    et_pwd.setSelection(et_pwd.getText().length());
                } else {
                    isPwdShow = true;
                    ivShow.setImageResource(R.mipmap.img23);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_pwd.setSelection(et_pwd.getText().length());
                }
            }
        });


        // The clear icon is visible only while the phone field holds non-whitespace text.
        et_phone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().isEmpty()) {
                    ivDel.setVisibility(View.GONE);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_ok, R.id.tvSend})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // The reset request runs only when isFastClick returns true.
                if (ClickUtils.isFastClick())
                    login();
                break;
            case R.id.tvSend:
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号");
                    et_phone.requestFocus();
                    return;
                }
                if (!PhoneUtil.isPhone(phone)) {
                    ToastUtil.show("手机号格式不正确");
                    et_phone.requestFocus();
                    return;
                }
                // Disabled before the request so repeated taps cannot send several codes. It
                // becomes clickable again only in onError or in the timer's onFinish.
                tvSend.setClickable(false);
                sendYzm(phone);
                break;
        }
    }

    /**
     * Checks fields in a fixed order: phone present, phone format, password, then code. The first
     * failure toasts and focuses that field. With both the password and the code empty, only the
     * password message appears.
     */
    private void login() {
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            et_phone.requestFocus();
            return;
        }
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.show("手机号格式不正确");
            et_phone.requestFocus();
            return;
        }
        String password = et_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show("请输入密码");
            et_pwd.requestFocus();
            return;
        }
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            et_code.requestFocus();
            return;
        }
        register(phone, password, code);
    }

    // 发送验证码
    private void sendYzm(final String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("user_type", "driver");
        params.put("phone", phone);
        params.put("purpose", purpose);
        OkUtil.post("/api/user/sendYzm", params, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                // The button stays unclickable after success; the countdown now controls when it
                // can be tapped again.
                countDownTimer.start();
                ToastUtil.show("验证码已发送至+86 " + phone);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                // A failed request never starts the countdown, so the button is re-enabled here to
                // allow a retry.
                super.onError(e);
                tvSend.setClickable(true);
            }
        });
    }

    // 重置密码
    private void register(final String phone, String pass, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("device_code", Installation.id(mContext));
        params.put("usertype", "driver");
        params.put("phone", phone);
        params.put("verify_code", code);
        params.put("password", pass);
        OkUtil.post("/api/user/forgetPassword", params, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> response) {
                ToastUtil.show("成功");
                UserUtil.getInstance().login(response.getData());
                UserUtil.getInstance().setRealPhone(phone);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from updating tvSend after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
