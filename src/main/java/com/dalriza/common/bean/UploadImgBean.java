/*
 * Holds one url and also has a setter, so callers can build or rewrite the result.
 */
package com.dalriza.common.bean;

/**
 * Result of /common/uploads: the url of the stored file.
 */
public class UploadImgBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
