// Stand-in for DevUtils (DevAppX, not served): date formatting and parsing; unparsable input gives null.
package dev.utils.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
    public static String getDefaultFormat() {
        return "yyyy-MM-dd HH:mm:ss";
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

    public static Calendar getCalendar(String date, String pattern) {
        Date d = parseDate(date, pattern);
        if (d == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return calendar;
    }

    public static Date parseDate(String date) {
        return parseDate(date, getDefaultFormat());
    }

    public static Date parseDate(String date, String pattern) {
        if (date == null || pattern == null) return null;
        try {
            return new SimpleDateFormat(pattern).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(Date date, String pattern) {
        return date == null || pattern == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    public static String formatTime(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }
}
