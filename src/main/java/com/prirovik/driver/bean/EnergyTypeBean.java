/*
 * Wraps one dictLabel string, which is read-only and null until populated.
 */
package com.prirovik.driver.bean;

public class EnergyTypeBean {
    private String dictLabel;

    public String getDictLabel() {
        return dictLabel;
    }
}
