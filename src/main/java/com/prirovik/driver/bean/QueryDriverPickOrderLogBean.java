/*
 * Holds one int driverType, read-only; when unset it reads as 0.
 */
package com.prirovik.driver.bean;

public class QueryDriverPickOrderLogBean {
    private int driverType;

    public int getDriverType() {
        return driverType;
    }
}
