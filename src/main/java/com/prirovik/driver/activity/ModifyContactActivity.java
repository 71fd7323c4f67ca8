/*
 * Lets the driver replace the contact phone number after proving it with an SMS code. On start,
 * initData loads the driver profile and shows the current contact phone. The send button checks
 * the number and requests a code, and the OK button checks number and code and then submits both.
 * A 60-second CountDownTimer is built in initView, started only after a code request succeeds, and
 * cancelled in onDestroy. The send button is disabled while a request or countdown is in progress,
 * and a successful submit returns RESULT_OK and closes the screen.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class ModifyContactActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_contact;
    }

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ivDel)
    ImageView ivDel;
    CountDownTimer countDownTimer;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // A colour of 0 is fully transparent in ARGB, so the layout behind the title bar shows
        // through.
        mTitleBar.setBackgroundColor(0);

        // Runs for 60000 ms and ticks every 1000 ms. The division truncates, so 59,400 ms left
        // shows as 59 and the last tick shows a small number before onFinish.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                tvSend.setText(l / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                tvSend.setText("重新获取验证码");
                // Undoes the setClickable(false) made in the tvSend branch of onClick, so a new
                // code can be requested.
                tvSend.setClickable(true);
            }
        };
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_phone.setText("");
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trimming first means a field that holds only spaces still hides the clear icon.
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

    @Override
    @OnClick({R.id.tv_ok, R.id.tvSend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    login();
                }
                break;
            case R.id.tvSend:
                String phone = et_phone.getText().toString().trim(); //手机号码
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号");
                    et_phone.requestFocus();
                    return;
                } else if (!PhoneUtil.isPhone(phone)) {
                    ToastUtil.show("手机号格式不正确");
                    et_phone.requestFocus();
                    return;
                }
                // Disabled before the request so further taps cannot start a second one. It is
                // re-enabled only by onError in sendYzm or by the countdown finishing.
                tvSend.setClickable(false);
                sendYzm(phone);
                break;
        }
    }

    @Override
    protected void initData() {
        getUser_2();
    }

    /**
     * Repeats the phone checks of the send branch and then requires a non-empty code. It submits
     * through register and does not check that a code was requested first.
     */
    private void login() {
        String phone = et_phone.getText().toString().trim(); //手机号码
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            et_phone.requestFocus();
            return;
        } else if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.show("手机号格式不正确");
            et_phone.requestFocus();
            return;
        }
        String code = et_code.getText().toString().trim(); //验证码
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            et_code.requestFocus();
            return;
        }

        register(phone, code);

    }


    //发送短信
    private void sendYzm(final String phone) {
        // The map stays empty because the phone number travels in the URL path.
        Map<String, String> map = new HashMap<>();
        OkUtil.get("/captcha/sendSmsCode/" + phone, map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                // The countdown starts only after the server accepts the request. On failure
                // onError makes the button clickable again immediately instead.
                countDownTimer.start();
                ToastUtil.show("验证码已发送至+86 " + phone);
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                tvSend.setClickable(true);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }


    //提交联系电话
    private void register(String phone, String code) {
        // Sends the phone and code as the form fields phone and verifyCode. There is no onError
        // override, so a rejected code leaves the screen open for another try.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", code);
        OkUtil.post("/api/user/contactPhoneSubmit", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> data) {
                ToastUtil.show("成功");
                // RESULT_OK tells the caller that the contact phone changed.
                setResult(RESULT_OK);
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
        // The null check covers destruction before initView created the timer. Cancelling stops
        // onTick and onFinish from touching tvSend after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * Fetches the driver profile, stores it in the UserUtil singleton and shows its contact phone.
     * When the response has no data, tv_phone keeps the text from the layout.
     */
    private void getUser_2() {
        Map<String, String> map = new HashMap<>();
        OkUtil.get("/api/user/profileDriver", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> data) {
                if (data.getData() != null) {
                    UserUtil.getInstance().updateUserBean(data.getData());
                    tv_phone.setText(data.data.getContactPhone());


                }

            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

}
