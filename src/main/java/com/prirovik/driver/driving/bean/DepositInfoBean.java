/*
 * Carries deposit and withdrawal details as plain fields, with direct getters and setters and no
 * logic between them. Money amounts and times are kept as strings exactly as given, so any
 * parsing, arithmetic or formatting is left to callers.
 */
package com.prirovik.driver.driving.bean;

public class DepositInfoBean {

    private String deposit;
    private String depositBalance;
    /**
     * Unlike the string fields, this field and isDepositPaid are primitive ints. When never set
     * they read as 0 rather than null, and that cannot be told apart from an explicit zero.
     */
    private int estimateTransferOutDays;
    private String estimateTransferOutTime;
    /**
     * Held as an int rather than a boolean, so nothing here limits its values. Whatever int is set
     * is returned.
     */
    private int isDepositPaid;

    /**
     * These four strings are stored and returned as they are, with no format check.
     */
    private String pendingWithdraw;
    private String transferTimeInfo;
    private String withdrawalServicePhone;
    private String withdrawalServiceTime;

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDepositBalance() {
        return depositBalance;
    }

    public void setDepositBalance(String depositBalance) {
        this.depositBalance = depositBalance;
    }

    public int getEstimateTransferOutDays() {
        return estimateTransferOutDays;
    }

    public void setEstimateTransferOutDays(int estimateTransferOutDays) {
        this.estimateTransferOutDays = estimateTransferOutDays;
    }

    public String getEstimateTransferOutTime() {
        return estimateTransferOutTime;
    }

    public void setEstimateTransferOutTime(String estimateTransferOutTime) {
        this.estimateTransferOutTime = estimateTransferOutTime;
    }

    public int getIsDepositPaid() {
        return isDepositPaid;
    }

    public void setIsDepositPaid(int isDepositPaid) {
        this.isDepositPaid = isDepositPaid;
    }

    public String getPendingWithdraw() {
        return pendingWithdraw;
    }

    public void setPendingWithdraw(String pendingWithdraw) {
        this.pendingWithdraw = pendingWithdraw;
    }

    public String getTransferTimeInfo() {
        return transferTimeInfo;
    }

    public void setTransferTimeInfo(String transferTimeInfo) {
        this.transferTimeInfo = transferTimeInfo;
    }

    public String getWithdrawalServicePhone() {
        return withdrawalServicePhone;
    }

    public void setWithdrawalServicePhone(String withdrawalServicePhone) {
        this.withdrawalServicePhone = withdrawalServicePhone;
    }

    public String getWithdrawalServiceTime() {
        return withdrawalServiceTime;
    }

    public void setWithdrawalServiceTime(String withdrawalServiceTime) {
        this.withdrawalServiceTime = withdrawalServiceTime;
    }
}
