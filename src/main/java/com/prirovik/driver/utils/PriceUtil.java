/*
 * Formats numeric strings for display. Each method parses the input with BigDecimal and formats it
 * with a DecimalFormat pattern. Null or empty input returns a fixed zero string, and non-numeric
 * input makes BigDecimal throw NumberFormatException. The decimal separator follows the default
 * locale.
 */
package com.prirovik.driver.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PriceUtil {

    /**
     * 转化为最多保留小数点后两位的价格
     */
    public static String getPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0";
        }
        BigDecimal decimal = new BigDecimal(price);
        // Drops trailing zeros and rounds half-even to at most two decimals, for example "12.50"
        // gives "12.5" and "7" gives "7".
        DecimalFormat df = new DecimalFormat("##.##");
        return df.format(decimal);
    }

    /**
     * 转化为保留小数点后一位的距离
     */
    public static String getJuli(String juli) {
        if (TextUtils.isEmpty(juli)) {
            return "0.0";
        }
        BigDecimal decimal = new BigDecimal(juli);
        // Always shows exactly one decimal, for example "5" gives "5.0" and "2.36" gives "2.4".
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(decimal);
    }

    /**
     * 转化为保留小数点后两位的距离
     */
    public static String getJuli2(String juli) {
        if (TextUtils.isEmpty(juli)) {
            return "0.0";
        }
        BigDecimal decimal = new BigDecimal(juli);
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(decimal);
    }

    /**
     * 转化为保留小数点后两位的价格
     */
    public static String getPriceZero(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        }
        BigDecimal decimal = new BigDecimal(price);
        DecimalFormat df = new DecimalFormat("0.00");
        // Repeats the pattern's two-digit minimum, so "3" gives "3.00".
        df.setMinimumFractionDigits(2);
        return df.format(decimal);
    }

}
