/*
 * Draws everything from the first '.' of a number string at 60 % of the text size. Only
 * setDecimalValue does this; plain setText does not.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView for amounts: the decimal part (from the point on) is drawn smaller, e.g. "128.50". */
public class DecimalTextView extends AppCompatTextView {
    public DecimalTextView(Context context) {
        super(context);
    }

    public DecimalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDecimalValue(String value) {
        String text = value == null ? "" : value;
        SpannableString span = new SpannableString(text);
        int point = text.indexOf('.');
        if (point >= 0) {
            // For "128.50" the point is at index 3, so ".50" shrinks and "128" stays full size.
            // Text without a point, and null turned into "", stay unchanged.
            span.setSpan(new RelativeSizeSpan(0.6f), point, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(span);
    }
}
