/*
 * Input filter that caps the digits after the first '.' or ',' at decimalDigits; returning null
 * keeps the typed text and "" drops it.
 */
package com.prirovik.driver.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalDigitsInputFilter implements InputFilter {

    private final int decimalDigits;

    /**
     * Constructor.
     *
     * @param decimalDigits 小数点后的位数
     */
    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        // 查找已有的小数分隔符位置
        String oldText = dest.toString();
        int inputIndex = -1;
        for (int i = 0; i < oldText.length(); i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                inputIndex = i;
                break;
            }
        }

        // An insertion of "." at position 0 is dropped, so the field never starts with that
        // separator.
        if (source.equals(".") && dstart == 0 && dend == 0) {
            return "";
        }

        if (inputIndex >= 0) {
            if (source.equals(".") || source.equals(",")) {
                return "";
            }

            if (dend <= inputIndex) {
                return null;
            }

            // The count includes the separator itself. With decimalDigits 2, "1.5" gives 2 and
            // accepts another digit, while "1.55" gives 3 and rejects it.
            int diff = oldText.length() - inputIndex;
            if (diff <= decimalDigits) {
                return null;
            }

            return "";
        } else {
            return null;
        }
    }
}
