/*
 * Image slot holding a url and an add flag, both fixed by the constructor and read-only
 * afterwards.
 */
package com.prirovik.driver.bean;

public class SuggestionsImgBean {
    private boolean add;
    private String url;

    public SuggestionsImgBean(String url, boolean add) {
        this.url = url;
        this.add = add;
    }

    public boolean isAdd() {
        return add;
    }

    public String getUrl() {
        return url;
    }
}
