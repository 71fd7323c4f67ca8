/*
 * Holds a single number string, exposed only through its getter.
 */
package com.prirovik.driver.bean;

public class PlateNumberIdentifyBean {
    private String number;

    public String getNumber() {
        return number;
    }
}
