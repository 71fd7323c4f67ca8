/*
 * Wraps a single read-only cid string, which is null unless populated.
 */
package com.prirovik.driver.bean;

public class DriverCancelBean {
    private String cid;

    public String getCid() {
        return cid;
    }
}
