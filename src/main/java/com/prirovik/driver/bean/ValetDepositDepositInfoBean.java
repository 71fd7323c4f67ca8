/*
 * Plain data holder for a driver's deposit and withdrawal details: money figures kept as text, an
 * int paid-status code and the withdrawal service contact details, each read and written through a
 * getter and setter with no checks or derived values.
 */
package com.prirovik.driver.bean;

public class ValetDepositDepositInfoBean {
/**
 * 是否存在0元保证金流水
 */
private int existZeroDepositList;
/**
 * 待提现金额
 */
private String pendingWithdraw;
/**
 * 到账时间说明
 */
private String transferTimeInfo;
/**
 * 是否已交保证金 -1 未知 0否 1是
 */
private int  isDepositPaid;
/**
 * 保证金
 */
private String deposit;
/**
 * 补足保证金
 */
private String mendDeposit;
/**
 * 保证金余额
 */
private String depositBalance;
/**
 * 提现服务电话
 */
private String withdrawalServicePhone;
/**
 * 提现服务时间
 */
private String withdrawalServiceTime;

/**
 * An int flag, not a boolean, so any int passes through unchanged; a new bean holds 0.
 */
public int getExistZeroDepositList() {
	return existZeroDepositList;
}

public void setExistZeroDepositList(int existZeroDepositList) {
	this.existZeroDepositList = existZeroDepositList;
}

public String getMendDeposit() {
	return mendDeposit;
}

public void setMendDeposit(String mendDeposit) {
	this.mendDeposit = mendDeposit;
}

public String getDepositBalance() {
	return depositBalance;
}

public void setDepositBalance(String depositBalance) {
	this.depositBalance = depositBalance;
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

public String getDeposit() {
	return deposit;
}

public void setDeposit(String deposit) {
	this.deposit = deposit;
}

/**
 * Returns the raw code; a new bean holds 0, which under the field's coding reads as "no" rather
 * than -1 "unknown", so an unset field cannot be told apart from a real 0.
 */
public int getIsDepositPaid() {
	return isDepositPaid;
}

public void setIsDepositPaid(int isDepositPaid) {
	this.isDepositPaid = isDepositPaid;
}


}
