/*
 * Holds one abnormal report for a waybill, as returned by the list request and shown in each row.
 */
package com.prirovik.driver.driving.abnormal

class AbnormalReporting() {
    var createTime: String = ""
    var id: Int = 0
    var customerId:Int = 0
    var driverId :Int = 0
    var waybillNo = ""
    var orderNo = ""
    var origin = ""
    var destination = ""
    var lola = ""
    var description = ""
    var imageUrls = arrayListOf<String>()
}
