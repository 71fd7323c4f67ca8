/*
 * Read-only option with id, text and select flag; unlike OrderSelectTimeDataBean it has no
 * constructor arguments or setter.
 */
package com.prirovik.driver.bean;

public class OrderSelectTimePopupModelBean {
    private int id;
    private boolean select;
    private String text;

    public boolean isSelect() {
        return select;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
