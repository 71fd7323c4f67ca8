/*
 * Shows a centered popup that collects a reason for cancelling an order, either by tapping one of
 * five preset labels or by typing one. Tapping a label copies its text into the input box. Confirm
 * sends the trimmed text to WordCheckUtil's callback-based check, and only text that passes
 * reaches the caller's OnInputConfirmListener, after which the popup closes.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dalriza.common.bean.WordCheckBean;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.WordCheckUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.prirovik.driver.R;

import java.util.ArrayList;
import java.util.List;

public class OrderCancelPopup extends CenterPopupView {
    /**
     * Kept so a new WordCheckUtil can be built with it on each confirm tap.
     */
    private Context context;
    TextView tv_content, tv_cancel, tv_confirm;
    EditText et_input;
    /**
     * Prompt text given by the caller and shown in tv_content once the views exist.
     */
    String content;
    OnInputConfirmListener listener;
    LabelsView labels1;
    /**
     * Preset reasons; the order they are added in onCreate is the order the labels appear.
     */
    List<String> strings = new ArrayList<>();

    public OrderCancelPopup(Context context,
                            String content,
                            OnInputConfirmListener listener) {
        super(context);
        this.context = context;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        et_input = findViewById(R.id.et_input);
        labels1 = findViewById(R.id.labels1);
        tv_content.setText(content);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty and is refused with a
                // toast, and the listener never receives leading or trailing spaces.
                final String string = et_input.getText().toString().trim();
                if (TextUtils.isEmpty(string)) {
                    ToastUtil.show("请选择或输入取消原因");
                } else {
                    new WordCheckUtil(context, new WordCheckUtil.CallBack() {
                        @Override
                        public void onSuccess(WordCheckBean bean) {
                            // On a pass, the same trimmed string is delivered before dismissing.
                            // On a failure, the flagged word is shown and the cursor moves to the
                            // end of the input so the user can edit it.
                            if (bean.isJudgeOk()) {
                                listener.onConfirm(string);
                                dismiss();
                            } else {
                                ToastUtil.show("含有敏感词汇[" + bean.getSensitiveWord() + "]");
                                et_input.requestFocus();
                                et_input.setSelection(et_input.getText().length());
                            }
                        }

                        @Override
                        public void onError() {
                        }
                    }).wordCheck(string);
                }
            }
        });
        strings.add("订单不合适");
        strings.add("联系不上发车人");
        strings.add("找不到装车地点");
        strings.add("车辆问题，无法拖运");
        strings.add("客户要求减价或线下接单");
        labels1.setLabels(strings);
        labels1.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The label's text replaces, rather than appends to, anything already typed, and
                // the cursor is placed at its end.
                et_input.setText((String) data);
                et_input.setSelection(et_input.getText().toString().trim().length());
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_confirm_dialog;
    }

}
