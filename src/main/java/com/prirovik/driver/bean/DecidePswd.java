/*
 * Holds a single read-only type string, which is null until populated.
 */
package com.prirovik.driver.bean;

public class DecidePswd {
    private String type;

    public String getType() {
        return type;
    }
}
