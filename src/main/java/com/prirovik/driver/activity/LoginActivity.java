/*
 * Decides how a driver signs in from the phone number alone. initData prefills the last stored
 * phone and builds the agreement line with two tappable titles. The tv_ok click runs login, which
 * needs the agreement checkbox ticked and a well-formed phone, then posts to
 * /api/user/decideLogin. The server's answer opens VerifyCodeActivity for a code login or
 * LoginPswActivity for a password login. An unregistered-number error opens VerifyCodeActivity
 * with registration extras instead, and a MessageEvent with code 301 closes the screen.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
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
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.LoginType;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.Installation;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: LoginActivity
 * @Description: 根据手机号判断登录方式
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;

    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    /**
     * Agreement checkbox state. It starts false and only the ivSelect click flips it, so a first
     * login tap always hits the shake-and-toast branch until the box is ticked.
     */
    boolean isSelected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {
        // Prefills the number saved by UserUtil.setRealPhone, which LoginNewActivity.LoginSuccess
        // calls after a successful login.
        et_phone.setText(UserUtil.getInstance().getRealPhone());
        tv_version.setText("v" + AppUtil.getVersionName(mContext));
        initStr();
    }

    /**
     * Makes the two bracketed titles in the agreement sentence clickable. The span offsets count
     * characters of the appended text: the lead-in is 7 characters (0-6) and the first title is 11
     * (7-17, so the span ends at 18). The joining character sits at 18, and the second title is 6
     * characters (19-24, so the span is 19 to 25). Changing any appended text means recomputing
     * these offsets.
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
                // Runs the default link styling first, so the color and underline set below
                // override it.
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
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // titles would not open.
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.tv_ok, R.id.ivSelect})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // login runs only when ClickUtils.isFastClick() returns true; other taps are
                // dropped silently.
                if (ClickUtils.isFastClick())
                    login();
                break;
            case R.id.ivSelect:
                // Flips isSelected and swaps the icon in the same branch, so the icon always
                // matches the state.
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

    /**
     * Checks run in a fixed order: agreement, then empty phone, then phone format. Each failure
     * returns after a toast without sending a request, so only a number that passes
     * PhoneUtil.isPhone reaches the server.
     */
    private void login() {
        if (!isSelected) {
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);
            ll_view.startAnimation(shake);
            ToastUtil.show("请同意服务条款");
            return;
        }
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }

        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.show("手机号格式不正确");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The request carries the device code from Installation.id, the fixed user type driver and
        // the trimmed phone.
        map.put("device_code", Installation.id(mContext));
        map.put("usertype", "driver");
        map.put("phone", phone);

        OkUtil.post("/api/user/decideLogin", map, new JsonCallback<ResponseBean<LoginType>>() {

            @Override
            public void onSuccess(ResponseBean<LoginType> data) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                // Routes on the returned login value. sjyzmLogin opens VerifyCodeActivity with
                // purpose 2 and action 401, and sjmmLogin opens LoginPswActivity with action 401
                // and no purpose. Any other value starts nothing.
                if (data.getData().getLogin().equals("sjyzmLogin")) {
                    //验证码登录
                    bundle.putString("purpose", "2");
                    bundle.putInt("action", 401);
                    ActivityRouter.startActivity(mContext, VerifyCodeActivity.class, bundle);
                } else if (data.getData().getLogin().equals("sjmmLogin")) {
                    //密码登录
                    bundle.putInt("action", 401);
                    ActivityRouter.startActivity(mContext, LoginPswActivity.class, bundle);
                }
            }

            @Override
            protected void onError(Exception e) {
                // A MyException whose message exactly equals the unregistered-number text is
                // handled as a registration case: VerifyCodeActivity opens with purpose 1 and
                // action 402. Other server messages are shown as a toast unchanged, and failures
                // that are not MyException go to JsonCallback's default handling.
                if (e instanceof MyException) {
                    ResponseBean errorData = ((MyException) e).getErrorBean();
                    if (errorData.msg.equals("手机号未注册")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putString("purpose", "1");
                        bundle.putInt("action", 402);
                        ActivityRouter.startActivity(mContext, VerifyCodeActivity.class, bundle);
                    } else {
                        ToastUtil.show(errorData.msg);
                    }
                } else {
                    super.onError(e);
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });

    }

    @Override
    protected void onEventComing(MessageEvent event) {
        // Only code 301 is handled, closing this screen; all other codes are ignored.
        int code = event.getCode();
        switch (code) {
            case 301:
                finish();
                break;
        }
    }
}
