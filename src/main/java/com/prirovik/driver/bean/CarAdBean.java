/*
 * A public-field record whose int codes appPageId and appPage are explained in their own comments,
 * with sort used for ordering and url kept as a plain string.
 */
package com.prirovik.driver.bean;

public class CarAdBean {
    /**
     * 1: C端首页，
     * 2: C端支付完成页面，
     * 3：B端首页，
     * 4：B端支付完成页面*/
    public int appPageId;
    public int sort;
    public String url;
    public int id;
    /**appPage为0，则不允许分享,appPage为1则允许分享,appPage为2则显示客服按钮*/
    public int appPage;

    public int appPageType;
}
