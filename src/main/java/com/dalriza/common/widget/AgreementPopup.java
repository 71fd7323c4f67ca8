/*
 * Passes agreement HTML, parsed by Html.fromHtml, to SpanStrPopup as content, and shows its own
 * title in view_popup_agreement. The title only reaches the view in onCreate, so setTitleContent
 * must come before the popup is shown.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.dalriza.common.R;

/**
 * Agreement update popup: a title and the agreement text (HTML, scrolling), with refuse and agree
 * buttons.
 */
public class AgreementPopup extends SpanStrPopup {
    private String title;

    public AgreementPopup(Context context) {
        super(context);
    }

    public AgreementPopup setTitleContent(String title, String content) {
        this.title = title;
        // Null content becomes empty text; otherwise the parsed Spanned goes to the parent's
        // CharSequence overload.
        setTitleContent(content == null ? "" : Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_agreement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }
}
