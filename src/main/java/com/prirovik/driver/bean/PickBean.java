/*
 * Serializable pick option. The constructor sets name, value and an int type, and type has no
 * getter. The check flag starts false and changes only through setCheck.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class PickBean implements Serializable {
    private boolean check;
    private String name;
    private String value;
    private int type;

    public PickBean(String name, String value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public String getValue() {
        return value;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
