/*
 * Centered XPopup dialog with a title, an HTML-formatted main text, an optional second line, an
 * optional cancel button, a confirm button and an optional close icon. The constructor only stores
 * values, and onCreate looks up the views, applies the values and attaches one listener to each
 * button. Confirm reports selectOK, while cancel and the close icon report closeOk, each through
 * dismissWith. Unlike DetailTip3Popup, this class defines no onDismiss of its own.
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

public class DetailTip4Popup extends CenterPopupView {

    private Context context;
    TextView tvTitle;
    TextView tvText;
    TextView tvText2;
    TextView tvCancel;
    TextView tvSubmit;
    ImageView ivClose;
    String title;
    String text;
    String text2;
    String cancelStr;
    String submitStr;
    /**
     * true shows ivClose. false sets it to GONE so it takes no layout space, though its listener
     * is still attached.
     */
    boolean isShowClose;
    SelectListener listener;

    public DetailTip4Popup(Context context, String title, String text, String text2, String cancelStr, String submitStr, boolean isShowClose, SelectListener listener) {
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
        // TextUtils.isEmpty treats null and empty alike, so either hides tvText2, and setText
        // below still runs on the hidden view.
        tvText2.setVisibility(TextUtils.isEmpty(text2) ? View.GONE : View.VISIBLE);
        tvCancel.setVisibility(TextUtils.isEmpty(cancelStr) ? View.GONE : View.VISIBLE);
        // Only text goes through Html.fromHtml. text2 and the button labels are set literally, so
        // tags in them show as typed.
        tvText.setText(Html.fromHtml(text));
        tvText2.setText(text2);
        tvCancel.setText(cancelStr);
        tvSubmit.setText(submitStr);
        ivClose.setVisibility(isShowClose ? View.VISIBLE : View.GONE);
        findViewById(R.id.tvSubmit).setOnClickListener(new DetailTip4Popup$1(this));
        findViewById(R.id.tvCancel).setOnClickListener(new DetailTip4Popup$2(this));

        findViewById(R.id.ivClose).setOnClickListener(new DetailTip4Popup$3(this));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_detail_tip4;
    }

    public interface SelectListener {
        void selectOK();

        void closeOk();
    }
}
