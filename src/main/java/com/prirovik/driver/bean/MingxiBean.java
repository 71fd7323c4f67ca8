/*
 * Read-only row: a name, a money string, an order number and a long time that reads 0 when absent.
 */
package com.prirovik.driver.bean;

public class MingxiBean {
    private String money;
    private String name;
    private String orderno;
    private long time;

    public String getOrderno() {
        return orderno;
    }

    public long getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }
}
