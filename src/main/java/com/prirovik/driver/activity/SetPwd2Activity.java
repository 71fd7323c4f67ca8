/*
 * Screen where a logged-in user sets a login password by typing it twice, requesting an SMS code
 * and submitting both. ButterKnife binding routes taps on tvSend and tv_ok into onClick, which
 * hands them to a lazily built AndroidAOP join point matched by TrackOnClickMatch; the click body
 * then dispatches on the view id. The two eye icons toggle masking of their own fields through
 * anonymous listeners that use the same join-point pattern. A 60-second CountDownTimer, created in
 * initView, is started only after the code request succeeds and is cancelled in onDestroy. On a
 * successful submit, the UserBean read from the intent is updated, logged in, and the app returns
 * to MainActivity.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.EditTextUtil;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置密码
 */
public class SetPwd2Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "UserBean" intent extra in initData; setPassword's success callback changes
     * its flag and passes it to UserUtil.login.
     */
    UserBean userBean;

    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_pwd_2)
    EditText et_pwd_2;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.tvSend)
    TextView tvSend;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @BindView(R.id.ivDel)
    ImageView ivDel;
    @BindView(R.id.ivDel2)
    ImageView ivDel2;
    @BindView(R.id.ivShow)
    ImageView ivShow;
    @BindView(R.id.ivShow2)
    ImageView ivShow2;

    /**
     * True while et_pwd shows plain text; only the ivShow listener flips it, and isPwdShow2 does
     * the same for et_pwd_2 through ivShow2.
     */
    boolean isPwdShow = false;
    boolean isPwdShow2 = false;

    /**
     * Join point for the activity's onClick, built on the first click; volatile so the
     * double-checked locking in onClick publishes a fully configured point.
     */
    private volatile AndroidAopJoinPoint onClick$$0642000086ba94987d3795bed8023127$$AndroidAOPField;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd_2;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Each password field is paired with its own delete icon.
        EditTextUtil.oneKeyClear(et_pwd, ivDel);
        EditTextUtil.oneKeyClear(et_pwd_2, ivDel2);

        ivShow.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$dcc598d4b24a4e991aa30f0e41bcf497$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$dcc598d4b24a4e991aa30f0e41bcf497$$AndroidAOP")
            public final void onClick$$dcc598d4b24a4e991aa30f0e41bcf497$$AndroidAOP(View v) {
                // A shown password is masked again with the img24 icon; a masked one is revealed
                // with HideReturnsTransformationMethod and the img23 icon.
                if (isPwdShow) {
                    isPwdShow = false;
                    ivShow.setImageResource(R.mipmap.img24);
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation
                    // changes, in both branches.
                    et_pwd.setSelection(et_pwd.getText().length());
                } else {
                    isPwdShow = true;
                    ivShow.setImageResource(R.mipmap.img23);
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_pwd.setSelection(et_pwd.getText().length());
                }
            }

            // 通过 AndroidAOP 切点转发点击事件
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                // The first click builds the join point under the lock, and later clicks reuse it;
                // unlike the activity's point, no invoker object is passed here.
                try {
                    if (onClick$$dcc598d4b24a4e991aa30f0e41bcf497$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$dcc598d4b24a4e991aa30f0e41bcf497$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_activity_SetPwd2Activity$1$Invokeda13f02631429ba807eb0cd7b7f6a635",
                                        getClass(), "onClick",
                                        "onClick$$dcc598d4b24a4e991aa30f0e41bcf497$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$dcc598d4b24a4e991aa30f0e41bcf497$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The view is passed as the only element of the argument array, matching the
                    // single View.class argument declared above.
                    onClick$$dcc598d4b24a4e991aa30f0e41bcf497$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // rethrow$ throws the caught Throwable unchanged, checked or not, so nothing
                    // is wrapped; the throw keyword only satisfies the compiler.
                    throw rethrow$(undeclared$);
                }
            }

            // The cast to T is erased at runtime, so this compiles without a throws clause and
            // rethrows any Throwable as is.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Mirrors the ivShow listener, acting on et_pwd_2, ivShow2 and isPwdShow2.
        ivShow2.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$32d644bd6047581027a93535146c48b5$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$32d644bd6047581027a93535146c48b5$$AndroidAOP")
            public final void onClick$$32d644bd6047581027a93535146c48b5$$AndroidAOP(View v) {
                if (isPwdShow2) {
                    isPwdShow2 = false;
                    ivShow2.setImageResource(R.mipmap.img24);
                    et_pwd_2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_pwd_2.setSelection(et_pwd_2.getText().length());
                } else {
                    isPwdShow2 = true;
                    ivShow2.setImageResource(R.mipmap.img23);
                    et_pwd_2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_pwd_2.setSelection(et_pwd_2.getText().length());
                }
            }

            // 通过 AndroidAOP 切点转发点击事件
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$32d644bd6047581027a93535146c48b5$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$32d644bd6047581027a93535146c48b5$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_activity_SetPwd2Activity$2$Invoke5262fe967c93a65401442408fa009365",
                                        getClass(), "onClick",
                                        "onClick$$32d644bd6047581027a93535146c48b5$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$32d644bd6047581027a93535146c48b5$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Same forwarding as the ivShow listener, with this listener's own cached join
                    // point.
                    onClick$$32d644bd6047581027a93535146c48b5$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Counts 60 seconds in 1-second ticks; integer division truncates, so 59000 ms shows
        // "59秒后重新发送" and 58999 ms shows 58.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                tvSend.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            // Restores the resend label and makes tvSend clickable again once the countdown ends.
            public void onFinish() {
                tvSend.setText("重新获取验证码");
                tvSend.setClickable(true);
            }
        };
    }

    @Override
    protected void initData() {
        // Cast from the serializable extra; the value stays null if the extra is absent.
        userBean = (UserBean) getIntent().getSerializableExtra("UserBean");
    }


    @AopKeep(keepName = "onClick$$0642000086ba94987d3795bed8023127$$AndroidAOP")
    public final void onClick$$0642000086ba94987d3795bed8023127$$AndroidAOP(View v) {
        // Each action runs only when ClickUtils.isFastClick() returns true; view ids other than
        // tvSend and tv_ok are ignored.
        switch (v.getId()) {
            case R.id.tvSend:
                if (ClickUtils.isFastClick()) {
                    sendYzmLogined();
                }
                break;
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    setPassword();
                }
                break;
        }
    }

    // 通过 AndroidAOP 切点转发点击事件
    @OnClick({R.id.tv_ok, R.id.tvSend})
    @Override
    @AopKeep(keepName = "onClick")
    public void onClick(View v) {
        // Entry for tvSend and tv_ok taps from the ButterKnife binding; it uses
        // SetPwd2Activity.class rather than getClass() and registers the SetPwd2Activity$Invoke…
        // adapter as the invoker.
        try {
            if (onClick$$0642000086ba94987d3795bed8023127$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onClick$$0642000086ba94987d3795bed8023127$$AndroidAOPField == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_activity_SetPwd2Activity$Invokeec6b37e137506ba3eba937ad7512b404",
                                SetPwd2Activity.class, "onClick",
                                "onClick$$0642000086ba94987d3795bed8023127$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                        point.setArgClasses(new Class[]{View.class});
                        point.setParamNames(new String[]{"view"});
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new SetPwd2Activity$Invokeec6b37e137506ba3eba937ad7512b404(), false);
                        onClick$$0642000086ba94987d3795bed8023127$$AndroidAOPField = point;
                    }
                }
            }
            onClick$$0642000086ba94987d3795bed8023127$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static variant of the same rethrow used by the anonymous listeners.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Created in initView, started in sendYzmLogined's success callback, and cancelled in
     * onDestroy.
     */
    CountDownTimer countDownTimer;

    /**
     * 登陆后发送验证码
     */
    private void sendYzmLogined() {
        // The request sends no parameters; the server is asked to text a code to the logged-in
        // user.
        Map map = new HashMap<>();
        OkUtil.get("/api/user/sendSmsCodeAfterLogin", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // tvSend stays disabled during the countdown until onFinish or onError makes it
                // clickable again.
                tvSend.setClickable(false);
                countDownTimer.start();
                // The toast shows the number from UserUtil, prefixed with +86.
                ToastUtil.show("验证码已发送至+86 " + UserUtil.getInstance().getRealPhone());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Re-enables tvSend after the parent error handling, so a failed request allows
                // another try.
                tvSend.setClickable(true);
            }
        });
    }

    /**
     * 设置登录密码
     */
    private void setPassword() {
        // The checks run in order: first password, second password, match, then code; the first
        // failure shows a toast and stops the submit. For the empty-field checks, the toast text
        // is the field's hint.
        String strPwd = et_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(strPwd)) {
            ToastUtil.show(et_pwd.getHint().toString().trim());
            return;
        }
        String strPwd2 = et_pwd_2.getText().toString().trim();
        if (TextUtils.isEmpty(strPwd2)) {
            ToastUtil.show(et_pwd_2.getHint().toString().trim());
            return;
        }

        // Comparison happens after trimming, so "abc1 " and "abc1" count as equal, and the trimmed
        // value is what is sent.
        if (!strPwd2.equals(strPwd)) {
            ToastUtil.show("两次输入的密码不一致");
            return;
        }

        String strCode = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(strCode)) {
            ToastUtil.show(et_code.getHint().toString().trim());
            return;
        }

        Map map = new HashMap<>();
        // The request body carries only the code and the trimmed password.
        map.put("verifyCode", strCode);
        map.put("password", strPwd);
        OkUtil.post("/api/user/forgetOldPassword", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> responseBean) {
                // The flag is cleared on the UserBean from the intent rather than on the response
                // data, and that bean is what gets logged in.
                userBean.setIsNeedSetLoginPassword(0);
                ToastUtil.show("成功");
                UserUtil.getInstance().login(userBean);
                Intent intent = new Intent(SetPwd2Activity.this, MainActivity.class);
                // CLEAR_TOP removes the activities above an existing MainActivity in the task, and
                // finish() then removes this screen as well.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching tvSend after destruction; the null check covers a
        // destroy before initView created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
