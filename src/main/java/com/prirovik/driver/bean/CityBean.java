/*
 * Serializable city entry with an id, code, name and a nested PickBean list. check, id and name
 * are writable, so a picker can mark entries or build them.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {
    private boolean check;
    private int code;
    private int id;
    private String name;
    private List<PickBean> value;

    /**
     * The explicit no-arg constructor lets callers create an entry and fill id and name through
     * the setters.
     */
    public CityBean() {
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public boolean isCheck() {
        return check;
    }

    public List<PickBean> getValue() {
        return value;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
