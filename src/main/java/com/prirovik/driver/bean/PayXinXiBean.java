/*
 * Payment info response: a DriverInformationFeeInfoBean that holds the total as a string, and a
 * list of PayTypeListBean entries that each carry only an alias.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class PayXinXiBean {
    private DriverInformationFeeInfoBean driverInformationFeeInfo;
    private List<PayTypeListBean> payTypeList;

    public DriverInformationFeeInfoBean getDriverInformationFeeInfo() {
        return driverInformationFeeInfo;
    }

    public List<PayTypeListBean> getPayTypeList() {
        return payTypeList;
    }

    /**
     * Both nested types are static, so their instances need no enclosing PayXinXiBean.
     */
    public static class PayTypeListBean {
        private String alias;

        public String getAlias() {
            return alias;
        }
    }

    public static class DriverInformationFeeInfoBean {
        private String total;

        public String getTotal() {
            return total;
        }
    }
}
