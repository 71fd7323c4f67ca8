/*
 * Pairs an int need_alert with a text string; until set they read 0 and null.
 */
package com.prirovik.driver.bean;

public class AlertInfo {
    private int need_alert;
    private String text;

    public int getNeed_alert() {
        return need_alert;
    }

    public void setNeed_alert(int need_alert) {
        this.need_alert = need_alert;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
