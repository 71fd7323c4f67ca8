/*
 * Read-only gift product: name, desc, a price string, product_no, main_img, a list of image
 * strings and good_duct text.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class GiftBean {
    private String desc;
    private String good_duct;
    /**
     * imgs is a list separate from main_img and may be null when absent, so check it before
     * iterating.
     */
    private List<String> imgs;
    private String main_img;
    private String name;
    private String price;
    private String product_no;

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getMain_img() {
        return main_img;
    }

    public String getGood_duct() {
        return good_duct;
    }
}
