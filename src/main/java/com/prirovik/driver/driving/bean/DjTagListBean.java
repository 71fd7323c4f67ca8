package com.prirovik.driver.driving.bean;

/**
 * Selectable tag with an int id and a label. Only the selected flag can change, via setSelected;
 * id and label stay as received.
 */
public class DjTagListBean {
    private int id;
    private String label;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getId() {
        return id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
