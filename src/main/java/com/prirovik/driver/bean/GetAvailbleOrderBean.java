/*
 * Holds one read-only orderNo string, which is null when not populated.
 */
package com.prirovik.driver.bean;

public class GetAvailbleOrderBean {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
