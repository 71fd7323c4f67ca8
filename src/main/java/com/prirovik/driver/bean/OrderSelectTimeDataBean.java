/*
 * One selectable time option: an id and a label fixed by the constructor, plus a select flag,
 * which is the only field setSelect can change afterwards.
 */
package com.prirovik.driver.bean;

public class OrderSelectTimeDataBean {
    private int id;
    private boolean select;
    private String text;

    public OrderSelectTimeDataBean(int id, String text, boolean select) {
        this.id = id;
        this.text = text;
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return select;
    }

    public int getId() {
        return id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
