/*
 * Builds Android input filters that strip characters as text enters a field. Both walk source from
 * start to end one char at a time, copy the chars they keep into a buffer, and return that buffer,
 * wrapped in a SpannableString carrying the source's spans when the source is Spanned. They differ
 * only in the test that decides which chars to drop, getIsEmoji or getIsSp.
 */
package com.prirovik.driver.utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public class FilterUtil {

    public static InputFilter getInputFilterProhibitEmoji() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (!getIsEmoji(codePoint)) //如果不是emoji
                    {
                        buffer.append(codePoint);
                    } else {
                        // A flagged char also skips the char after it, so both halves of a
                        // surrogate pair go. For example, in a😀b the high surrogate is flagged,
                        // its low half is skipped, and ab is returned.
                        i++;
                    }
                }
                // Spans are kept when the source had them and they still fit. A new copy is
                // always returned, even when nothing was removed.
                if (source instanceof Spanned) {
                    SpannableString sp = new SpannableString(buffer);
                    try {
                        TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    } catch (Exception e) {
                    }
                    return sp;
                } else {
                    return buffer;
                }
            }
        };
    }

    public static InputFilter getInputFilterProhibitSP() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (!getIsSp(codePoint)) //如果不是特殊字符
                    {
                        buffer.append(codePoint);
                    }
                }
                if (source instanceof Spanned) {
                    SpannableString sp = new SpannableString(buffer);
                    try {
                        TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    } catch (Exception e) {
                    }
                    return sp;
                } else {
                    return buffer;
                }
            }
        };
    }


    private static boolean getIsSp(char codePoint) {
        int type = Character.getType(codePoint);
        // Keeps only the categories numbered up to LETTER_NUMBER: unassigned, letters, marks,
        // decimal digits and letter numbers. Spaces, punctuation, symbols, controls and surrogates
        // rank higher, so '7' stays while ' ' and '@' are dropped.
        return type > Character.LETTER_NUMBER;
    }

    public static boolean getIsEmoji(char codePoint) {
        // Returns true for any char outside the listed ranges. That includes both surrogate
        // halves, 0xD800 to 0xDFFF, and every control char except tab, LF and CR.
        return !((codePoint == 0x0)
                || (codePoint == 0x9)
                || (codePoint == 0xA)
                || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }

}
