/*
 * Holds appId, source and version strings, read-only; nothing here compares versions.
 */
package com.prirovik.driver.bean;

public class WgtBean {
    private String appId;
    private String source;
    private String version;

    public String getVersion() {
        return version;
    }

    public String getAppId() {
        return appId;
    }

    public String getSource() {
        return source;
    }
}
