/*
 * Holds a driver's deposit account snapshot: deposit and balance, pending withdrawal, transfer
 * timing text, withdrawal service hours and phone, expected transfer-out days, a paid flag, and
 * transfer-out tips with fee-ratio details. It implements Serializable, which lets it travel in
 * Bundle or Intent extras. The nested InformationFeeRatioTipsBean is Serializable too, because a
 * non-serializable field reachable from this object would make Java serialization fail with
 * NotSerializableException. Amounts are Strings, so formatting and arithmetic are left to callers.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class YaJinBean implements Serializable {
    /**
     * The amount fields are text, so a value such as "100.00" passes through as given, with no
     * rounding or parsing.
     */
    private String deposit;
    private String deposit_balance;
    private String transfer_time_info;
    private String pending_withdraw;
    private String withdrawal_service_time;
    private String withdrawal_service_phone;
    private int estimateTransferOutDays;//预计出账天数
    /**
     * An int flag that defaults to 0 when never set; the bean attaches no meaning to its values.
     */
    private int isDepositPaid;

    public int getIsDepositPaid() {
        return isDepositPaid;
    }

    public void setIsDepositPaid(int isDepositPaid) {
        this.isDepositPaid = isDepositPaid;
    }

    public int getEstimateTransferOutDays() {
        return estimateTransferOutDays;
    }

    public void setEstimateTransferOutDays(int estimateTransferOutDays) {
        this.estimateTransferOutDays = estimateTransferOutDays;
    }

    public String getWithdrawal_service_phone() {
        return withdrawal_service_phone;
    }

    public void setWithdrawal_service_phone(String withdrawal_service_phone) {
        this.withdrawal_service_phone = withdrawal_service_phone;
    }

    public String getWithdrawal_service_time() {
        return withdrawal_service_time;
    }

    public void setWithdrawal_service_time(String withdrawal_service_time) {
        this.withdrawal_service_time = withdrawal_service_time;
    }

    public String getPending_withdraw() {
        return pending_withdraw;
    }

    public void setPending_withdraw(String pending_withdraw) {
        this.pending_withdraw = pending_withdraw;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDeposit_balance() {
        return deposit_balance;
    }

    public void setDeposit_balance(String deposit_balance) {
        this.deposit_balance = deposit_balance;
    }

    public String getTransfer_time_info() {
        return transfer_time_info;
    }

    public void setTransfer_time_info(String transfer_time_info) {
        this.transfer_time_info = transfer_time_info;
    }

    /**
     * These two fields have getters but no setters, so they can only be filled by code that writes
     * the fields directly, for example a reflection-based deserializer; otherwise they read as
     * null.
     */
    private String transferOutTips;
    private InformationFeeRatioTipsBean informationFeeRatioTips;

    public String getTransferOutTips() {
        return transferOutTips;
    }

    public InformationFeeRatioTipsBean getInformationFeeRatioTips() {
        return informationFeeRatioTips;
    }

    /**
     * Information-fee ratio shown before a deposit transfer-out: the current ratio and the ratios
     * the driver would move to without and with a paid annual fee (inCandidateMenu = affected).
     */
    public static class InformationFeeRatioTipsBean implements Serializable {
        /**
         * Defaults to false when the source provides no value.
         */
        private boolean inCandidateMenu;
        private String currentInformationFeeRatio;
        private String candidateInformationFeeRatioUnpaidAnnualFee;
        private String candidateInformationFeeRatioPaidAnnualFee;

        public boolean isInCandidateMenu() {
            return inCandidateMenu;
        }

        public String getCurrentInformationFeeRatio() {
            return currentInformationFeeRatio;
        }

        public String getCandidateInformationFeeRatioUnpaidAnnualFee() {
            return candidateInformationFeeRatioUnpaidAnnualFee;
        }

        public String getCandidateInformationFeeRatioPaidAnnualFee() {
            return candidateInformationFeeRatioPaidAnnualFee;
        }
    }
}
