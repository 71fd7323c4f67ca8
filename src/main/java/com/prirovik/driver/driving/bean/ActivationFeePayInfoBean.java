/*
 * Holds one activation-fee record together with the payment options offered with it. The outer
 * class pairs a single ActivationFeeInfoDTO with a list of PayBean entries. Neither is created by
 * default, so both getters return null until set. The nested DTO is a flat record of strings and
 * boxed integers with getters and setters only, and no field checks its input.
 */
package com.prirovik.driver.driving.bean;

import com.prirovik.driver.bean.PayBean;

import java.util.List;

public class ActivationFeePayInfoBean {

    /**
     * Null until setActivationFeeInfo is called, so callers must check it before reading nested
     * fields.
     */
    private ActivationFeeInfoDTO activationFeeInfo;
    /**
     * The list reference is stored as given, so later changes to that list show through
     * getPayType.
     */
    private List<PayBean> payType;

    public ActivationFeeInfoDTO getActivationFeeInfo() {
        return activationFeeInfo;
    }

    public void setActivationFeeInfo(ActivationFeeInfoDTO activationFeeInfo) {
        this.activationFeeInfo = activationFeeInfo;
    }

    public List<PayBean> getPayType() {
        return payType;
    }

    public void setPayType(List<PayBean> payType) {
        this.payType = payType;
    }


    public static class ActivationFeeInfoDTO {

        /**
         * The amount is kept as text, so any sum or comparison needs parsing first.
         */
        private String activationFeeAmount;
        private String activationFeeNo;
        private String createTime;
        /**
         * The Integer fields are boxed, so each stays null when not set, and unboxing one to int
         * then throws NullPointerException.
         */
        private Integer driverId;
        private Integer id;
        private Integer payLogId;
        private Integer paymentStatus;
        private Integer refundBy;
        private String refundType;
        private String updateTime;

        public String getActivationFeeAmount() {
            return activationFeeAmount;
        }

        public void setActivationFeeAmount(String activationFeeAmount) {
            this.activationFeeAmount = activationFeeAmount;
        }

        public String getActivationFeeNo() {
            return activationFeeNo;
        }

        public void setActivationFeeNo(String activationFeeNo) {
            this.activationFeeNo = activationFeeNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getDriverId() {
            return driverId;
        }

        public void setDriverId(Integer driverId) {
            this.driverId = driverId;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getPayLogId() {
            return payLogId;
        }

        public void setPayLogId(Integer payLogId) {
            this.payLogId = payLogId;
        }

        public Integer getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(Integer paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public Integer getRefundBy() {
            return refundBy;
        }

        public void setRefundBy(Integer refundBy) {
            this.refundBy = refundBy;
        }

        public String getRefundType() {
            return refundType;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

}
