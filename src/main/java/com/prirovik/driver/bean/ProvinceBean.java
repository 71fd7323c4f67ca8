/*
 * Province name plus a list of PickBean values, set through the two-argument constructor or the
 * setters. The list is kept by reference, not copied.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class ProvinceBean {
    private String name;
    private List<PickBean> value;

    public ProvinceBean() {
    }

    public ProvinceBean(String name, List<PickBean> value) {
        this.name = name;
        this.value = value;
    }

    public List<PickBean> getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(List<PickBean> value) {
        this.value = value;
    }
}
