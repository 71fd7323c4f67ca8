// Stand-in for CalendarView (haibin, not served): one day, with an optional scheme mark.
package com.haibin.calendarview;

public class Calendar {
    private int year, month, day;
    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    /** 1-12 */
    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public boolean isCurrentDay() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && day == now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * equals is not overridden here, unlike the library's Calendar, whose equals compares year,
     * month and day.
     */
    boolean sameDay(Calendar other) {
        return other.year == year && other.month == month && other.day == day;
    }
}
