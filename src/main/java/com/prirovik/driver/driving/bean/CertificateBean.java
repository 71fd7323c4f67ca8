/*
 * Selectable list entry whose constructor argument order is name, desc, select. Name and
 * description are fixed at construction; only the select flag changes afterward, through
 * setSelect.
 */
package com.prirovik.driver.driving.bean;

public class CertificateBean {
    private String name;
    private boolean select;
    private String desc;

    public CertificateBean(String name, String desc, boolean select) {
        this.name = name;
        this.desc = desc;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public String getName() {
        return name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
