/*
 * Bottom popup for typing one phrase, with a live character counter. On confirm, the text goes to
 * WordCheckUtil first; only if that check passes is it posted to the add endpoint, and the
 * listener is told once the server replies with success. If a sensitive word is found, the popup
 * stays open with the word shown and the cursor moved back into the field.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddCYPopup extends BottomPopupView {

    EditText desc;
    TextView imnum;
    SelectListener listener;
    private Context context;
    /**
     * Only used in the counter text; nothing in this class stops input past 50 characters.
     */
    private final int Max = 50;

    public AddCYPopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context  = context;
    }

    //返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_addchangyongyu;
    }

    //执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        desc    = (EditText) findViewById(R.id.desc);
        imnum   = (TextView) findViewById(R.id.imnum);
        desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit; typing 12 characters shows "12/50". The counter text is
                // not set until the first edit.
                imnum.setText(s.length()+"/"+Max);
            }
        });

        findViewById(R.id.ok_bt).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The emptiness check uses the untrimmed text, so input of spaces alone passes
                // here and reaches the word check as an empty string after trim().
                if(TextUtils.isEmpty(desc.getText().toString())) {
                    ToastUtil.show("请输入常用语");
                    return;
                }
                new WordCheckUtil(context, new WordCheckUtil.CallBack() {
                    @Override
                    public void onSuccess(WordCheckBean bean) {
                        if(bean.isJudgeOk()) {
                            Map<String, String> map = new HashMap<>();
                            // The untrimmed text is posted, while the word check above received
                            // the trimmed one.
                            map.put("content", desc.getText().toString());
                            OkUtil.post("/api/im/common/phrases/add", map, new JsonCallback<ResponseBean<JSONObject>>() {
                                @Override
                                public void onSuccess(ResponseBean<JSONObject> responseBean) {
                                    // Runs only on a successful server reply, which can come after
                                    // the popup is already dismissed.
                                    listener.selectOK();
                                }

                                @Override
                                public Context showLoadingDialog() {
                                    return context;
                                }
                            });

                            // The popup closes as soon as the request is sent, without waiting for
                            // the reply.
                            dismiss();
                        } else {
                            ToastUtil.show("含有敏感词汇["+bean.getSensitiveWord()+"]");
                            // Puts the cursor at the end and focuses the field so the user can
                            // edit the flagged text in place.
                            desc.setSelection(desc.getText().length());
                            desc.requestFocus();
                        }
                    }

                    // Errors from the word check are ignored: no toast, and the popup stays open.
                    @Override
                    public void onError() {

                    }
                }).wordCheck(desc.getText().toString().trim());


            }
        });
    }

    public interface SelectListener {
        void selectOK();
    }
}
