/*
 * Date helpers built on Calendar. getDateDiff shifts a date back by a number of days and formats
 * the result, the is* checks compare a millisecond timestamp with the device's current day, and
 * the last two methods convert between text and milliseconds.
 */
package com.dalriza.common.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    /**
     * Shared formatter used by the one-argument getDateDiff: a four-digit year, then a two-digit
     * month and day, separated by hyphens.
     */
    public static final SimpleDateFormat SHORT_SDF = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Subtracts days from today, and a negative value moves forward instead. Calendar rolls over
     * months and years, so going back 3 days from the 2nd lands on the second-to-last day of the
     * previous month.
     */
    public static String getDateDiff(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        Date benginTime = calendar.getTime();
        return SHORT_SDF.format(benginTime);

    }

    public static String getDateDiff(int days, DateFormat df) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        Date benginTime = calendar.getTime();
        return df.format(benginTime);

    }

    /**
     * Same shift, but counted from nowDate instead of the current time. nowDate itself is not
     * changed, because setTime only copies its milliseconds into the Calendar.
     */
    public static String getDateDiff(Date nowDate, int days, DateFormat df) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        Date benginTime = calendar.getTime();
        return df.format(benginTime);

    }

    /**
     * 判断是否是昨天
     * @param date 要比较的时间
     * @return true 是昨天，false 不是昨天
     */
    public static boolean isYesterday(long date) {
        Calendar yesterday = Calendar.getInstance();//现在的时间
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(date);//设置calendar的时间
        // Only timestamps in the current calendar year pass this check. Within that year, today's
        // day-of-year must be exactly one more than the timestamp's.
        if (t.get(Calendar.YEAR) != yesterday.get(Calendar.YEAR)) {
            return false;
        }
        return yesterday.get(Calendar.DAY_OF_YEAR) - t.get(Calendar.DAY_OF_YEAR) == 1;
    }

    /**
     * 判断是否是今天
     * @param date 要比较的时间
     * @return true 是今天，false 不是今天
     */
    public static boolean isToday(long date) {
        Calendar today = Calendar.getInstance();//现在的时间
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(date);//设置calendar的时间
        if (t.get(Calendar.YEAR) != today.get(Calendar.YEAR)) {
            return false;
        }
        return today.get(Calendar.DAY_OF_YEAR) - t.get(Calendar.DAY_OF_YEAR) == 0;
    }

    /**
     * 判断是否是明天
     *
     * @param date 要比较的时间
     * @return true 是明天，false 不是明天
     */
    public static boolean isTomorrow(long date) {
        Calendar yesterday = Calendar.getInstance();//现在的时间
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(date);//设置calendar的时间
        if (t.get(Calendar.YEAR) != yesterday.get(Calendar.YEAR)) {
            return false;
        }
        // The subtraction is reversed here: the timestamp's day-of-year must be one past today's,
        // with the same year check as above.
        return t.get(Calendar.DAY_OF_YEAR) - yesterday.get(Calendar.DAY_OF_YEAR) == 1;
    }

    /** Milliseconds of a date text in the given pattern; 0 when it cannot be read. */
    public static long convertStringToLong(String date, String pattern) {
        // Builds a new SimpleDateFormat on each call. A bad pattern, null text, or text that does
        // not match the pattern throws, reaches the catch and yields 0.
        try {
            return new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The current time in the given format. */
    public static String getTime(DateFormat format) {
        return format.format(new Date());
    }
}
