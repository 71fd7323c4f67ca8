/*
 * Pairs an int type with a url; the constructor sets both once, and neither has a getter.
 */
package com.prirovik.driver.bean;

public class PhotoBean {
    private int type;
    private String url;

    public PhotoBean(int type, String url) {
        this.type = type;
        this.url = url;
    }
}
