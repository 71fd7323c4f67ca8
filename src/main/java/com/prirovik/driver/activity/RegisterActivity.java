/*
 * Lets a driver create an account with a phone number, a password and an SMS verification code.
 * The send button validates the phone, disables itself and posts a code request; success starts a
 * 60-second countdown that re-enables the button, while an error re-enables it at once. The submit
 * button requires the agreement checkbox, offering a popup to accept it otherwise. login() then
 * validates all three inputs, and register() posts them with a device id. A successful
 * registration stores the returned user and the phone through UserUtil and opens MainActivity.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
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
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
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

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.ivDel)
    ImageView ivDel;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.ivShow)
    ImageView ivShow;
    @BindView(R.id.llPwd)
    LinearLayout llPwd;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    /**
     * Whether the password is currently shown as plain text. It starts hidden and is toggled by
     * the ivShow listener.
     */
    boolean isPwdShow = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        // The title bar's right-hand text acts as a close control and simply finishes this screen.
        mTitleBar.setBackgroundColor(Color.TRANSPARENT);
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.this.finish();
            }
        });
        // Counts down 60 seconds in 1-second ticks. onTick divides the remaining milliseconds by
        // 1000, so 42,500 ms left shows 42. Only onFinish makes tvSend clickable again, which
        // stops the user from requesting a new code while a countdown runs.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long l) {
                tvSend.setText(l / 1000 + "秒后重新发送");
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
        // Each branch flips the flag, swaps the eye icon and the transformation method, then moves
        // the cursor to the end so it stays after the last character.
        ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPwdShow) {
                    isPwdShow = false;
                    ivShow.setImageResource(R.mipmap.img24);
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_pwd.setSelection(et_pwd.getText().length());
                } else {
                    isPwdShow = true;
                    ivShow.setImageResource(R.mipmap.img23);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_pwd.setSelection(et_pwd.getText().length());
                }
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button appears only while the phone field holds non-blank text; input
                // made only of whitespace still counts as empty.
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
     * Builds the agreement sentence and makes its two titled parts clickable. Each part opens its
     * agreement page through Web, with agreementType 1 or 2.
     */
    public void initStr(){
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("我已阅读并同意");
        spannableString.append("《车拖车用户服务协议》");
        spannableString.append("和");
        spannableString.append("《隐私协议》");
        spannableString.append("");

        // Span offsets are character positions in the built string. The 7-character prefix puts
        // the first title at 7 to 18 (11 characters including its brackets), the joining character
        // sits at 18, and the second title spans 19 to 25. Changing any appended text means
        // recomputing these numbers.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //服务协议
                Web.startWebActivity(mContext, "《车拖车用户服务协议》", HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=1&userType=2&company=", "", true);

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text in the blue color with the underline turned off, overriding
                // the default link look that super applies.
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);//设置下划线
            }
        }, 7, 18, 34);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //隐私协议
                Web.startWebActivity(mContext, "《隐私协议》", HttpConst.HtmlHOST + "/punter/#/pages/agree/agreement?agreementType=2&userType=2&company=", "", true);

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);//设置下划线
            }
        }, 19, 25, 34);

        tvStr.setText(spannableString);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }

    String purpose = "1";
    CountDownTimer countDownTimer;

    @OnClick({R.id.tv_ok, R.id.tvSend,R.id.ivSelect})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // Submission goes ahead only when ClickUtils.isFastClick() returns true; otherwise
                // the tap is ignored.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // If the agreement box is unchecked, the row shakes and a popup asks for
                // acceptance; it cannot be dismissed by an outside touch or the back button.
                // Accepting checks the box and continues straight into login().
                if (!isSelected) {
                    Animation shakeAnimation = AnimationUtils.loadAnimation(this,
                            R.anim.translate_checkbox_shake);
                    ll_view.startAnimation(shakeAnimation);

                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(new LoginXieYiPopup(this, new LoginXieYiPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    isSelected = true;
                                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                                    login();
                                }
                            }))
                            .show();
                } else {
                    login();
                }
                break;
            case R.id.tvSend:
                // The same phone checks as in login(). When they pass, tvSend is disabled before
                // the request, so repeated taps cannot send several codes while one request is in
                // flight.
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
                tvSend.setClickable(false);
                sendYzm(phone);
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
        }
    }

    @Override
    protected void initData() {
        // Prefills the phone field with the number UserUtil holds, which LoginSuccess also writes
        // after a successful registration.
        et_phone.setText(UserUtil.getInstance().getRealPhone());
        tv_version.setText("v"+ AppUtil.getVersionName(mContext));
        initStr();
    }

    /**
     * Agreement checkbox state, starting unchecked. Both the checkbox and the popup's accept
     * callback set it.
     */
    boolean isSelected=false;

    /**
     * Checks the phone, password and code in that order, showing a toast and focusing the first
     * field that fails. Values are trimmed, so a password made only of spaces counts as empty.
     * register() is called only when all three checks pass.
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
        String pwd = et_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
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
        register(phone, pwd, code);
    }

    /**
     * Posts the phone with the purpose and the user type. Only onSuccess starts the countdown,
     * while onError makes tvSend clickable again, so a failed request does not leave the button
     * disabled.
     */
    private void sendYzm(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("user_type", "driver");
        map.put("phone", phone);
        map.put("purpose", purpose);
        OkUtil.post("/api/user/sendYzm", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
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
     * Saves the user and the phone, then opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which
     * clears activities above an existing MainActivity in the task. It then finishes this screen
     * so that back does not return here.
     */
    void LoginSuccess(String phone, UserBean userBean) {
        ToastUtil.show("成功");
        UserUtil.getInstance().login(userBean);
        UserUtil.getInstance().setRealPhone(phone);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Sends the device id from Installation along with the form values. The success callback
     * passes the response's user data to LoginSuccess.
     */
    private void register(String phone, String pwd, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("device_code", Installation.id(mContext));
        map.put("usertype", "driver");
        map.put("phone", phone);
        map.put("verify_code", code);
        map.put("password", pwd);
        OkUtil.post("/api/user/register", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> response) {
                LoginSuccess(phone, response.getData());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Cancels a running countdown so that its ticks stop updating tvSend after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
