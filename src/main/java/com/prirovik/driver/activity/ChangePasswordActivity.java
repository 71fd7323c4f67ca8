/*
 * Runs the change-password screen. Butter Knife injects the two EditText fields and the click
 * handler. onClick either validates and posts the change through submit, or opens
 * VerifyCodeActivity. The screen closes after a successful post, or when an EventBus MessageEvent
 * with code 315 arrives. BaseActivity delivers those events to onEventComing only because
 * useEventBus returns true.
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

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseActivity {
    /**
     * Filled in by ChangePasswordActivity_ViewBinding and set back to null by its unbind, so it is
     * only usable between those calls.
     */
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_new_password)
    EditText et_new_password;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle mBundle) {
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_ok, R.id.tv_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // submit runs only when ClickUtils.isFastClick() returns true; otherwise the tap
                // does nothing.
                if (ClickUtils.isFastClick()) {
                    submit();
                }
                break;
            case R.id.tv_forget:
                // Passes a "purpose" string extra and an "action" int extra along to
                // VerifyCodeActivity; nothing here reads them back.
                Bundle bundle = new Bundle();
                bundle.putString("purpose", "2");
                bundle.putInt("action", 403);
                ActivityRouter.startActivity(this, VerifyCodeActivity.class, bundle);
                break;
        }
    }

    /**
     * Both fields are trimmed before checking, so input made only of spaces counts as empty. Each
     * failed check shows a toast and returns before any request is built. Only the new password
     * must also pass PhoneUtil.isPassword; the old one is sent without a format check.
     */
    private void submit() {
        String password = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show("请输入旧密码");
            return;
        }
        String new_password = et_new_password.getText().toString().trim();
        if (TextUtils.isEmpty(new_password)) {
            ToastUtil.show("请输入新密码");
            return;
        }
        if (!PhoneUtil.isPassword(new_password)) {
            ToastUtil.show("新密码格式不正确");
            return;
        }
        Map<String,String> params = new HashMap<>();
        params.put("oldpassword",password);
        params.put("newpassword",new_password);
        // Only the success path is overridden: it toasts and closes the screen. showLoadingDialog
        // hands this activity's context to JsonCallback.
        OkUtil.post("/api/user/changePassword", params, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean result) {
                ToastUtil.show("成功");
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Any event code other than 315 is ignored and the screen stays open.
     */
    @Override
    protected void onEventComing(MessageEvent event) {
        if (event.getCode() == 315) {
            finish();
        }
    }
}
