package com.prirovik.driver.driving.bean;

public class DjMenuBean {
    private String code;
    private int num;

    public int getNum() {
        return num;
    }

    public String getCode() {
        return code;
    }
}
