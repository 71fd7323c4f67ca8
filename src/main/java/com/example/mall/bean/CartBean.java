/*
 * Holds one cart row's fields as text, with a select flag that the cart screen toggles for totals
 * and checkout.
 */
package com.example.mall.bean;

/**
 * One cart row. id is the cart row id (editCartAmount, cart_ids); goods_id opens the goods. select
 * is local state only.
 */
public class CartBean {
    private String id;
    private String goods_id;
    private String name;
    private String image;
    private String spec_info;
    private String sale_price;
    /** Kept as text; the +/- buttons parse it as an integer. */
    private String amount;
    /**
     * False for every freshly parsed row, so a reload starts with nothing picked.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getSpec_info() {
        return spec_info;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * The only server field with a setter, because the row amount changes locally.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
