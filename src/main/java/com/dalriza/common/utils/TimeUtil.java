package com.dalriza.common.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    /**
     * Shared formatter behind every default-format method; SimpleDateFormat must not be used from
     * several threads at once. Up to minutes the output is 17 characters, which getTranslateTime
     * slices on.
     */
    public static final SimpleDateFormat LONG_SDF_DEFAULT = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");

    /**
     * Input is epoch seconds as decimal text, scaled by 1000L so the product cannot overflow int;
     * "1000" becomes 1000000 ms. Empty text or text that does not fit an int returns 暂无.
     */
    public static String settimeYRSF(String times) {

        try {
            if (TextUtils.isEmpty(times)) return "暂无";
            DateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
            return sdf.format(new Date(Integer.parseInt(times) * 1000L));
        } catch (Exception e) {

        }
        return "暂无";
    }

    /**
     * 毫秒转格式化时间
     *
     * @param time 毫秒
     * @return 格式化时间
     */
    public static String millis2String(long time) {
        return millis2String(time, LONG_SDF_DEFAULT);
    }

    /**
     * 毫秒转格式化时间
     *
     * @param millis 毫秒
     * @param format 格式
     * @return 格式化时间
     */
    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 格式化时间转毫秒
     *
     * @param time 格式化时间
     * @return 毫秒
     */
    public static long string2Millis(String time) {
        return string2Millis(time, LONG_SDF_DEFAULT);
    }

    /**
     * 格式化时间转毫秒
     *
     * @param time   格式化时间
     * @param format 格式
     * @return 毫秒
     */
    public static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -1 marks a parse failure.
        return -1;
    }

    /**
     * 格式化时间转Date
     *
     * @param time 格式化时间
     * @return Date
     */
    public static Date string2Date(String time) {
        return string2Date(time, LONG_SDF_DEFAULT);
    }

    /**
     * 格式转时间
     *
     * @param time   格式化时间
     * @param format 格式
     * @return Date类型
     */
    public static Date string2Date(String time, DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns null on a parse failure, so callers must check.
        return null;
    }

    /**
     * 格式时间
     *
     * @param date date类型
     * @return 格式化时间
     */
    public static String date2String(Date date) {
        return date2String(date, LONG_SDF_DEFAULT);
    }

    /**
     * 格式时间
     *
     * @param date   date类型
     * @param format 格式
     * @return 格式化时间
     */
    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /**
     * 时间转毫秒
     *
     * @param date date类型
     * @return 毫秒
     */
    public static long date2Millis(Date date) {
        return date.getTime();
    }

    /**
     * 毫秒转时间
     *
     * @param millis 毫秒
     * @return date类型
     */
    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    /**
     * @param s 需要转换的格式化时间
     *          转换成刚刚、几分钟之前、几小时之前或日期
     */
    public static String getTranslateTime(String s) {
        // Under one minute gives 刚刚, under an hour gives minutes, under a day gives hours, and
        // anything older gives the timestamp without seconds. Unparsable input comes back
        // unchanged.
        Date date = new Date();

        String format = LONG_SDF_DEFAULT.format(date);

        long time = date.getTime();
        Date ParseDate = null;
        try {
            ParseDate = LONG_SDF_DEFAULT.parse(s);
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
        long time1 = time - (ParseDate != null ? ParseDate.getTime() : 0);

        // Future times give a negative difference and also show as 刚刚.
        if (time1 < 60000) {
            s = "刚刚";
            return s;
        } else if (time1 < 3600000) {
            // Whole minutes, rounded down: 150000 ms gives 2.
            int mm = (int) (time1 / 60000 % 100);
            s = mm + "分钟之前";
            return s;

        } else if (time1 < 86400000) {
            // Whole hours, rounded down: 7200000 ms gives 2.
            int hh = (int) (time1 / 3600000 % 100);
            s = hh + "小时之前";
            return s;

        } else {
            if (time1 >= 86400000) {
                // Compares the year prefix with the current year, assuming four-digit years.
                String substring = format.substring(0, 4);
                String substring1 = s.substring(0, 4);
                if (!substring1.equals(substring)) {
                    // Different year: keep everything up to minutes, dropping ":ss".
                    return s.substring(0, 17);
                } else {
                    // Same year: skip the five-character "yyyy年" prefix and ":ss", leaving MM月dd日
                    // HH:mm.
                    return s.substring(5, 17);

                }
            }

        }
        return s;
    }


    /**
     * Re-formats a date text. Empty patterns mean "yyyy-MM-dd HH:mm:ss" for the input and
     * "MM-dd HH:mm" for the output; text that cannot be read is returned as it is.
     */
    public static String strToStr(String time, String fromFormat, String toFormat) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(TextUtils.isEmpty(fromFormat) ? "yyyy-MM-dd HH:mm:ss" : fromFormat).parse(time);
            return new SimpleDateFormat(TextUtils.isEmpty(toFormat) ? "MM-dd HH:mm" : toFormat).format(date);
        } catch (Exception e) {
            return time;
        }
    }

    /** Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05". */
    public static String secondsToHMS(long seconds) {
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
