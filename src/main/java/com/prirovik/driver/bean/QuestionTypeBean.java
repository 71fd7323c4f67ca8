/*
 * Question category with a string id, a type name and an int isUse code, all read-only.
 */
package com.prirovik.driver.bean;

public class QuestionTypeBean {
    private String id;
    private int isUse;
    private String typeName;

    public int getIsUse() {
        return isUse;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getId() {
        return id;
    }
}
