/*
 * Holds the cancellation minutes and fees for customer and driver as four strings, with getter and
 * setter pairs that do no checking or conversion.
 */
package com.prirovik.driver.bean;

public class CancelInfoBean {
    /**
     * Minutes and fees are text, so comparing an elapsed time with these values or charging a fee
     * needs a parse first, and Integer.parseInt throws on a null or non-numeric value.
     */
    private String customer_cancel_minute;
    private String customer_cancel_fee;
    private String driver_cancel_minute;
    private String driver_cancel_fee;

    public String getCustomer_cancel_minute() {
        return customer_cancel_minute;
    }

    public void setCustomer_cancel_minute(String customer_cancel_minute) {
        this.customer_cancel_minute = customer_cancel_minute;
    }

    public String getCustomer_cancel_fee() {
        return customer_cancel_fee;
    }

    public void setCustomer_cancel_fee(String customer_cancel_fee) {
        this.customer_cancel_fee = customer_cancel_fee;
    }

    public String getDriver_cancel_minute() {
        return driver_cancel_minute;
    }

    public void setDriver_cancel_minute(String driver_cancel_minute) {
        this.driver_cancel_minute = driver_cancel_minute;
    }

    public String getDriver_cancel_fee() {
        return driver_cancel_fee;
    }

    public void setDriver_cancel_fee(String driver_cancel_fee) {
        this.driver_cancel_fee = driver_cancel_fee;
    }
}
