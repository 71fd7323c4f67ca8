/*
 * Static helpers for comparing and formatting dates, checking phone numbers, dimming a window,
 * converting between dp and px, adding commas to numbers and checking for an installed package.
 * Each method stands alone. The date helpers use the device's default time zone and catch parse
 * errors, returning a fallback instead.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AllUtils {

    /**
     * Compares two yyyy-MM-dd strings: 1 when date1 is later, 2 when they are equal, and 3 both
     * when date1 is earlier and when either string fails to parse.
     */
    public static int timeCompare(String date1, String date2) {//判断第一个日期是在第二个时间之前还是之后
        int result = 3;//date1<date2 //日期格式"yyyy-MM-dd";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dateA = sdf.parse(date1);
            Date dateB = sdf.parse(date2);
            if (dateB.getTime() < dateA.getTime()) {//date1>date2
                result = 1;
            } else if (dateB.getTime() == dateA.getTime()) {//date1=date2
                result = 2;
            } else if (dateB.getTime() <= dateA.getTime()) {
                result = 0;
            }
            return result;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Null or empty input is rejected first. The pattern needs a listed prefix followed by eight
     * digits, and find() matches anywhere, so those digits may sit inside longer input.
     */
    public static boolean checkCellphone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        Pattern p = Pattern.compile("((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(18[0,5-9]))\\d{8}");
        Matcher m = p.matcher(phone);
        if (m.find()) {
            return true;
        } else return false;
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public static void backgroundAlpha(float bgAlpha, Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha; //0.0 - 1.0
        // Exact float comparison: only 1.0 clears the dim flag, and any other alpha adds it.
        if (bgAlpha == 1) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Changes to lp take effect only once they are passed back here.
        window.setAttributes(lp);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative values, so 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding the other way: 28 px at density 2.75 is 10.18 + 0.5, which is cast to 10
        // dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static final String getTime() {
        // Current Unix time in whole seconds, as a decimal string.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String settimeNYRSFNM(String time) {
        try {
            if (TextUtils.isEmpty(time)) {
                return "暂无";
            } else {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The input is Unix seconds; non-numeric text or values outside int range throw
                // and fall through to the catch.
                int atime = Integer.parseInt(time);
                // Multiplying by 1000L widens to long first, so large second counts do not
                // overflow int.
                Date date = new Date(atime * 1000L);
                return formatter.format(date);
            }
        } catch (Exception e) {
            return "暂无";
        }

    }

    public static String settimeNYR(String time) {
        try {
            if (TextUtils.isEmpty(time)) {
                return "暂无";
            } else {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                // Same parsing as settimeNYRSFNM, but only the date part is formatted.
                int atime = Integer.parseInt(time);
                Date date = new Date(atime * 1000L);
                return formatter.format(date);
            }
        } catch (Exception e) {
            return "暂无";
        }

    }
    /**
     * 数字加上千分位逗号，最后一个逗号会被去掉
     *
     * @param s 字符串或整数
     */
    public static String addComma(String s) {
        // Works on the reversed string so that groups of three start at the units digit. For
        // "1234567", the reversed "7654321" is cut into "765,432,1" and reversed back to
        // "1,234,567", then the last comma is dropped below, giving "1,234567". For "123456", the
        // trailing comma is trimmed, giving "123,456" and then "123456". Null input throws from
        // the StringBuilder constructor.
        String s2 = new StringBuilder(s).reverse().toString();// 字符串翻转
        if (s2.equals("0")) {
            return s2;//零返回零
        }
        String s3 = "";
        for (int i = 0; i < s2.length(); i++) {
            // 切分字符串
            int start = i * 3;
            int end = start + 3;
            // Also reached with an empty remainder when the length is a multiple of three, which
            // leaves a trailing comma that is removed below.
            if (end > s2.length()) {
                //当剩下不够三位数时，将剩下的数字加上最后，并跳出循环
                s3 = s3 + s2.substring(start, s2.length());
                break;
            }
            //每隔三位数加上一个逗号
            s3 = s3 + s2.substring(start, end) + ",";

        }
        String s4 = "";
        if (s3.endsWith(",")) {
            // 去除最后的逗号
            s4 = s3.substring(0, s3.length() - 1);
        } else {
            s4 = s3;
        }

        String num = new StringBuilder(s4).reverse().toString();//再次字符串翻转
        // Input of one to three digits other than "0" has no comma and is returned as is.
        if (num.lastIndexOf(",") < 0) {
            return num;
        }
        // num1 keeps everything before the last comma and num2 everything after it, so only that
        // comma disappears.
        String num1 = num.substring(0, num.lastIndexOf(","));
        String num2 = num.substring(num.lastIndexOf(",") + 1, num.length());
        String num3 = num1 + num2;
        return num3;
    }

    /** Whether an app with this package name is installed. */
    public static boolean checkPackInfo(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, and the
            // catch turns that into false.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

}
