/*
 * Wraps the single id field that the save response returns.
 */
package com.example.mall.bean;

/** Result of /api/mallOrder/saveOrder: the new order's id, handed on to the pay screen. */
public class OrderSubmitBean {
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
