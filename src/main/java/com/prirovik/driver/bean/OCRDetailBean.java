/*
 * Read-only holder of name, number and timelimit strings; no method here sets them, so each reads
 * null unless filled elsewhere.
 */
package com.prirovik.driver.bean;

public class OCRDetailBean {
    private String name;
    private String number;
    private String timelimit;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getTimelimit() {
        return timelimit;
    }
}
