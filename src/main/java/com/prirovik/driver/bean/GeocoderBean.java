/*
 * Mirrors a nested result shape of result, then ad_info, then adcode. Reading the code takes three
 * getter calls, and any of them may return null.
 */
package com.prirovik.driver.bean;

public class GeocoderBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private AdInfoBean ad_info;

        public AdInfoBean getAd_info() {
            return ad_info;
        }

        public static class AdInfoBean {
            private String adcode;

            public String getAdcode() {
                return adcode;
            }
        }
    }
}
