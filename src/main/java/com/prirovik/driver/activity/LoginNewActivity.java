/*
 * Lets a driver sign in on one screen with either an SMS code or a password. isPwdLogin decides
 * which input panel switchLoginType shows and whether the shared login method ends in codeLogin or
 * pwdLogin. Before logging in, the tv_ok click requires the agreement checkbox; if it is
 * unchecked, confirming the popup ticks it and continues straight into login. tvSend requests a
 * code and runs a 60-second countdown that keeps the button disabled. Both login calls end in
 * LoginSuccess, which stores the user and phone and opens MainActivity.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.Installation;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.LoginXieYiPopup;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: LoginNewActivity
 * @Description: 新登录页面
 */
public class LoginNewActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;

    @BindView(R.id.tvSend)
    TextView tvSend;

    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.ivDel)
    ImageView ivDel;
    @BindView(R.id.ivShow)
    ImageView ivShow;

    @BindView(R.id.tvSwitch)
    TextView tvSwitch;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.llPwd)
    LinearLayout llPwd;

    boolean isPwdShow = false;//密码是否显示
    boolean isPwdLogin = false;//是否是密码登录
    /**
     * Agreement checkbox state, set by the ivSelect toggle or by the popup's confirm, and required
     * before tv_ok runs login.
     */
    boolean isSelected = false;
    /**
     * Never reassigned in this class, so every code request sent from here uses the value 2.
     */
    String purpose = "2";//发送短信的类型，1为注册短信，2为登录短信，默认为登录短信。

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Called first so the panels start in the mode that isPwdLogin=false selects: code panel
        // shown, password panel hidden.
        switchLoginType();
        mTitleBar.setBackgroundColor(Color.TRANSPARENT);
        // The title bar's right text opens RegisterActivity.
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.startActivity(LoginNewActivity.this, RegisterActivity.class);
            }
        });
        // 60000 ms in total with 1000 ms ticks. Each tick shows the whole seconds left by integer
        // division, so 59400 ms displays 59. onFinish restores the label and makes tvSend
        // clickable again, undoing the setClickable(false) done before sendYzm.
        countDownTimer = new CountDownTimer(60000, 1000) {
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

        // Clears the phone field; the watcher below then hides this button because the text
        // becomes empty.
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_phone.setText("");
            }
        });
        ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches between masked and plain password text and keeps the icon in step with
                // isPwdShow.
                if (isPwdShow) {
                    isPwdShow = false;
                    ivShow.setImageResource(R.mipmap.img24);
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_pwd.setSelection(et_pwd.getText().length());//将光标每次都在最后
                } else {
                    isPwdShow = true;
                    ivShow.setImageResource(R.mipmap.img23);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_pwd.setSelection(et_pwd.getText().length());//将光标每次都在最后
                }
            }
        });


        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button shows only while the phone has non-blank text, so input of only
                // spaces counts as empty. It reacts only to edits made after this watcher is
                // attached.
                if (charSequence.toString().trim().isEmpty()) {
                    ivDel.setVisibility(View.GONE);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Keeps the panels and the switch label in sync with isPwdLogin, so call it after every change
     * to that flag. Text in the hidden panel is kept, not cleared.
     */
    void switchLoginType() {
        if (isPwdLogin) {
            llCode.setVisibility(View.GONE);
            llPwd.setVisibility(View.VISIBLE);
            tvSwitch.setText("切换验证码登录");
        } else {
            llCode.setVisibility(View.VISIBLE);
            llPwd.setVisibility(View.GONE);
            tvSwitch.setText("切换密码登录");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initData() {
        // Prefills the number that LoginSuccess saved with setRealPhone after a previous
        // successful login.
        et_phone.setText(UserUtil.getInstance().getRealPhone());
        tv_version.setText("v" + AppUtil.getVersionName(mContext));
        initStr();
    }

    /**
     * Same agreement line as LoginActivity.initStr. The spans 7-18 and 19-25 cover the two
     * bracketed titles by character count, so any change to the appended text must move them.
     */
    public void initStr() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //设置文字
        builder.append("我已阅读并同意");
        builder.append("《车拖车用户服务协议》");
        builder.append("和");
        builder.append("《隐私协议》");
        builder.append("");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Web.startWebActivity(mContext, "《车拖车用户服务协议》", HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=1&userType=2&company=", "", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字的颜色
                ds.setColor(Color.parseColor("#3268F5"));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, 7, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Web.startWebActivity(mContext, "《隐私协议》", HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=2&userType=2&company=", "", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字的颜色
                ds.setColor(Color.parseColor("#3268F5"));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, 19, 25, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStr.setText(builder);
        // Needed for the ClickableSpans to receive taps.
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.tv_ok, R.id.ivSelect, R.id.tvSend, R.id.tvSwitch, R.id.tv_forget})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // The whole login branch runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    if (!isSelected) {
                        Animation shake = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);
                        ll_view.startAnimation(shake);
                        // The popup cannot be dismissed by an outside touch or the back key. Only
                        // selectOK is handled here: it ticks the checkbox, updates the icon and
                        // calls login, so no second tap is needed.
                        new XPopup.Builder(this)
                                .dismissOnTouchOutside(Boolean.FALSE)
                                .dismissOnBackPressed(Boolean.FALSE)
                                .asCustom(new LoginXieYiPopup(this, new LoginXieYiPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        isSelected = true;
                                        ivSelect.setImageResource(R.mipmap.ic_address_checked);
                                        login();
                                    }
                                })).show();
                        // Returns so login does not run before the agreement is accepted.
                        return;
                    }
                    login();
                }
                break;
            case R.id.ivSelect:
                if (isSelected) {
                    isSelected = false;
                    ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
                } else {
                    isSelected = true;
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                }
                break;
            case R.id.tvSend:
                // Repeats login's phone checks, because a code can be requested before login is
                // ever tapped.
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
                // Disabled before the request so repeated taps cannot send several codes.
                // sendYzm's onError re-enables it on failure; on success, the countdown's onFinish
                // re-enables it after 60 seconds.
                tvSend.setClickable(false);
                sendYzm(phone);
                break;
            case R.id.tvSwitch://密码登录和验证码登录切换
                if (isPwdLogin) {//当前是密码登录，切换到验证码登录
                    isPwdLogin = false;
                } else {//当前是验证码登录，切换到密码登录
                    isPwdLogin = true;
                }
                switchLoginType();
                break;
            case R.id.tv_forget://忘记密码
                ActivityRouter.startActivity(this, ForgetPwdActivity.class);
                break;
        }
    }

    /**
     * Validates the phone first, then only the field of the active mode: password for pwdLogin,
     * code for codeLogin. Each failure shows a toast, focuses the field at fault and returns
     * without a request.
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
        if (isPwdLogin) {//密码登录
            String pwd = et_pwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.show("请输入密码");
                et_pwd.requestFocus();
                return;
            }
            pwdLogin(phone, pwd);
        } else {//验证码登录
            String yzm = et_code.getText().toString().trim();
            if (TextUtils.isEmpty(yzm)) {
                ToastUtil.show("请输入验证码");
                et_code.requestFocus();
                return;
            }
            codeLogin(phone, yzm);

        }
    }

    /**
     * Posts user_type, phone and purpose. The countdown starts only after the server accepts, so a
     * failed send leaves the button usable instead of locked for 60 seconds.
     */
    private void sendYzm(final String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("user_type", "driver");
        map.put("phone", phone);
        map.put("purpose", purpose);
        OkUtil.post("/api/user/sendYzm", map, new JsonCallback<ResponseBean>() {

            @Override
            public void onSuccess(ResponseBean data) {
                countDownTimer.start();
                ToastUtil.show("验证码已发送至+86 " + phone);

            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                tvSend.setClickable(true);
            }
        });
    }

    /**
     * Created in initView, started by sendYzm on success and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;

    /**
     * Code and password logins send the same device_code, usertype and phone. They differ only in
     * the endpoint and the secret field, and both pass the returned UserBean to LoginSuccess.
     */
    void codeLogin(String phone, String yzm) {
        Map<String, String> map = new HashMap<>();
        map.put("device_code", Installation.id(mContext));
        map.put("usertype", "driver");
        map.put("phone", phone);
        map.put("verify_code", yzm);
        OkUtil.post("/api/user/sjyzmLogin", map, new JsonCallback<ResponseBean<UserBean>>() {

            @Override
            public void onSuccess(ResponseBean<UserBean> data) {
                LoginSuccess(phone, data.getData());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });

    }

    void pwdLogin(String phone, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("device_code", Installation.id(mContext));
        map.put("usertype", "driver");
        map.put("phone", phone);
        map.put("password", password);
        OkUtil.post("/api/user/sjmmLogin", map, new JsonCallback<ResponseBean<UserBean>>() {

            @Override
            public void onSuccess(ResponseBean<UserBean> data) {
                LoginSuccess(phone, data.getData());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });

    }

    /**
     * Stores the user and the phone so both login screens can prefill it later, then opens
     * MainActivity. FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity
     * in the task, and finish closes this screen either way.
     */
    void LoginSuccess(String phone, UserBean data) {
        ToastUtil.show("成功");
        UserUtil.getInstance().login(data);
        UserUtil.getInstance().setRealPhone(phone);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onEventComing(MessageEvent event) {
        int code = event.getCode();
        switch (code) {
            // Event code 301 closes this screen; other codes are ignored.
            case 301:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer write to tvSend after the activity is
        // gone. The null check covers a destroy that happens before initView created the timer.
        if (countDownTimer != null)
            countDownTimer.cancel();

    }
}
