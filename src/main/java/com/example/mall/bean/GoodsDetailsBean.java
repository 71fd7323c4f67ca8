/*
 * Holds one goods page: banner images, price, favourite flag, HTML description and spec groups.
 * ProductAdapter walks sku and each group's value list and flips ValueBean.select, so these beans
 * also carry the user's current picks.
 */
package com.example.mall.bean;

import java.util.List;

/**
 * Goods details (/api/mallgoods/goodsInfo/{id}). sku lists the spec groups; the selected value of
 * each group makes the "specs" JSON sent to getSkuFee.
 */
public class GoodsDetailsBean {
    private String id;
    private String name;
    private List<String> images;
    /**
     * Its getter is isIs_favorite, following the field name.
     */
    private boolean is_favorite;
    private String sale_price;
    private String sub_desc;
    /** HTML shown in the details WebView. */
    private String description;
    /**
     * ProductAdapter walks each group's value list without a null check.
     */
    private List<SkuBean> sku;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getImages() {
        return images;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSub_desc() {
        return sub_desc;
    }

    public String getDescription() {
        return description;
    }

    public List<SkuBean> getSku() {
        return sku;
    }

    /** A spec group, e.g. colour, with its values. */
    public static class SkuBean {
        private String id;
        private String name;
        private List<ValueBean> value;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ValueBean> getValue() {
            return value;
        }
    }

    /** One value of a spec group; select is local state, one per group. */
    public static class ValueBean {
        private String id;
        private String name;
        /**
         * False for all values when parsed, so no value is picked until the user taps one.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
