/*
 * Builds on SecPswdOldActivity: when its onVerified fires, this posts the unbind request with an
 * empty map and waits behind a loading dialog.
 */
package com.prirovik.driver.activity;

import android.content.Context;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.utils.HttpConst;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * Unbinds the driver's withdrawal bank card once the secondary password is confirmed; posts event
 * 324 when the card is gone.
 */
public class CardUnbindingActivity extends SecPswdOldActivity {

    @Override
    protected void onVerified(String code) {
        OkUtil.post(HttpConst.unbindDriverBankCard, new HashMap<>(), new JsonCallback<ResponseBean<Object>>() {
            @Override
            public Context showLoadingDialog() {
                // Returning this screen's context makes the callback show its loading dialog here
                // for the length of the request.
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<Object> data) {
                ToastUtil.show("解绑成功");
                EventBus.getDefault().post(new MessageEvent<>(324));
                // Only this success path closes the screen; this callback defines no other
                // outcome.
                finish();
            }
        });
    }
}
