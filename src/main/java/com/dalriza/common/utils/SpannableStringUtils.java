/*
 * Every overload except the dp-size one goes through the private six-argument setHighLineText,
 * which adds colour spans, and tap spans when there is a callback, then sets the text. The
 * proportion and bold overloads then copy the TextView's text with its spans, add size or bold
 * spans at the same matches and set the text again. Matches are found with indexOf, from left to
 * right and without overlap.
 */
package com.dalriza.common.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Colours given parts of a text; with a CallBack the coloured parts are also tappable.
 */
public class SpannableStringUtils {

    /**
     * Called without arguments on a tap of any coloured part, so the receiver cannot tell which
     * mark was tapped.
     */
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

    /** Colours the marks and scales them by proportion of the text size (1.5f = half as large again). */
    public static void setHighLineText(String text, List<String> marks, TextView tv, String color, float proportion) {
        setHighLineText(text, marks, tv, color, null, false);
        // A SpannableString built from Spanned text keeps the spans just set. The offsets found in
        // text fit because that same text was just set.
        SpannableString span = new SpannableString(tv.getText());
        for (String mark : marks) {
            // An empty mark starts at -1 and is skipped: indexOf("", n) returns n, so the search
            // would never move on.
            for (int start = mark.isEmpty() ? -1 : text.indexOf(mark); start >= 0; start = text.indexOf(mark, start + mark.length())) {
                span.setSpan(new RelativeSizeSpan(proportion), start, start + mark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tv.setText(span);
    }

    /** Colours the marks, in bold when bold is set. */
    public static void setHighLineText(String text, List<String> marks, TextView tv, String color, boolean bold) {
        setHighLineText(text, marks, tv, color, null, false);
        if (!bold) return;
        SpannableString span = new SpannableString(tv.getText());
        for (String mark : marks) {
            for (int start = mark.isEmpty() ? -1 : text.indexOf(mark); start >= 0; start = text.indexOf(mark, start + mark.length())) {
                span.setSpan(new StyleSpan(Typeface.BOLD), start, start + mark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tv.setText(span);
    }

    /** Shows the marks at size dp (the rest keeps the view's size), e.g. the price after "¥". */
    public static void setHighLineText(String text, List<String> marks, TextView tv, int size) {
        // Sets no colour. AbsoluteSizeSpan with true reads size as dp: for "¥128" with marks
        // ["128"] and size 20, "128" shows at 20 dp and "¥" at the view's size.
        SpannableString span = new SpannableString(text);
        for (String mark : marks) {
            for (int start = mark.isEmpty() ? -1 : text.indexOf(mark); start >= 0; start = text.indexOf(mark, start + mark.length())) {
                span.setSpan(new AbsoluteSizeSpan(size, true), start, start + mark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tv.setText(span);
    }

    /** As above, with the coloured parts underlined like a link. */
    public static void setHighLineText2(String text, List<String> marks, TextView tv, String color, CallBack callBack) {
        setHighLineText(text, marks, tv, color, callBack, true);
    }

    private static void setHighLineText(String text, List<String> marks, TextView tv, String color, CallBack callBack, boolean underline) {
        if (text == null) {
            text = "";
        }
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything else, before the view is touched.
        int textColor = Color.parseColor(color);
        SpannableString span = new SpannableString(text);
        if (marks != null) {
            for (String mark : marks) {
                if (mark == null || mark.isEmpty()) continue;
                // The search resumes after each match, so in "aaaa" the mark "aa" matches at 0 and
                // 2 only.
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
                                // Replaces the default link look so the part keeps the chosen
                                // colour; underline is true only when called from
                                // setHighLineText2.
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
            // The TextView delivers ClickableSpan taps only with LinkMovementMethod set.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            // Removes the default highlight background that would appear on the tapped part.
            tv.setHighlightColor(Color.TRANSPARENT);
        }
    }
}
