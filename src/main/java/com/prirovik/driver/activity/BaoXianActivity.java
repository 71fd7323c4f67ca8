/*
 * Edits one amount for the caller. The "text" extra prefills the field, and confirming returns the
 * trimmed text under "content" with RESULT_OK. On start, the screen also loads service info and
 * shows its verify phone and number in two labels.
 */
package com.prirovik.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ServiceBean;

import java.util.HashMap;
import java.util.Map;

public class BaoXianActivity extends BaseActivity {

    @BindView(R.id.et_count)
    EditText et_count;

    @BindView(R.id.phonetext)
    TextView phonetext;

    @BindView(R.id.phonetext1)
    TextView phonetext1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_baoxian;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // The "" default leaves the field empty when no text was passed.
        String text = extras.getString("text", "");
        et_count.setText(text);
    }

    @Override
    protected void initData() {
        getData();
    }

    @OnClick({R.id.tv_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                String text = et_count.getText().toString().trim();
                // Empty or whitespace-only input shows a warning and keeps the screen open.
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.warning("请填写责任险金额");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("content", text);
                // The result is set before finish so the caller receives it.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The map is empty because this GET sends no parameters.
        OkUtil.get("/api/service/serviceInfo", map, new JsonCallback<ResponseBean<ServiceBean>>() {

            @Override
            public void onSuccess(ResponseBean<ServiceBean> bean) {
                ServiceBean data = bean.getData();
                phonetext.setText(data.getVerifyphone());
                phonetext1.setText(data.getNumber());
            }
        });
    }
}
