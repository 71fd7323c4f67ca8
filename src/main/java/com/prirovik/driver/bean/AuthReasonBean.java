/*
 * A reason text fixed at construction plus a selected flag that starts false and changes only
 * through setSelected.
 */
package com.prirovik.driver.bean;

public class AuthReasonBean {
    private String reason;
    private boolean selected;

    public AuthReasonBean(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
