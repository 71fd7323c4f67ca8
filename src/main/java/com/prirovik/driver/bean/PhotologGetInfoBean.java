/*
 * Read-only record of three image strings and an int audit status; each getter returns the raw
 * field, which is null or 0 when unset.
 */
package com.prirovik.driver.bean;

public class PhotologGetInfoBean {
    private int auditStatus;
    private String imageOne;
    private String imageThree;
    private String imageTwo;

    public String getImageOne() {
        return imageOne;
    }

    public String getImageTwo() {
        return imageTwo;
    }

    public String getImageThree() {
        return imageThree;
    }

    public int getAuditStatus() {
        return auditStatus;
    }
}
