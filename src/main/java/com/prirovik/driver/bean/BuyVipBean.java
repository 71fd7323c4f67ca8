/*
 * Read-only holder of svip purchase data: three text fields and a list of purchasable options,
 * each with id, title, price and average kept as strings.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class BuyVipBean {
    private String svip_buy_agreement;
    private String svip_buy_contract;
    private String svip_buy_des;
    private List<VipBuyListBean> svip_buy_list;

    public List<VipBuyListBean> getSvip_buy_list() {
        return svip_buy_list;
    }

    public String getSvip_buy_contract() {
        return svip_buy_contract;
    }

    public String getSvip_buy_agreement() {
        return svip_buy_agreement;
    }

    public String getSvip_buy_des() {
        return svip_buy_des;
    }

    public static class VipBuyListBean {
        private String average;
        private String id;
        private String price;
        /**
         * select is the only mutable field and starts false. setSelect toggles it so that a list
         * can mark the chosen option.
         */
        private boolean select;
        private String title;

        public String getAverage() {
            return average;
        }

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
