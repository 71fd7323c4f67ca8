package com.prirovik.driver.activity;

import android.app.Activity;
import android.content.Context;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.utils.HttpConst;

import java.util.HashMap;

/**
 * Unbinds the driver's withdrawal bank card once the secondary password is confirmed; returns
 * RESULT_OK when the card is gone.
 */
public class CardUnbindingActivity extends SecPswdOldActivity {

    @Override
    protected void onVerified(String code) {
        OkUtil.post(HttpConst.unbindDriverBankCard, new HashMap<>(), new JsonCallback<ResponseBean<Object>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<Object> data) {
                ToastUtil.show("解绑成功");
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
