/*
 * Option built with its selection state, name and data string; only select changes afterwards,
 * through setSelect. The constructor takes its arguments in the order select, name, data.
 */
package com.prirovik.driver.bean;

public class JuLiBean {
    private String data;
    private String name;
    private boolean select;

    public JuLiBean(boolean select, String name, String data) {
        this.select = select;
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public String getData() {
        return data;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
