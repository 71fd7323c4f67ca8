/*
 * Centered XPopup dialog with a title, a deposit-refund sentence containing text, and a confirm
 * label. Confirm reports selectOK and the close icon reports closeOk. Any other dismissal reports
 * closeOk from onDismiss, and the buttonHandled flag suppresses that after a button tap.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.widget.TextView;

import com.dalriza.common.utils.SpannableStringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

import java.util.ArrayList;
import java.util.List;

public class DetailTip3Popup extends CenterPopupView {

    private Context context;
    TextView tvTitle;
    TextView tvText;
    TextView tvSubmit;
    String title;
    String text;
    String submitStr;
    SelectListener listener;
    /**
     * Set by both click listeners before they dismiss. onDismiss reads it and then clears it for a
     * later showing.
     */
    boolean buttonHandled;

    public DetailTip3Popup(Context context,  String title, String text,String submitStr,  SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.submitStr = submitStr;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        tvText = findViewById(R.id.tvText);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvTitle.setText(title);

        List<String> ss = new ArrayList<>();
        ss.add(text);
        // text is spliced in as the day count and listed in ss as the substring handed to the
        // helper with color #ff0000. With text "3", the sentence ends 则3天后订金会自动退还.
        SpannableStringUtils.setHighLineText("已向客户提出申请，若客户未处理，则"+text+"天后订金会自动退还",ss,tvText,"#ff0000");
        tvSubmit.setText(submitStr);
        findViewById(R.id.tvSubmit).setOnClickListener(new DetailTip3Popup$1(this));

        findViewById(R.id.ivClose).setOnClickListener(new DetailTip3Popup$2(this));


    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (listener != null && !buttonHandled) {
            listener.closeOk();
        }
        buttonHandled = false;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_detail_tip3;
    }

    public interface SelectListener {
        void selectOK();
        void closeOk();
    }
}
