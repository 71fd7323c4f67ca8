/*
 * Read-only holder of two ints; this class never assigns them, so they stay 0 unless set from
 * outside.
 */
package com.prirovik.driver.driving.bean;

public class SwitchDriverBean {
    private int autoAcceptOrder;
    private int unfinishedOrder;

    public int getAutoAcceptOrder() {
        return autoAcceptOrder;
    }

    public int getUnfinishedOrder() {
        return unfinishedOrder;
    }
}
