/*
 * Holds the goods lines and money totals the order check returns. All money values stay as the
 * text that was sent, so screens show them without parsing.
 */
package com.example.mall.bean;

import java.util.List;

/**
 * Pricing of an order before it is saved (/api/mallOrder/checkOrderInfo).
 */
public class ConfirmOrderBean {
    private List<GoodsBean> goods;
    private String goods_money;
    private String freight_money;
    private String total_amount;
    private String total_money;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public String getFreight_money() {
        return freight_money;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTotal_money() {
        return total_money;
    }

    /**
     * One goods line of an order: also the line type of the order list and order details.
     */
    public static class GoodsBean {
        private String image;
        private String name;
        private String amount;
        private String sale_price;
        /**
         * The money for this line, separate from the order-level goods_money.
         */
        private String goods_money;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getGoods_money() {
            return goods_money;
        }
    }
}
