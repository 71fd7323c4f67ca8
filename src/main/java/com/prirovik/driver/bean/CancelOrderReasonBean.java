/*
 * Pairs a reason name with a selection flag. The name is fixed at construction, while select can
 * be flipped through setSelect.
 */
package com.prirovik.driver.bean;

public class CancelOrderReasonBean {
    private String name;
    private boolean select;

    public CancelOrderReasonBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public String getName() {
        return name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
