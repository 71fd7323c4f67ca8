/*
 * Serializable feedback record holding id, type, typeName, content, createTime, an image list,
 * replyContent, and two int codes, replyStatus and satisfactionType. All fields are read-only.
 * Unset ints read as 0, and unset strings and the list read as null.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceSuggestListBean implements Serializable {
    private String content;
    private String createTime;
    private String id;
    private List<String> imgList;
    private String replyContent;
    private int replyStatus;
    private int satisfactionType;
    private String type;
    private String typeName;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getType() {
        return type;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public String getReplyContent() {
        return replyContent;
    }

    /**
     * Returns the stored list, so changes a caller makes show up in this bean.
     */
    public List<String> getImgList() {
        return imgList;
    }

    public int getSatisfactionType() {
        return satisfactionType;
    }
}
