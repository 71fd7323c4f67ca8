/*
 * Shows the logged-in user's current phone number and opens NewPhoneActivity when OK is tapped.
 * The screen finishes when a MessageEvent with code 313 arrives, which BaseActivity delivers
 * because useEventBus returns true.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.UserUtil;

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle mBundle) {
    }

    @Override
    protected void initData() {
        // The label is set only when a user is logged in and the stored phone is non-empty;
        // otherwise tv_phone keeps whatever text the layout gives it.
        if (UserUtil.getInstance().isLogin() && !TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getPhone())) {
            tv_phone.setText("您当前的手机号为 " + UserUtil.getInstance().getUserBean().getPhone());

        }
    }

    @OnClick(R.id.tv_ok)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ok) {
            ActivityRouter.startActivity(this, NewPhoneActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        // Other event codes are ignored.
        if (event.getCode() == 313) {
            finish();
        }
    }
}
