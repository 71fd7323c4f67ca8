/*
 * Describes one link entry: a url and a text, plus the possible destinations, namely an outer link
 * and separate Android and iOS inner routes, with link_type choosing between them. An activity id
 * is attached as well.
 */
package com.dalriza.common.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization, and every field is
 * either a String or an int.
 */
public class UrlBean implements Serializable {

    private String url;

    private String text;
    /**
     * Primitive int, so a link_type that was never set reads 0 rather than null.
     */
    private int link_type;       //是否外链
    private String link_inside_android;      //安卓内部路由
    private String link_inside_ios;      //苹果内部路由
    private String link_outside;     //外链
    private String activeId;     //活动id, "0" = none

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public String getLink_inside_android() {
        return link_inside_android;
    }

    public void setLink_inside_android(String link_inside_android) {
        this.link_inside_android = link_inside_android;
    }

    public String getLink_inside_ios() {
        return link_inside_ios;
    }

    public void setLink_inside_ios(String link_inside_ios) {
        this.link_inside_ios = link_inside_ios;
    }

    public String getLink_outside() {
        return link_outside;
    }

    public void setLink_outside(String link_outside) {
        this.link_outside = link_outside;
    }

    /**
     * activeId has this getter but no setter, so it cannot be assigned from outside the class.
     */
    public String getActiveId() {
        return activeId;
    }
}
