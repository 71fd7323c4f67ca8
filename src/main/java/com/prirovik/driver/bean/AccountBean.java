/*
 * Holds a driver's wallet figures and withdrawal details as plain strings, each with a getter and
 * setter that do no checking or conversion. Every field is a String, so serializing an instance
 * never meets a field type that cannot be serialized.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class AccountBean implements Serializable {
    /**
     * Starts as an empty string, while every other field here starts as null, so getWallet_balance
     * returns "" rather than null until something stores a value.
     */
    private String wallet_balance = "";
    /**
     * These amounts are text, so any sum or comparison needs the caller to parse them first, and a
     * null means the value was never set.
     */
    private String unfinished_income;
    private String pending_withdraw;
    private String withdrawal_fee_info;
    private String transfer_time_info;
    private String withdrawal_service_phone;
    private String withdrawal_service_time;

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

    public String getWallet_balance() {
        return wallet_balance;
    }

    public void setWallet_balance(String wallet_balance) {
        this.wallet_balance = wallet_balance;
    }

    public String getUnfinished_income() {
        return unfinished_income;
    }

    public void setUnfinished_income(String unfinished_income) {
        this.unfinished_income = unfinished_income;
    }

    public String getPending_withdraw() {
        return pending_withdraw;
    }

    public void setPending_withdraw(String pending_withdraw) {
        this.pending_withdraw = pending_withdraw;
    }

    public String getWithdrawal_fee_info() {
        return withdrawal_fee_info;
    }

    public void setWithdrawal_fee_info(String withdrawal_fee_info) {
        this.withdrawal_fee_info = withdrawal_fee_info;
    }

    public String getTransfer_time_info() {
        return transfer_time_info;
    }

    public void setTransfer_time_info(String transfer_time_info) {
        this.transfer_time_info = transfer_time_info;
    }
}
