/*
 * Plain data holder with two int totals, a GiftBean and an AddressBean; each setter stores the
 * given reference as-is, and no setter checks its value.
 */
package com.prirovik.driver.bean;

public class GiftOrderPreBean {

    private int allnum;
    /**
     * An int, so a fractional price cannot be held here.
     */
    private int allprice;
    private GiftBean infos;
    private AddressBean default_address;

    public GiftBean getInfos() {
        return infos;
    }

    public void setInfos(GiftBean infos) {
        this.infos = infos;
    }

    public AddressBean getDefault_address() {
        return default_address;
    }

    public void setDefault_address(AddressBean default_address) {
        this.default_address = default_address;
    }

    public int getAllnum() {
        return allnum;
    }

    public void setAllnum(int allnum) {
        this.allnum = allnum;
    }

    public int getAllprice() {
        return allprice;
    }

    public void setAllprice(int allprice) {
        this.allprice = allprice;
    }

}
