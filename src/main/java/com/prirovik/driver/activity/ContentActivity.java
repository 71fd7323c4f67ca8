/*
 * Lets the user edit one text value and hands it back to the calling screen as the "content" extra
 * with RESULT_OK. The launching extras supply the title bar text, the hint and the starting text.
 * The OK button runs check(), which rejects empty input. With flag 1 it first posts the value to
 * the number-check endpoint and returns it only if the server reports the number unused; with any
 * other flag value it returns the value straight away.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.prirovik.driver.bean.IDCheckBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用内容编辑
 */

public class ContentActivity extends BaseActivity {
    @BindView(R.id.et_content)
    EditText et_content;
    String title;
    String hint;
    /**
     * 1 means "check with the server before returning"; the default 0, or any other value, returns
     * the text without a request.
     */
    int flag = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Missing keys fall back to empty strings and flag 0. A caller that passes only "title"
        // therefore gets an empty hint and an empty field.
        title = extras.getString("title", "");
        hint = extras.getString("hint", "");
        flag = extras.getInt("flag", 0);
        mTitleBar.getCenterTextView().setText(title);
        et_content.setHint(hint);
        et_content.setText(extras.getString("text", ""));
    }

    @OnClick({R.id.tv_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                check();
                break;

        }
    }


    /**
     * The text is trimmed first, so whitespace-only input counts as empty. The hint is reused as
     * the error toast, so the caller's hint should also read as a prompt.
     */
    private void check(){
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(hint);
            return;
        }
        if (flag == 1){
            submit(content);
        }else {
            finishResult(content);
        }


    }
    // 提交信息
    private void submit(String content) {
        Map<String, String> params = new HashMap<>();
        params.put("number", content);
        OkUtil.post("/api/auth/checkNumber", params, new JsonCallback<ResponseBean<IDCheckBean>>() {
            @Override
            public void onSuccess(ResponseBean<IDCheckBean> response) {
                // An isNumberUsed of 0 means the number is free and the value is returned. Any
                // other value shows a toast and leaves the screen open so the user can change the
                // text.
                if (response.getData().getIsNumberUsed() == 0){
                    finishResult(content);
                }else {
                    ToastUtil.show("该身份证号已绑定其他账号，暂不支持解绑、更换。");
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * The caller reads the value from the "content" extra of the result intent in its
     * onActivityResult.
     */
    private void finishResult(String content){
        setResult(RESULT_OK, new Intent().putExtra("content", content));
        finish();
    }


}
