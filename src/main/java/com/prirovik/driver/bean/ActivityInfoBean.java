/*
 * Read-only holder of a picture URL, a title, a second title and two links, adLinkUrl and the
 * Android-specific adLinkUrlAndroid.
 */
package com.prirovik.driver.bean;

public class ActivityInfoBean {
    private String adLinkUrl;
    private String adLinkUrlAndroid;
    private String picUrl;
    private String title;
    private String titleSecond;

    public String getAdLinkUrl() {
        return adLinkUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getAdLinkUrlAndroid() {
        return adLinkUrlAndroid;
    }

    public String getTitleSecond() {
        return titleSecond;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
