/*
 * Read-only notice record holding title, content, a long ctime, an int type code, an order number
 * and an Android page target, all exposed through getters with no setters.
 */
package com.prirovik.driver.bean;

public class NoticeBean {
    private String content;
    private long ctime;
    private String gopageAndroid;
    private String orderno;
    private String title;
    private int type;

    public int getType() {
        return type;
    }

    public String getGopageAndroid() {
        return gopageAndroid;
    }

    public String getOrderno() {
        return orderno;
    }

    public long getCtime() {
        return ctime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
