/*
 * Collects a new phone number for the driver account. The confirm button, guarded against rapid
 * repeat taps, validates the input and asks the server whether the number is already registered.
 * Only for a free number does it open the verification code screen, passing the phone, purpose and
 * action extras. It listens on the event bus so that event code 313 closes this screen.
 */
package com.prirovik.driver.activity;

import android.content.Context;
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
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.RegisterBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 输入新手机号界面
 */
public class NewPhoneActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_phone)
    EditText et_phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_phone;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        switch (event.getCode()) {
            case 313: // verification code confirmed
                finish();
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
    }

    @OnClick({R.id.tv_ok})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        // Trimming keeps surrounding spaces from counting as input or breaking the format check.
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }

        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.show("手机号格式不正确");
            return;
        }

        // The lookup form carries a fixed user type plus the trimmed phone.
        Map<String, String> data = new HashMap<>();
        data.put("usertype", "driver");
        data.put("phone", phone);
        OkUtil.post("/api/user/checkPhoneInfo", data, new JsonCallback<ResponseBean<RegisterBean>>() {

            @Override
            public void onSuccess(ResponseBean<RegisterBean> bean) {
                // An is_registered value of 0 means the number is free. Any other value shows a
                // toast and does not navigate.
                if (bean.getData().getIs_registered() == 0) {
                    Bundle data = new Bundle();
                    data.putString("phone", phone);
                    // Fixed purpose and action values travel with the phone to the verification
                    // screen.
                    data.putString("purpose", "2");
                    data.putInt("action", 404);
                    ActivityRouter.startActivity(mContext, VerifyCodeActivity.class, data);
                } else {
                    ToastUtil.show("手机号已被注册");
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

}
