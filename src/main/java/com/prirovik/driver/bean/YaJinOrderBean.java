/*
 * Holds a depositno and a total, both strings, read-only.
 */
package com.prirovik.driver.bean;

public class YaJinOrderBean {
    private String depositno;
    private String total;

    public String getDepositno() {
        return depositno;
    }

    public String getTotal() {
        return total;
    }
}
