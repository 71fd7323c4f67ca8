/*
 * Shows a centered popup with a title, an HTML-formatted message, an optional second line, an
 * optional cancel button, a submit button and an optional close icon. onCreate binds the stored
 * strings and attaches three listener classes; each one dismisses the popup and then calls
 * selectOK for submit, or closeOk for cancel and the close icon.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class DetailTip2Popup extends CenterPopupView {
    TextView tvTitle, tvText, tvText2, tvCancel, tvSubmit;
    ImageView ivClose;
    String title, text, text2, cancelStr, submitStr;
    SelectListener listener;
    private Context context;
    boolean isShowClose;

    public DetailTip2Popup(Context context, String title, String text, String text2, String cancelStr, String submitStr, boolean isShowClose, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.text2 = text2;
        this.cancelStr = cancelStr;
        this.submitStr = submitStr;
        this.isShowClose = isShowClose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        tvText = findViewById(R.id.tvText);
        tvText2 = findViewById(R.id.tvText2);
        tvCancel = findViewById(R.id.tvCancel);
        tvSubmit = findViewById(R.id.tvSubmit);
        ivClose = findViewById(R.id.ivClose);
        tvTitle.setText(title);
        // A null or empty text2 or cancelStr hides that view with GONE, so the layout closes up
        // around it.
        tvText2.setVisibility(TextUtils.isEmpty(text2) ? View.GONE : View.VISIBLE);
        tvCancel.setVisibility(TextUtils.isEmpty(cancelStr) ? View.GONE : View.VISIBLE);
        // Only text is parsed as HTML; text2, cancelStr and submitStr are set as plain strings.
        tvText.setText(Html.fromHtml(text));
        tvText2.setText(text2);
        tvCancel.setText(cancelStr);
        tvSubmit.setText(submitStr);
        ivClose.setVisibility(isShowClose ? View.VISIBLE : View.GONE);
        findViewById(R.id.tvSubmit).setOnClickListener(new DetailTip2Popup$1(this));
        findViewById(R.id.tvCancel).setOnClickListener(new DetailTip2Popup$2(this));
        findViewById(R.id.ivClose).setOnClickListener(new DetailTip2Popup$3(this));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_detail_tip2;
    }

    /**
     * listener may be null; each dismissal Runnable checks it before calling these.
     */
    public interface SelectListener {
        void selectOK();
        void closeOk();
    }
}
