/*
 * Feedback screen: initView titles it, caps the text box at 200 characters with a counter in
 * tv_num, and wires the confirm button to submit. submit sends the trimmed text as the content
 * parameter to the feedback endpoint. The screen closes only when that post succeeds, and initData
 * loads nothing.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.EditTextUtil;
import com.prirovik.driver.utils.HttpConst;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈: the driver writes feedback (up to 200 characters) and sends it.
 */
public class ReportActivity extends BaseActivity {
    private EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        mTitleBar.getCenterTextView().setText("意见反馈");
        etContent = findViewById(R.id.et_content);
        EditTextUtil.limitEdit(200, etContent, findViewById(R.id.tv_num));
        findViewById(R.id.tv_ok).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
    }

    private void submit() {
        // Trimming first means input made only of spaces counts as empty and is refused here,
        // without a request.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("请输入反馈内容");
            return;
        }
        // The server receives a single key, content, holding the trimmed text.
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        OkUtil.post(HttpConst.FEEDBACK, params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                // finish is called only here, so after a failed post the screen stays open with
                // the typed text kept for another try.
                ToastUtil.show("提交成功，感谢您的反馈");
                finish();
            }
        });
    }
}
