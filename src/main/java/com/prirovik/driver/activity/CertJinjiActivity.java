/*
 * Collects a driver's emergency contact name and phone, pre-fills them from a passed AuthBean, and
 * posts them to the server. initView fills the fields, and a click on tv_ok runs submit. submit
 * rejects empty input and a phone equal to the user's own, then posts. On success the screen
 * returns RESULT_OK to its caller and closes.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AuthBean;
import com.prirovik.driver.utils.FilterUtil;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class CertJinjiActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;

    AuthBean authBean;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Only the name field gets the emoji and special-character filters; the phone field keeps
        // whatever input the layout allows.
        InputFilter[] inputFilters = {FilterUtil.getInputFilterProhibitEmoji(), FilterUtil.getInputFilterProhibitSP()};
        et_name.setFilters(inputFilters);

        // The bean may be absent. Fields are pre-filled only when the bean, its details and its
        // emergency contact are all present; otherwise both fields start empty.
        authBean = (AuthBean) bundle.getSerializable("authBean");
        if (authBean != null && authBean.getDetails() != null && authBean.getEmergencyContact() != null) {
            et_name.setText(authBean.getEmergencyContact().getEmergencyContact());
            et_phone.setText(authBean.getEmergencyContact().getEmergencyContactPhone());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cert_jinji;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_ok})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            submit();
        }
    }

    private void submit() {
        String name = et_name.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请输入紧急联系人姓名");
            return;
        }
        String phone = et_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入紧急联系人电话");
            return;
        }

        // This is an exact string match against the phone held by UserUtil, with no trimming or
        // normalising of either side.
        if (phone.equals(UserUtil.getInstance().getRealPhone())) {
            ToastUtil.show("紧急联系人不能与当前电话相同");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("emergencyContact", name);
        params.put("emergencyContactPhone", phone);
        // The loading dialog is bound to this activity through showLoadingDialog. Only onSuccess
        // is overridden, so the screen stays open with its input unless the post succeeds.
        OkUtil.post("/api/auth/emergencyContact", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<Object> responseBean) {
                // RESULT_OK tells the screen that started this one that the contact was saved.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
