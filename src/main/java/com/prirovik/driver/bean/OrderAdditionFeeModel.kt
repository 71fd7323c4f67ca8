/*
 * Describes one addition fee. Every setter is private, so outside code can read these null-default
 * values but never assign them.
 */
package com.prirovik.driver.bean

class OrderAdditionFeeModel {
    var amount //金额
            : Double? = null
        private set
    var bubble //提示气泡
            : String? = null
        private set
    var name //费用名称
            : String? = null
        private set
    var sort //排序score
            : Int? = null
        private set
}
