// Stand-in for the 7moor IM core SDK (not served): a card (icon, title, name, content, link), each
// value URL-encoded by the caller.
package com.moor.imkf.model.entity;

public class CardInfo {
    public String icon;
    public String title;
    public String name;
    public String content;
    public String url;

    public CardInfo() {
    }

    public CardInfo(String icon, String title, String name, String content, String url) {
        this.icon = icon;
        this.title = title;
        this.name = name;
        this.content = content;
        this.url = url;
    }
}
