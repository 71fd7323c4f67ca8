/*
 * Plain data holder for sign-in data: three strings, two int counters and a list of per-day
 * entries. Each entry pairs a time string with an int flag. Every member is read and written
 * through a getter and setter that store values unchecked.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class QianDaoBean {

    private String time;
    /**
     * Both point totals are kept as strings, unlike the int counters, so a caller must parse them
     * before doing arithmetic.
     */
    private String tpoints;
    private String upoints;
    private int sign_nums;
    private int isdaysign;
    /**
     * Null until setDate is called. getDate returns the stored list itself, so callers share and
     * can change it.
     */
    private List<DateBean> date;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTpoints() {
        return tpoints;
    }

    public void setTpoints(String tpoints) {
        this.tpoints = tpoints;
    }

    public String getUpoints() {
        return upoints;
    }

    public void setUpoints(String upoints) {
        this.upoints = upoints;
    }

    public int getSign_nums() {
        return sign_nums;
    }

    public void setSign_nums(int sign_nums) {
        this.sign_nums = sign_nums;
    }

    public int getIsdaysign() {
        return isdaysign;
    }

    public void setIsdaysign(int isdaysign) {
        this.isdaysign = isdaysign;
    }

    public List<DateBean> getDate() {
        return date;
    }

    public void setDate(List<DateBean> date) {
        this.date = date;
    }

    /**
     * Static nested, so entries can be built without a QianDaoBean instance.
     */
    public static class DateBean {

        private String time;
        /**
         * Int flag rather than boolean; the values it takes are not set anywhere in this class.
         */
        private int issign;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getIssign() {
            return issign;
        }

        public void setIssign(int issign) {
            this.issign = issign;
        }
    }
}
