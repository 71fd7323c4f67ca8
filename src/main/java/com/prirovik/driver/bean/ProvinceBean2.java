/*
 * Province with a code and a name, both read-only, and a selected flag that setSelected changes.
 */
package com.prirovik.driver.bean;

public class ProvinceBean2 {
    private String code;
    private String name;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
