/*
 * Serializable message list row with an id, a title, short and full content, a time, type fields,
 * an order number, a business code, a url and an Android page string. isRead is the only writable
 * field, so a list can mark a message as read locally without rebuilding the object.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class MsgListBean implements Serializable {
    private String businessCode;
    private String content;
    private String gopageAndroid;
    private String id;
    /**
     * isRead is an int, not a boolean, and defaults to 0 when absent; setIsRead accepts any int.
     */
    private int isRead;
    private String messageTime;
    private int messageType;
    private String orderno;
    private String shortContent;
    private String title;
    private int type;
    private String url;

    public int getMessageType() {
        return messageType;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getGopageAndroid() {
        return gopageAndroid;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getTitle() {
        return title;
    }

    public String getShortContent() {
        return shortContent;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
