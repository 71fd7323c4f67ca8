/*
 * Sets a login password for the user passed in the launching intent. initData reads the UserBean,
 * and the OK button posts the trimmed password. On success the local UserBean is marked as not
 * needing a password and stored as the session with its phone, and the app returns to
 * MainActivity.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class SetPwdActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_password)
    EditText et_password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    /**
     * Read in initData rather than initView, and used only in the success callback to update and
     * store the session.
     */
    UserBean userBean;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState, @NonNull Bundle argument) {
    }

    @Override
    protected void initData() {
        userBean = (UserBean) getIntent().getSerializableExtra("UserBean");
    }

    @OnClick({R.id.tv_ok})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            setPassword();
        }
    }

    private void setPassword() {
        String password = et_password.getText().toString().trim();
        // Trimming happens first, so an all-space password is rejected here with no request sent.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show("请输入密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("password", password);
        OkUtil.post("/api/user/setPassword", map, new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> responseBean) {
                // The flag is set to 0 on the local copy before login stores it, so the stored
                // session carries the cleared flag.
                userBean.setIsNeedSetLoginPassword(0);
                String phone = userBean.getPhone();
                ToastUtil.show("成功");
                UserUtil.getInstance().login(userBean);
                UserUtil.getInstance().setRealPhone(phone);
                Intent intent = new Intent(SetPwdActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in
                // the task, and finish then closes this screen as well.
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
}
