/*
 * Province entry whose name and check flag can be set. The CityBean list has only a getter, so no
 * method here assigns it, and on a new instance getValue returns null.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class Province1Bean {
    private boolean check;
    private String name;
    private List<CityBean> value;

    public Province1Bean() {
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public List<CityBean> getValue() {
        return value;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setName(String name) {
        this.name = name;
    }
}
