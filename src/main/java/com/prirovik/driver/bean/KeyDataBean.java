/*
 * Read-only pair of key and data strings, each null until populated.
 */
package com.prirovik.driver.bean;

public class KeyDataBean {
    private String data;
    private String key;

    public String getKey() {
        return key;
    }

    public String getData() {
        return data;
    }
}
