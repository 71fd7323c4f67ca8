/*
 * Wraps one address under info. Each administrative level comes twice: a numeric province, city or
 * area field and a matching *_info String. Alongside these sit the consignee, mobile, the street
 * address and an int default flag. Nothing here can be set, so values come from parsing alone.
 */
package com.prirovik.driver.bean;

public class AddressBean2 {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * A static nested class, so it can be created without an AddressBean2 instance.
     */
    public static class InfoBean {
        private String address;
        private int area;
        private String area_info;
        private int city;
        private String city_info;
        private String consignee;
        private int is_default;
        private String mobile;
        private int province;
        private String province_info;

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public int getProvince() {
            return province;
        }

        public String getProvince_info() {
            return province_info;
        }

        public int getCity() {
            return city;
        }

        public String getCity_info() {
            return city_info;
        }

        public int getArea() {
            return area;
        }

        public String getArea_info() {
            return area_info;
        }

        public String getAddress() {
            return address;
        }

        public int getIs_default() {
            return is_default;
        }
    }
}
