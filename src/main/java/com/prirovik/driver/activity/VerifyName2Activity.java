/*
 * Checks a user's name and ID number with a separately requested SMS code before opening
 * SecPswdSetActivity. The send view posts name and number to get a code and, on success, starts
 * the shared 60-second countDownTimer. The confirm view checks that all three inputs are filled
 * and posts them for verification. A successful verification opens SecPswdSetActivity with action
 * 409 and closes this screen. The timer is built in initView, so it exists before any send can
 * succeed.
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
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class VerifyName2Activity extends BaseActivity {

    Bundle bundle;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_send)
    TextView tv_send;
    CountDownTimer countDownTimer;
    String phone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_name_2;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        this.bundle = bundle;
        phone = bundle.getString("phone");
        // onTick writes the whole seconds left: 15300 ms becomes 15300 / 1000 = 15. onFinish
        // re-enables the send view that a successful send disabled.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_send.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                tv_send.setText("重新获取验证码");
                tv_send.setClickable(true);
            }
        };

        // Color value 0 is fully transparent, so the layout behind shows through the title bar.
        mTitleBar.setBackgroundColor(0);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_ok, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Only confirm is gated by ClickUtils.isFastClick(); send goes straight to
                // sendYzmLogined, which does its own field checks.
                if (ClickUtils.isFastClick()) {
                    verify();
                }
                break;
            case R.id.tv_send:
                sendYzmLogined();
                break;
            default:
                break;
        }
    }

    /**
     * Fields are checked in order (name, ID number, code), and only the first empty one is
     * reported. verifyIdentity reads the inputs again rather than taking these strings.
     */
    private void verify() {
        String nameStr = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(nameStr)) {
            ToastUtil.show("请填写姓名");
        } else {
            String numberStr = et_number.getText().toString().trim();
            if (TextUtils.isEmpty(numberStr)) {
                ToastUtil.show("请填写身份证号");
            } else {
                String codeStr = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(codeStr)) {
                    ToastUtil.show("请填写验证码");
                } else {
                    verifyIdentity();
                }
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        // Only code 304 closes this screen; any other event is ignored.
        if (event.getCode() == 304) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so ticks do not update tv_send after destruction; the check covers a
        // timer that was never created.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Needs name and ID number but not the code, since the code is what this request obtains.
     * Whitespace-only input counts as empty after trim().
     */
    private void sendYzmLogined() {
        String nameStr = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(nameStr)) {
            ToastUtil.show("请填写姓名");
        } else {
            String numberStr = et_number.getText().toString().trim();
            if (TextUtils.isEmpty(numberStr)) {
                ToastUtil.show("请填写身份证号");
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("name", et_name.getText().toString().trim());
                params.put("number", et_number.getText().toString().trim());
                OkUtil.post("/api/user/verifyIdentityAndGetVerifyCode", params, new JsonCallback<ResponseBean<UserBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<UserBean> bean) {
                        // Disabling happens only on success, so failed sends leave the button
                        // usable. The toast shows the logged-in user's phone from UserUtil, not
                        // the phone field of this activity.
                        tv_send.setClickable(false);
                        countDownTimer.start();
                        ToastUtil.show("验证码已发送至+86 " + UserUtil.getInstance().getUserBean().getPhone());
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }

                    @Override
                    protected void onError(Exception exception) {
                        // After the base handling, the server's message from the exception's error
                        // bean is shown as a toast.
                        super.onError(exception);
                        ToastUtil.show(((MyException) exception).getErrorBean().msg);
                    }
                });
            }
        }
    }

    private void verifyIdentity() {
        Map<String, String> params = new HashMap<>();
        params.put("name", et_name.getText().toString().trim());
        params.put("number", et_number.getText().toString().trim());
        // The code goes under "verifyCode", alongside the same name and number keys used to
        // request it.
        params.put("verifyCode", et_code.getText().toString().trim());
        OkUtil.post("/api/user/verifyIdentity", params, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                // Builds a fresh bundle rather than reusing the incoming one, so only action 409
                // reaches SecPswdSetActivity.
                Bundle bundle = new Bundle();
                bundle.putInt("action", 409);
                ActivityRouter.startActivity(mContext, SecPswdSetActivity.class, bundle);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
}
