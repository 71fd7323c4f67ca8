/*
 * Carries an id and two status codes. The codes are Integer, so a missing value stays null rather
 * than 0, and unboxing one without a null check throws NullPointerException.
 */
package com.prirovik.driver.bean;

public class QueryStatusBean {

    private Integer autoPickStatus;
    private String id;
    private Integer listenStatus;

    public Integer getAutoPickStatus() {
        return autoPickStatus;
    }

    public void setAutoPickStatus(Integer autoPickStatus) {
        this.autoPickStatus = autoPickStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getListenStatus() {
        return listenStatus;
    }

    public void setListenStatus(Integer listenStatus) {
        this.listenStatus = listenStatus;
    }

}
