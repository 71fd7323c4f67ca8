/*
 * Screen that sends an SMS code to the logged-in user and checks the code entered before opening
 * SecPswdSetActivity. After a successful send, a 60-second countdown runs on the send button. A
 * valid code is added to the bundle of extras this screen received, and that bundle is forwarded.
 * Event codes 301, 315 and 304 close the screen, and the countdown is cancelled when it is
 * destroyed.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;

public class VerifyCode2Activity
        extends BaseActivity
        implements View.OnClickListener {
    @BindView(R.id.tv_send)
    TextView tv_send;
    String phone;
    CountDownTimer countDownTimer;
    /**
     * The extras this screen received; on successful validation verify_code is added and the same
     * bundle is passed on.
     */
    Bundle bundle;
    int action = 0;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.et_code)
    EditText et_code;
    String purpose;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_code_2;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        bundle = extras;
        // This phone value goes into the validation URL; the send request takes no phone
        // parameter.
        phone = UserUtil.getInstance().getRealPhone();
        mTitleBar.setBackgroundColor(0);
    }

    @Override
    protected void initData() {

        //倒计时
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_send.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                // When the time runs out the button text changes back to the resend prompt.
                tv_send.setText("重新获取验证码");
                tv_send.setClickable(true);
            }
        };
    }

    @Override
    @OnClick({R.id.tv_send, R.id.tv_ok})
    public void onClick(View v) {
        switch (v.getId()) {
//发送验证码
            case R.id.tv_send:
                // The action runs only when ClickUtils.isFastClick returns true; otherwise the tap
                // is dropped.
                if (ClickUtils.isFastClick()) {
                    sendClick();
                }
                break;
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    okClick();
                }
                break;
        }
    }

    private void sendClick() {

        sendYzmLogined();

    }

    private void okClick() {

        String code = et_code.getText().toString().trim();
        // A code that is empty after trimming shows a toast and sends no request.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            return;
        } else {
            validaSms(code);
        }
    }

    private void sendYzmLogined() {

        HashMap<String, Object> params = new HashMap<>();
        OkUtil.get("/api/user/sendSmsCodeAfterLogin", params, new JsonCallback<ResponseBean>() {

            @Override
            public void onSuccess(ResponseBean data) {
                // The countdown starts only once the server confirms the send, so a failed request
                // leaves the button text unchanged.
                countDownTimer.start();
                // The toast shows the phone from the stored user bean, not the phone field used
                // for validation.
                ToastUtil.show("验证码已发送至+86 " + UserUtil.getInstance().getUserBean().getPhone());
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });

    }

    private void validaSms(String code) {

        HashMap<String, Object> params = new HashMap<>();
        // The phone and the code are the last two path segments of the validation request.
        OkUtil.get("/captcha/validaSms/" + "/" + phone + "/" + code, params, new JsonCallback<ResponseBean>() {

            @Override
            public void onSuccess(ResponseBean data) {
                // The code is forwarded so the next screen can send it along with the new setting.
                bundle.putString("verify_code", code);
                ActivityRouter.startActivity(VerifyCode2Activity.this, SecPswdSetActivity.class, bundle);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });


    }

    @Override
    protected void onEventComing(MessageEvent eventCenter) {
        // Any of the three codes closes this screen.
        if (eventCenter.getCode() == 301) {
            finish();
        } else if (eventCenter.getCode() == 315) {
            finish();
        } else if (eventCenter.getCode() == 304) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep updating tv_send after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
