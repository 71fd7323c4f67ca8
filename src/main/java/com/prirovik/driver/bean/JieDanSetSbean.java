/*
 * Option with a read-only code and name, plus a select flag that setSelect flips to mark the
 * chosen option.
 */
package com.prirovik.driver.bean;

public class JieDanSetSbean {
    private String code;
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public String getCode() {
        return code;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
