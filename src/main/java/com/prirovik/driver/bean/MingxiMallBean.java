/*
 * Read-only mall row: goods_name, order_no, a money string, a create_time string and an int type
 * that defaults to 0. Unlike MingxiBean, the time here is a string.
 */
package com.prirovik.driver.bean;

public class MingxiMallBean {
    private String create_time;
    private String goods_name;
    private String money;
    private String order_no;
    private int type;

    public String getCreate_time() {
        return create_time;
    }

    public int getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOrder_no() {
        return order_no;
    }
}
