/*
 * Holds one goods card's display fields as text, read-only through getters; id identifies the
 * goods.
 */
package com.example.mall.bean;

/**
 * One goods card of /api/mallgoods/goodslist. MallMain also caches lists of it as JSON under
 * "home_top".
 */
public class GoodsBean {
    private String id;
    private String name;
    private String cover_image;
    private String sale_amount;
    private String sale_price;
    private String sub_desc;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getSale_amount() {
        return sale_amount;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSub_desc() {
        return sub_desc;
    }
}
