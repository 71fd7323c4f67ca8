package com.dalriza.common.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Colours given parts of a text; with a CallBack the coloured parts are also tappable.
 */
public class SpannableStringUtils {

    public interface CallBack {
        void onSuccess();
    }

    /** Colours each occurrence of every mark in text with color ("#RRGGBB"). */
    public static void setHighLineText(String text, List<String> marks, TextView tv, String color) {
        setHighLineText(text, marks, tv, color, null, false);
    }

    /** As above; tapping a coloured part calls callBack. */
    public static void setHighLineText(String text, List<String> marks, TextView tv, String color, CallBack callBack) {
        setHighLineText(text, marks, tv, color, callBack, false);
    }

    /** As above, with the coloured parts underlined like a link. */
    public static void setHighLineText2(String text, List<String> marks, TextView tv, String color, CallBack callBack) {
        setHighLineText(text, marks, tv, color, callBack, true);
    }

    private static void setHighLineText(String text, List<String> marks, TextView tv, String color, CallBack callBack, boolean underline) {
        if (text == null) {
            text = "";
        }
        int textColor = Color.parseColor(color);
        SpannableString span = new SpannableString(text);
        if (marks != null) {
            for (String mark : marks) {
                if (mark == null || mark.isEmpty()) continue;
                for (int start = text.indexOf(mark); start >= 0; start = text.indexOf(mark, start + mark.length())) {
                    int end = start + mark.length();
                    span.setSpan(new ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (callBack != null) {
                        span.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                callBack.onSuccess();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(textColor);
                                ds.setUnderlineText(underline);
                            }
                        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        tv.setText(span);
        if (callBack != null) {
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(Color.TRANSPARENT);
        }
    }
}
