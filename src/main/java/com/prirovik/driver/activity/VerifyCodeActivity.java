/*
 * Runs the SMS-code step for several flows: it shows the target phone, requests a code as soon as
 * it opens, and sends the typed code on according to the integer action from the launch bundle. A
 * code is requested for the bundle's phone when one is present; otherwise the post-login endpoint
 * is used for the signed-in user. The shared countDownTimer is created in initData before the
 * first request, because a successful send starts it and disables the send view for 60 seconds.
 * The incoming bundle is reused as the carrier for the next screen, so its phone, purpose and
 * action travel on with the added verify_code.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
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
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.Installation;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class VerifyCodeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * phone and purpose come from the launch bundle and go into the request bodies. action picks
     * what the confirm button does; it defaults to 0, which matches no branch in okClick, so
     * confirming then does nothing.
     */
    CountDownTimer countDownTimer;
    Bundle bundle;
    String phone;
    int action = 0;
    String purpose;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        this.bundle = bundle;

        phone = bundle.getString("phone");
        purpose = bundle.getString("purpose");
        action = bundle.getInt("action", 0);
        if (!TextUtils.isEmpty(phone)) {
            tv_phone.setText("验证码至+86 " + phone);
        } else if (UserUtil.getInstance().isLogin()) {
            tv_phone.setText("验证码至+86 " + UserUtil.getInstance().getUserBean().getPhone());
        } else {
            ToastUtil.show("未获取到手机号");
        }
    }

    @Override
    protected void initData() {
        // onTick shows whole seconds left by integer division: 42800 ms remaining gives 42800 /
        // 1000 = 42. onFinish makes the send view clickable again, undoing the setClickable(false)
        // from a successful send.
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
        // Sends the first code right after the timer exists. Calling sendClick before the timer is
        // created would leave onSuccess starting a null timer.
        sendClick();
    }

    @OnClick({R.id.tv_send, R.id.tv_ok})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Each action runs only when ClickUtils.isFastClick() returns true. This check
                // comes on top of the binding's click listener.
                if (ClickUtils.isFastClick()) {
                    sendClick();
                }
                break;
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    okClick();
                }
                break;
            default:
                break;
        }
    }

    private void sendClick() {
        // Uses the same phone-first, then logged-in order as initView, so the shown number and the
        // number the code goes to agree.
        if (!TextUtils.isEmpty(phone)) {
            sendYzm();
        } else if (UserUtil.getInstance().isLogin()) {
            sendYzmLogined();
        } else {
            ToastUtil.show("未获取到手机号");
        }
    }

    private void okClick() {
        String codeStr = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(codeStr)) {
            ToastUtil.show("请输入验证码");
        } else {
            // 401 logs in with the code. 402 and 403 both forward the code to SetPasswordActivity.
            // 404 submits a phone change. 409 and 410 forward to SecPswdSetActivity. Any other
            // value ignores the click.
            if (action == 401) {
                login(codeStr);
            } else if (action == 402) {
                // Writes into the shared bundle, so a later confirm with a different code
                // overwrites verify_code before the bundle is forwarded again.
                bundle.putString("verify_code", codeStr);
                ActivityRouter.startActivity(VerifyCodeActivity.this, SetPasswordActivity.class, bundle);
            } else if (action == 403) {
                bundle.putString("verify_code", codeStr);
                ActivityRouter.startActivity(VerifyCodeActivity.this, SetPasswordActivity.class, bundle);
            } else if (action == 404) {
                changePhone(codeStr);
            } else if (action == 409 || action == 410) {
                bundle.putString("verify_code", codeStr);
                ActivityRouter.startActivity(VerifyCodeActivity.this, SecPswdSetActivity.class, bundle);
            }
        }
    }

    private void sendYzm() {
        Map<String, String> map = new HashMap<>();
        map.put("user_type", "driver");
        map.put("phone", phone);
        map.put("purpose", purpose);
        OkUtil.post("/api/user/sendYzm", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The send view is disabled only after the server accepts the request, so a failed
                // request leaves it usable for another try.
                tv_send.setClickable(false);
                countDownTimer.start();
                tv_phone.setText("验证码已发送至+86 " + phone);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception exception) {
                super.onError(exception);
            }
        });
    }

    private void sendYzmLogined() {
        Map<String, String> map = new HashMap<>();
        // Sends no parameters; the request names no phone, and on success the text shows the
        // logged-in user's phone.
        OkUtil.get("/api/user/sendSmsCodeAfterLogin", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                tv_send.setClickable(false);
                countDownTimer.start();
                tv_phone.setText("验证码已发送至+86 " + UserUtil.getInstance().getUserBean().getPhone());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception exception) {
                super.onError(exception);
            }
        });
    }

    private void login(String codeStr) {
        Map<String, String> map = new HashMap<>();
        map.put("device_code", Installation.id(mContext));
        map.put("usertype", "driver");
        map.put("phone", phone);
        map.put("verify_code", codeStr);
        OkUtil.post("/api/user/sjyzmLogin", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                ToastUtil.show("成功");
                // Stores the returned user before opening MainActivity. CLEAR_TOP together with
                // finish() removes this screen, and any activities above an existing MainActivity,
                // from the back stack.
                UserUtil.getInstance().login(bean.getData());
                UserUtil.getInstance().setRealPhone(phone);
                Intent intent = new Intent(VerifyCodeActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }


    private void changePhone(String codeStr) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verify_code", codeStr);
        OkUtil.post("/api/user/phoneSubmit", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                ToastUtil.show("成功");
                // On success it records the bundle's phone as the real phone and closes. Unlike
                // login, it stores no new user.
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
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        // Codes 301, 315 and 304 each close this screen; every other code is ignored.
        if (event.getCode() == 301) {
            finish();
        } else if (event.getCode() == 315) {
            finish();
        } else if (event.getCode() == 304) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to tv_send after the activity is gone. The
        // null check covers destruction before initData ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
