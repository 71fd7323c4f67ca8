/*
 * Holds a menu label with its icon as a drawable resource id, both fixed at construction.
 */
package com.dalriza.common.bean;

/**
 * A local menu entry: its text and icon resource.
 */
public class LeftMenuBean {

    private String name;
    private int img;

    public LeftMenuBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
