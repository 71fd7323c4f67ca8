/*
 * Serializable amounts and card text passed in the intent to the result screen.
 */
package com.prirovik.driver.pages.wallet.withdraw.result

import java.io.Serializable

class WithdrawResultStarterBean (val money: String, val bankCardDesc: String, val serviceFee: String, val serviceFeeWaiver: String) : Serializable
