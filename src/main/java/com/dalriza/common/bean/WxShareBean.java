/*
 * Read-only share payload of six strings that nothing here assigns, so a parser fills them from
 * the page's data; any field not set stays null, activecode and drawId included.
 */
package com.dalriza.common.bean;

/**
 * WeChat share content sent from a uni-app page.
 */
public class WxShareBean {

    private String imgUrl;
    private String title;
    private String desc;
    private String link;
    private String activecode;
    private String drawId;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getActivecode() {
        return activecode;
    }

    public String getDrawId() {
        return drawId;
    }
}
