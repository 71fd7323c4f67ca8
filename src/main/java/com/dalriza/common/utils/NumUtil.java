package com.dalriza.common.utils;

import java.text.NumberFormat;

public class NumUtil {
    public static String numFormat(Double num) {
        // Default locale instance: keeps at most three fraction digits and uses the device's
        // decimal separator.
        NumberFormat nf = NumberFormat.getInstance();
        // 无千分位符
        nf.setGroupingUsed(false);
        return nf.format(num);
    }

    /** A number given as text, with at least minFractionDigits fraction digits (at most three). */
    public static String numFormat(String num, int minFractionDigits) {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        nf.setMinimumFractionDigits(minFractionDigits);
        return nf.format(Double.parseDouble(num));
    }

}
