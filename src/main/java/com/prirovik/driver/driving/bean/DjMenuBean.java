/*
 * Serializable menu entry pairing a code string with an int count num, both read-only.
 */
package com.prirovik.driver.driving.bean;

import java.io.Serializable;

public class DjMenuBean implements Serializable {
    private String code;
    private int num;

    public int getNum() {
        return num;
    }

    public String getCode() {
        return code;
    }
}
