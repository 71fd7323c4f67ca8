/*
 * Shows a centered tip popup with a title, a plain-text body and a second body rendered from HTML,
 * each body inside its own scroll view. onCreate hides a scroll view when its string is null or
 * empty and sets only the non-empty strings. It wires the confirm view to dismiss the popup
 * without any callback.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class XVipTipCenterPopup extends CenterPopupView {
    private TextView tvTitle;
    private TextView tvText;
    private TextView tvText2;
    private TextView tvConfirm;
    private ScrollView scrollView;
    private ScrollView scrollView2;
    private String title;
    private String content;
    private String content2;

    public XVipTipCenterPopup(Context context, String title, String content, String content2) {
        super(context);
        this.title = title;
        this.content = content;
        this.content2 = content2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        tvText = findViewById(R.id.tvText);
        tvText2 = findViewById(R.id.tvText2);
        tvConfirm = findViewById(R.id.tvConfirm);
        scrollView = findViewById(R.id.scrollView);
        // Visibility is decided from the string itself, so an empty body hides its whole scroll
        // area rather than leaving a blank box.
        scrollView.setVisibility(TextUtils.isEmpty(content)?View.GONE : View.VISIBLE);
        scrollView2 = findViewById(R.id.scrollView2);
        scrollView2.setVisibility(TextUtils.isEmpty(content2)?View.GONE : View.VISIBLE);
        // An empty title leaves whatever text the layout already defines.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvText.setText(content);
        }
        if (!TextUtils.isEmpty(content2)) {
            // Only content2 goes through Html.fromHtml, so markup such as <b> renders as styling,
            // while content is shown literally.
            tvText2.setText(Html.fromHtml(content2));
        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_vip_tip;
    }

}
