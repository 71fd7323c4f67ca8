/*
 * Read-only menu entry from the server; all three fields stay null unless filled reflectively, as
 * by a JSON parser.
 */
package com.dalriza.common.bean;

/**
 * A server menu entry: its text, icon url and the page it opens.
 */
public class LeftMenuUrlBean {

    private String name;
    private String url;
    private String icon;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }
}
