/*
 * Lets a driver link or unlink a customer account identified by phone number. initData builds a
 * 60-second resend timer and calls getData. The server's reply decides which panel is visible and
 * whether tv_ok reads as bind or unbind, and onClick later checks that label to choose between
 * bind and unBind. sendCode requests an SMS code and starts the timer. bind and unBind each call
 * getData again on success so the screen reflects the new state, and onDestroy cancels the timer.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.BindAccountBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定账号
 */
public class BindAccountActivity extends BaseActivity {


    @BindView(R.id.ll_unbind)
    LinearLayout ll_unbind;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.ll_bind)
    LinearLayout ll_bind;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_note)
    TextView tv_note;
    /**
     * Created in initData and shared by sendCode, which starts it, its own callbacks, which update
     * tv_code, and onDestroy, which cancels it.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {
        // Runs 60000 ms in total with 1000 ms ticks. The label shows whole seconds left because
        // the division truncates, so 42500 ms left prints 42.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_code.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                tv_code.setText("重新获取验证码");
                // sendCode's success callback turns clickability off, so a new code can be
                // requested only after the countdown ends.
                tv_code.setClickable(true);
            }
        };
        tv_note.setText("提示：必须为同一身份信息才能绑定成功。");
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @OnClick({R.id.tv_code, R.id.tv_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                sendCode();
                break;
            case R.id.tv_ok:
                // The button's text, set in getData, is the only record of whether an account is
                // bound, so any change to either label string there must be matched here.
                if (tv_ok.getText().toString().equals("绑定")) {
                    bind();
                } else {
                    // Unbinding asks for confirmation first, while binding goes straight to the
                    // input checks.
                    new XPopup.Builder(mContext)
                            .asConfirm("提示", "解除绑定此账号？", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    unBind();
                                }
                            })
                            .show();
                }
                break;
        }
    }

    private void getData() {
        OkUtil.get("/api/accountBind/driver/bindInfo", null, new JsonCallback<ResponseBean<BindAccountBean>>() {

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<BindAccountBean> bean) {
                // Non-null data means an account is already bound: its phone is shown and the
                // button becomes a warning-coloured unbind action. Null data means nothing is
                // bound, so the phone and code inputs are shown.
                if (bean.data != null) {
                    ll_unbind.setVisibility(View.GONE);
                    ll_bind.setVisibility(View.VISIBLE);
                    tv_phone.setText(bean.data.customerPhone);
                    tv_ok.setText("解绑");
                    tv_ok.setTextColor(getResources().getColor(R.color.colorWarning));
                    tv_ok.setBackgroundResource(R.drawable.shape_gray_r_5);
                } else {
                    ll_bind.setVisibility(View.GONE);
                    ll_unbind.setVisibility(View.VISIBLE);
                    tv_ok.setText("绑定");
                    tv_ok.setTextColor(getResources().getColor(R.color.white));
                    tv_ok.setBackgroundResource(R.drawable.shape_blue_r_5);
                }
            }
        });
    }

    private void sendCode() {
        String phone = et_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入绑定的账号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // purpose and user_type are fixed values sent with every code request.
        map.put("purpose", "2");
        map.put("user_type", "customer");
        OkUtil.post("/api/user/sendYzm", map, new JsonCallback<ResponseBean>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                // The timer starts and the button is disabled only after the server accepts the
                // request, so a failed send leaves the button usable.
                countDownTimer.start();
                tv_code.setClickable(false);
            }
        });
    }

    private void bind() {
        String phone = et_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入绑定的账号");
            return;
        }
        // Both fields must be non-empty. Input made only of spaces passes this check and is sent
        // as typed.
        String code = et_code.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        OkUtil.post("/api/accountBind/driver/bind", map, new JsonCallback<ResponseBean<Object>>() {

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("绑定成功");
                // Reloads the binding info so the panels and the button label switch to the bound
                // state.
                getData();
            }
        });
    }

    private void unBind() {
        OkUtil.get("/api/accountBind/driver/unBind", null, new JsonCallback<ResponseBean<Object>>() {

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("解绑成功");
                // Reloads the binding info so the screen switches back to the phone and code
                // inputs.
                getData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to tv_code after the activity is gone. The
        // null check covers destruction before initData has run.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
