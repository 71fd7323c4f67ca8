/*
 * Read-only gift order record: product name and main_img, the total money as a string, the order
 * number and state, and the receipt contact. The address is split across province, city, area and
 * address, and the record also holds the express name and number.
 */
package com.prirovik.driver.bean;

public class GiftOrderBean {
    private String actual_total_money;
    private String address;
    private String area;
    private String city;
    /**
     * ctime and delivery_time are longs, unlike the string fields. They default to 0 when absent,
     * so 0 cannot be told apart from a missing time.
     */
    private long ctime;
    private long delivery_time;
    private String express_name;
    private String express_no;
    private String main_img;
    private String name;
    private String order_no;
    private String province;
    private String receipt_mobile;
    private String receipt_username;
    private String state;

    public String getMain_img() {
        return main_img;
    }

    public String getName() {
        return name;
    }

    public String getActual_total_money() {
        return actual_total_money;
    }

    public String getState() {
        return state;
    }

    public String getOrder_no() {
        return order_no;
    }

    public long getCtime() {
        return ctime;
    }

    public String getReceipt_username() {
        return receipt_username;
    }

    public String getReceipt_mobile() {
        return receipt_mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getExpress_no() {
        return express_no;
    }

    public String getExpress_name() {
        return express_name;
    }

    public long getDelivery_time() {
        return delivery_time;
    }
}
