/*
 * Holds one abnormal report as parsed from the server response, with every string field defaulting
 * to empty, every number to zero and the image list to empty.
 */
package com.prirovik.driver.driving.abnormal.detail

class AbnormalReportingDetail {
    var id = 0
    var waybillNo: String = ""
    var orderNo: String = ""
    var driverId = 0
    var customerId = 0
    var bizType = 0
    var description: String = ""
    /**
     * Published unchanged as the image grid's list, so each entry is one URL shown as one cell and
     * one preview page.
     */
    var imageUrls: ArrayList<String> = arrayListOf()
    var createTime: String = ""
    var originProvince: String = ""
    var originCity: String = ""
    var originAddress: String = ""
    var destinationProvince: String = ""
    var destinationCity: String = ""
    var destinationAddress: String = ""
    var origin: String = ""
    var destination: String = ""
    var pickTime: String = ""
    var status = 0
    var lola: String = ""
    var distance: String = ""
}
