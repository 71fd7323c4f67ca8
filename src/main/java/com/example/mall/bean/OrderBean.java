/*
 * Holds one order-list row, read-only, with money as text and goods lines of the confirmation
 * type.
 */
package com.example.mall.bean;

import java.util.List;

/**
 * One row of /api/mallOrder/orderList. state is the order state code as text (1 unpaid, 2 to ship,
 * 3 shipped, 5 done, 9 closed, 4x refund states).
 */
public class OrderBean {
    private String id;
    private String state;
    private String create_time;
    private String freight_money;
    private String total_money;
    /**
     * Uses the same line type as ConfirmOrderBean, so one goods row layout fits both.
     */
    private List<ConfirmOrderBean.GoodsBean> order_goods;

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFreight_money() {
        return freight_money;
    }

    public String getTotal_money() {
        return total_money;
    }

    public List<ConfirmOrderBean.GoodsBean> getOrder_goods() {
        return order_goods;
    }
}
