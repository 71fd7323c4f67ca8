/*
 * Read-only invite report with register, order and finished order counts. All three are strings,
 * so callers must parse them before any arithmetic.
 */
package com.prirovik.driver.bean;

public class InviteReportBeanDriver {
    private String finishOrderCount;
    private String orderCount;
    private String registerCount;

    public String getRegisterCount() {
        return registerCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getFinishOrderCount() {
        return finishOrderCount;
    }
}
