/*
 * Formats numeric strings for display by parsing them with BigDecimal and applying a DecimalFormat
 * pattern.
 */
package com.dalriza.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PriceUtil {

    /**将收到的price格式化
     */
    public static String getPrice(String price){
        if(TextUtils.isEmpty(price)||"null".equals(price))return "0";
        BigDecimal bd=new BigDecimal(price);
        // "##.##" keeps at most two decimals and drops trailing zeros, e.g. "12.50" gives "12.5"
        // and "3.00" gives "3".
        DecimalFormat formatB=new DecimalFormat("##.##");
        return formatB.format(bd);
    }
    public static String getJuli(String juli){
        if(TextUtils.isEmpty(juli))return "0.0";
        BigDecimal bd=new BigDecimal(juli);
        // "0.0" always shows exactly one decimal, e.g. "3" gives "3.0" and "2.56" gives "2.6".
        DecimalFormat formatB=new DecimalFormat("0.0");
        return formatB.format(bd);
    }

    public static String getPrice2(String price){
        // Only an empty string or exactly "0" gives "0.00". Other zero spellings such as "0.0" go
        // through the pattern and give "0".
        if(TextUtils.isEmpty(price)||price.equals("0"))return "0.00";
        BigDecimal bd=new BigDecimal(price);
        DecimalFormat formatB=new DecimalFormat("##.##");
        return formatB.format(bd);
    }
}
