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

}
