/*
 * Holds one SKU's fields as text, read-only; sku_id names the exact variant and spec_detail
 * describes it.
 */
package com.example.mall.bean;

/**
 * The SKU matching a spec selection (/api/mallgoods/getSkuFee): its price, stock and picture.
 */
public class GuiGeBean {
    private String sku_id;
    private String image;
    private String spec_detail;
    private String sale_price;
    /** Text; parsed as an integer for the amount limit. */
    private String stock;

    public String getSku_id() {
        return sku_id;
    }

    public String getImage() {
        return image;
    }

    public String getSpec_detail() {
        return spec_detail;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getStock() {
        return stock;
    }
}
