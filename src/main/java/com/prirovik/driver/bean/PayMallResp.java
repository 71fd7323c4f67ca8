/*
 * Payment response pairing one OrderBean, which carries total_money as a string, with a list of
 * PaytypeBean entries that each hold an alias and a balance.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class PayMallResp {
    private OrderBean order;
    private List<PaytypeBean> payType;

    public OrderBean getOrder() {
        return order;
    }

    public List<PaytypeBean> getPayType() {
        return payType;
    }

    public static class PaytypeBean {
        private String alias;
        private String balance;

        public String getAlias() {
            return alias;
        }

        public String getBalance() {
            return balance;
        }
    }

    /**
     * Inside PayMallResp the name OrderBean resolves to this nested class, not to the top-level
     * OrderBean of the same package.
     */
    public static class OrderBean {
        private String total_money;

        public String getTotal_money() {
            return total_money;
        }
    }
}
