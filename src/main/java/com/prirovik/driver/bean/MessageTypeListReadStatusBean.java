/*
 * For each message category, pairs an int messageType with a read flag and the latest message
 * title, both held as strings with plain accessors.
 */
package com.prirovik.driver.bean;

/**
 * 消息中心类别对应是否已读状态
 */
public class MessageTypeListReadStatusBean {
    /**
     * isRead is a string rather than a boolean, so checking it means comparing text, and it reads
     * null until set.
     */
    private String isRead;
    private String latestMessageTitle;
    private int messageType;

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getLatestMessageTitle() {
        return latestMessageTitle;
    }

    public void setLatestMessageTitle(String latestMessageTitle) {
        this.latestMessageTitle = latestMessageTitle;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
