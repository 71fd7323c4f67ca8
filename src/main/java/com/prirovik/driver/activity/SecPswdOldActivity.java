/*
 * Reuses the parent's six boxes and keypad but replaces the keypad's item handler, so digits
 * collect in this class's own buffer. Each key fills or clears one box, and the sixth digit hides
 * the keypad and posts the code to the check endpoint. A success hands off to onVerified, which
 * either reports back to the caller or moves on to the set screen. A failure empties the buffer
 * and the boxes so the driver starts over.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.prirovik.driver.utils.HttpConst;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the current secondary password on the same keypad screen as SecPswdSetActivity and
 * checks it with the server. With extra verifySecPSWD the caller just gets RESULT_OK (withdrawal,
 * deposit, bank card); with action 408 the new password is set next (oldCode passed on) and this
 * screen closes with the 304 event like the set screen.
 */
public class SecPswdOldActivity extends SecPswdSetActivity {
    /**
     * Digits typed so far, 0 to 6; its length is also the index of the next box to fill.
     */
    private final StringBuilder digits = new StringBuilder();
    private TextView[] boxes;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);
        mTitleBar.getCenterTextView().setText("验证二级密码");
        tv_msg.setText("请输入当前二级密码");
        // Box order matches digit order, so boxes[i] shows digit i.
        boxes = new TextView[]{tv_code1, tv_code2, tv_code3, tv_code4, tv_code5, tv_code6};
        // Key 9 is empty, key 11 deletes; the sixth digit sends the check.
        virtualKeyboardView.getGridView().setOnItemClickListener((parent, v, position, id) -> {
            // Deleting with 3 digits removes the third one and clears boxes[2], because the new
            // length 2 is that box's index.
            if (position == 11 && digits.length() > 0) {
                digits.deleteCharAt(digits.length() - 1);
                boxes[digits.length()].setText("");
            } else if (position < 11 && position != 9 && digits.length() < 6) {
                // Each key's digit is the keypad value list entry under name; once six are in,
                // further digit keys are ignored.
                digits.append(virtualKeyboardView.getValueList().get(position).get("name"));
                boxes[digits.length() - 1].setText("*");
                if (digits.length() == 6) {
                    virtualKeyboardView.setVisibility(View.GONE);
                    check(digits.toString());
                }
            }
        });
    }

    private void check(String code) {
        Map<String, String> param = new HashMap<>();
        param.put("secondary_password", code);
        OkUtil.post(HttpConst.CHECK_SEC_PSWD, param, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<Object> data) {
                onVerified(code);
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Clearing the buffer together with the boxes keeps their lengths in step for the
                // next attempt.
                digits.setLength(0);
                for (TextView box : boxes) {
                    box.setText("");
                }
            }
        });
    }

    /** The password was right. */
    protected void onVerified(String code) {
        // Only an explicit true verifySecPSWD extra ends here with RESULT_OK; a missing extra
        // counts as false.
        if (bundle.getBoolean("verifySecPSWD", false)) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            // The incoming extras are copied whole, so the action and any other keys the caller
            // set travel on to the set screen alongside oldCode.
            Bundle next = new Bundle(bundle);
            next.putString("oldCode", code);
            ActivityRouter.startActivity(mContext, SecPswdSetActivity.class, next);
        }
    }
}
