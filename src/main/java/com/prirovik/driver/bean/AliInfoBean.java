/*
 * Read-only set of four Strings, app_id, pid, sign_type and target_id, kept as snake_case fields
 * with matching getters and no setters.
 */
package com.prirovik.driver.bean;

public class AliInfoBean {
    private String app_id;
    private String pid;
    private String sign_type;
    private String target_id;

    public String getPid() {
        return pid;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getTarget_id() {
        return target_id;
    }

    public String getSign_type() {
        return sign_type;
    }
}
