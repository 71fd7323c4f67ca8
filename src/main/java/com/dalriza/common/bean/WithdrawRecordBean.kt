/*
 * All four fields are nullable strings that start as null, so display code must allow for missing
 * values.
 */
package com.dalriza.common.bean

/** One withdrawal of the driver: amount, when, where to and its state text. */
class WithdrawRecordBean {
    var amount: String? = null
    var createTime: String? = null
    var bankCardDesc: String? = null
    var statusName: String? = null
}
