/*
 * Collects a name and a second identifier on screen, then hands both to VerifyCodeActivity. The
 * confirm view checks that both inputs are filled, adds them to the incoming bundle under "name"
 * and "number", and starts the code screen. This screen stays open after the hand-off and closes
 * only when a MessageEvent with code 304 arrives.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;

public class VerifyNameActivity extends BaseActivity {

    Bundle bundle;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_code)
    EditText et_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_name;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Keeps the launch bundle so verify() can add to it and forward it with all its original
        // extras.
        this.bundle = bundle;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    verify();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The second input's text is what is stored as "number"; an empty value shows the toast for it
     * and stops before anything is stored.
     */
    private void verify() {
        String nameStr = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(nameStr)) {
            ToastUtil.show("请填写姓名");
        } else {
            String codeStr = et_code.getText().toString().trim();
            if (TextUtils.isEmpty(codeStr)) {
                ToastUtil.show("请填写身份证号");
            } else {
                // Writes into the shared bundle, so tapping again replaces the earlier name and
                // number before the next launch.
                bundle.putString("name", nameStr);
                bundle.putString("number", codeStr);
                ActivityRouter.startActivity(mContext, VerifyCodeActivity.class, bundle);
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        // Only code 304 closes this screen; without it, the screen stays under VerifyCodeActivity
        // on the back stack.
        if (event.getCode() == 304) {
            finish();
        }
    }
}
