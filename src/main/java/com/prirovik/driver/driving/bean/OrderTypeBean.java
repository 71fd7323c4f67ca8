package com.prirovik.driver.driving.bean;

/**
 * Selectable order-type option with an int id and a name fixed at construction. Only select
 * changes afterward, and nothing here keeps other options in step.
 */
public class OrderTypeBean {
    private int id;
    private String name;
    private boolean select;

    public OrderTypeBean(int id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
