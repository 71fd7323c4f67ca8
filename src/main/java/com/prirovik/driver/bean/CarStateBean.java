/*
 * Maps an int code to its display name; both are read-only.
 */
package com.prirovik.driver.bean;

public class CarStateBean {
    private int code;
    private String name;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
