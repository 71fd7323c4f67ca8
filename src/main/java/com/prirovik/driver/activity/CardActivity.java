/*
 * Collects a bank card's bank name, number, holder name and branch, and saves it for withdrawals
 * after a verification step. Both the confirm button and the title bar's right text first call
 * waitWithdrawalBankCardVerify; the isSubmit flag set just before decides whether its success
 * opens the password screen (save) or CardUnbindingActivity (unbind). A RESULT_OK with request
 * code 1 then triggers submit, which posts the form and returns the updated BankCardBean to the
 * caller as the result. Event 324 closes the screen.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.dalriza.common.bean.BankCardBean;
import com.prirovik.driver.utils.EditTextUtil;

import java.util.HashMap;
import java.util.Map;

public class CardActivity extends BaseActivity {

    @BindView(R.id.et_bank)
    EditText et_bank;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.et_address)
    EditText et_address;

    /**
     * Replaced in initView by the object passed under "bankCardBean"; submit writes the saved
     * values into it before returning it.
     */
    BankCardBean bankCardBean = new BankCardBean();

    @BindView(R.id.ivClear1)
    ImageView ivClear1;
    @BindView(R.id.ivClear2)
    ImageView ivClear2;
    @BindView(R.id.ivClear3)
    ImageView ivClear3;
    @BindView(R.id.ivClear4)
    ImageView ivClear4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 324) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // getSerializable returns null when the caller passed no such entry, and that null still
        // replaces the default instance.
        bankCardBean = (BankCardBean) bundle.getSerializable("bankCardBean");
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing isSubmit makes the verification callback open the unbinding screen
                // instead of the password screen.
                isSubmit = false;
                waitWithdrawalBankCardVerify();
            }
        });

        // Each field is paired with its own clear icon.
        EditTextUtil.oneKeyClear(et_bank, ivClear1);
        EditTextUtil.oneKeyClear(et_code, ivClear2);
        EditTextUtil.oneKeyClear(et_name, ivClear3);
        EditTextUtil.oneKeyClear(et_address, ivClear4);
    }

    @Override
    protected void initData() {

    }


    /**
     * Result intent reused for setResult after a successful save.
     */
    Intent intent = new Intent();
    /**
     * Set just before each verification request and read in its callback: true means the save
     * flow, false means the unbind flow.
     */
    boolean isSubmit = false;

    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ok) {
            // Validation and saving proceed only when ClickUtils.isFastClick() returns true.
            if (!ClickUtils.isFastClick()) return;
            // Bank name, card number and holder name are checked in that order; the first empty
            // one (after trimming, so "  " counts as empty) shows its own hint as the toast and
            // takes focus. The branch field is optional.
            if (TextUtils.isEmpty(et_bank.getText().toString().trim())) {
                ToastUtil.show(et_bank.getHint().toString().trim());
                et_bank.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                ToastUtil.show(et_code.getHint().toString().trim());
                et_code.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                ToastUtil.show(et_name.getHint().toString().trim());
                et_name.requestFocus();
                return;
            }

            isSubmit = true;
            waitWithdrawalBankCardVerify();
        }
    }

    /**
     * Posts the four trimmed fields, where the branch may be an empty string. On success the same
     * values are copied into bankCardBean, which goes back to the caller under "bankCardBean" with
     * RESULT_OK before the screen closes.
     */
    private void submit() {

        final String bank = et_bank.getText().toString().trim();
        final String code = et_code.getText().toString().trim();
        final String name = et_name.getText().toString().trim();
        final String subbranch = et_address.getText().toString().trim();

        Map<String, String> map = new HashMap<>();
        map.put("bankname", bank);
        map.put("number", code);
        map.put("name", name);
        map.put("subbranch", subbranch);
        OkUtil.post("/withdraw/driverBankSave", map, new JsonCallback<ResponseBean<BankCardBean>>() {
            @Override
            public void onSuccess(ResponseBean<BankCardBean> bean) {
                ToastUtil.show("成功");
                bankCardBean.setBankname(bank);
                bankCardBean.setNumber(code);
                bankCardBean.setName(name);
                bankCardBean.setSubbranch(subbranch);
                intent.putExtra("bankCardBean", bankCardBean);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }


    /**
     * Posts an empty request and, on success, opens the next screen for result with request code 1
     * and verifySecPSWD true.
     */
    private void waitWithdrawalBankCardVerify() {
        OkUtil.post("/withdraw/waitWithdrawalBankCardVerify", new HashMap<String, String>(), new JsonCallback<ResponseBean<BankCardBean>>() {
            @Override
            public void onSuccess(ResponseBean<BankCardBean> bean) {
                if (isSubmit) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("verifySecPSWD", true);
                    ActivityRouter.startActivityForResult((Activity) mContext, SecPswdOldActivity.class, 1, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("verifySecPSWD", true);
                    ActivityRouter.startActivityForResult((Activity) mContext, CardUnbindingActivity.class, 1, bundle);
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the save password screen returns OK for request code 1; unbinding posts event 324.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            submit();
        }
    }


}
