/*
 * Empty type with no fields or methods; an instance carries no data.
 */
package com.prirovik.driver.bean;

public class WithdrawDepositInfoBean {
}
