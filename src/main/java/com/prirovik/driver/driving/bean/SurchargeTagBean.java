/*
 * A named tag with a selected flag; the name is fixed at construction, while setSelect lets a list
 * toggle the selection in place.
 */
package com.prirovik.driver.driving.bean;

public class SurchargeTagBean {
    private String name;
    private boolean select;

    public SurchargeTagBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
