/*
 * Serializable list of PayInfoListBean entries, each holding a balance and a payString as strings.
 * The nested class is static and Serializable too, so entries can be written along with the outer
 * object.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;
import java.util.List;

public class PayDingJinBean implements Serializable {
    private List<PayInfoListBean> payInfoList;

    public List<PayInfoListBean> getPayInfoList() {
        return payInfoList;
    }

    public static class PayInfoListBean implements Serializable {
        private String balance;
        private String payString;

        public String getBalance() {
            return balance;
        }

        public String getPayString() {
            return payString;
        }
    }
}
