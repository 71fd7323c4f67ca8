package com.prirovik.driver.driving.bean;

/**
 * Selectable reject reason with its text and a type kept as a string. Only the selected flag
 * changes, via setSelected.
 */
public class RejectReasonBean {
    private String rejectReason;
    private String rejectType;
    private boolean selected;

    public String getRejectReason() {
        return rejectReason;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getRejectType() {
        return rejectType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
