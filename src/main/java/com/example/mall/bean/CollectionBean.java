/*
 * Holds one favourite's display fields as text: cover image, name, short description, sale amount
 * and price.
 */
package com.example.mall.bean;

/**
 * One favourite of /api/mallgoods/myFavorite. goods_id, not a favourite id, is what the cancel
 * request and the details page take.
 */
public class CollectionBean {
    private String goods_id;
    private String cover_image;
    private String name;
    private String sub_desc;
    private String sale_amount;
    private String sale_price;

    public String getGoods_id() {
        return goods_id;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getName() {
        return name;
    }

    public String getSub_desc() {
        return sub_desc;
    }

    public String getSale_amount() {
        return sale_amount;
    }

    public String getSale_price() {
        return sale_price;
    }
}
