/*
 * Holds one order exactly as the order-detail response sends it: money, time, numbers, express and
 * receipt fields stay strings, the ordered lines sit in goods, and refund holds the refusal text.
 * There are no setters or constructor, so the fields can only be filled reflectively by name, and
 * each one must keep its response key's spelling.
 */
package com.example.mall.bean;

import java.util.List;

/**
 * One order with receipt, express and refund data (/api/mallOrder/orderDetail/{id}). pay_type: 1
 * balance, 2 WeChat, 3 Alipay.
 */
public class OrderDetailsBean {
    /**
     * Typed with the nested GoodsBean rather than the confirm-order one, so each row also receives
     * goods_id.
     */
    private List<GoodsBean> goods;
    private String total_money;
    private String create_time;
    private String order_no;
    private String express_no;
    private String express_name;
    private String receipt_username;
    private String receipt_mobile;
    private String receipt_area_str;
    private String receipt_address;
    /**
     * state and pay_type are codes held as strings, so compare them as text, not as numbers.
     */
    private String state;
    private String pay_type;
    private String user_remark;
    /**
     * Nested object that stays null unless the response fills it, so callers must check it before
     * calling getReason.
     */
    private RefundBean refund;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getExpress_no() {
        return express_no;
    }

    public String getExpress_name() {
        return express_name;
    }

    public String getReceipt_username() {
        return receipt_username;
    }

    public String getReceipt_mobile() {
        return receipt_mobile;
    }

    public String getReceipt_area_str() {
        return receipt_area_str;
    }

    public String getReceipt_address() {
        return receipt_address;
    }

    public String getState() {
        return state;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public RefundBean getRefund() {
        return refund;
    }

    /** An order goods line that also names its goods, so the row can open the goods page. */
    public static class GoodsBean extends ConfirmOrderBean.GoodsBean {
        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }
    }

    public static class RefundBean {
        /** The merchant's reason for refusing the refund, as HTML. */
        private String reason;

        public String getReason() {
            return reason;
        }
    }
}
