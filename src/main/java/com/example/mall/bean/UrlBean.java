/*
 * Pairs a banner picture with its target, both kept as strings exactly as the response sends them.
 */
package com.example.mall.bean;

/** A shop banner (/api/mall/banner): the picture and the page its tap opens (may be empty). */
public class UrlBean {
    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
