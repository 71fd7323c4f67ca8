/*
 * Shows the text passed in the msg extra on a screen that can be dismissed only with its OK
 * button. Touches outside the window and the back key are both ignored.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.prirovik.driver.R;

public class MsgDialogActivity extends BaseActivity {
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tvText)
    TextView tvText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_dialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The bundle is used without a null check, so callers must supply extras containing msg.
        tvText.setText(bundle.getString("msg"));
        setFinishOnTouchOutside(false);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_ok)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                finish();
                break;
        }
    }

    /**
     * Left empty without calling super, which swallows the back key so only OK closes the screen.
     */
    @Override
    public void onBackPressed() {

    }
}
