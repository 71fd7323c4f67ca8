/*
 * Mutable complaint record with non-null defaults for status, satisfactionType, appealShowState
 * and orderType. Its helpers map status and orderType to labels and hex colours. They also render
 * the distance with the limit extension and reformat pickTime and orderTime through DateUtils,
 * returning the raw text when that fails.
 */
package com.prirovik.driver.bean

import com.dalriza.common.ktx.limit
import com.dalriza.common.ktx.noNull
import dev.utils.common.DateUtils

class DJComplainBean {
    var id: Int? = null
    var content: String? = null
    var createTime: String? = null
    var status: Int = 0 //0-待受理 1-处理中 2-已处理 3-已上诉 4-主管已处理
    var replyTime: String? = null
    var replyContent: String? = null
    var typeName: String? = null
    var satisfactionType: Int = 0 //满意度类型
    var imgList: List<String>? = null
    var waybillNo: String? = null
    var appealReplyTime: String? = null
    var appealReplyContent: String? = null
    var appealShowState: Int = 0 //0-不展示 1-展示已申诉按钮 2-可申诉
    var orderNo: String? = null
    var respondentId: Int? = null
    var respondentName: String? = null
    var respondentPhoneTailNumer: String? = null
    var orderOrigin: String? = null
    var orderOriginAddress: String? = null
    var orderDestination: String? = null
    var orderDestinationAddress: String? = null
    var orderTime: String? = null
    var orderDistance: Double? = null
    var orderFee: Double? = null
    var orderType: Int = 1 //1、2-取送车 3-代驾 4-纯代驾
    var origin: String? = null
    var destination: String? = null
    var pickTime: String? = null

    /**
     * Treats orderDistance as metres: null gives an empty string. Values above 1000 are divided by
     * 1000 and suffixed "km", so 2350 becomes 2.35 before limit(1). Exactly 1000 or less keeps the
     * metre branch.
     */
    fun getDistanceDesc(): String? {
        var dis = 0f
        if (orderDistance != null) {
            dis = orderDistance!!.toFloat()
        }
        return if (orderDistance == null) {
            ""
        } else if (dis > 1000) {
            (dis / 1000).limit(1) + "km"
        } else {
            dis.limit(1) + "m"
        }
    }

    /**
     * Codes 1 and 2 share one label; an unlisted code such as 7 gives "未知类型:7".
     */
    fun getOrderTypeName(): String? {
        return when (orderType) {
            1,2 -> "取送车"
            3 -> "代驾"
            4 -> "纯代驾"
            else -> "未知类型:$orderType"
        }
    }

    /**
     * Mirrors getOrderTypeName's cases, so codes 1 and 2 share green, and unknown codes get grey
     * #666666.
     */
    fun getOrderTypeColor(): String? {
        return when (orderType) {
            1,2 -> "#00A500"
            3 -> "#FF6900"
            4 -> "#FF9D00"
            else -> "#666666"
        }
    }

    val statusName: String
        get() = when (status) {
            0 -> "待受理"
            1 -> "处理中"
            2 -> "已处理"
            3 -> "已上诉"
            4 -> "主管已处理"
            else -> "未知状态$status"
        }

    /**
     * Orange for 0, blue for 1 and 3, grey for 2, 4 and anything else.
     */
    val statusColor: String
        get() = if (status == 0) {
            "#FF6900"
        } else if (status == 1 || status == 3) {
            "#006EFF"
        } else {
            "#757575"
        }

    /**
     * && binds tighter than ||, so status 2 always shows evaluation and status 3 shows it unless
     * typeName equals "附加费争议"; a null typeName with status 3 gives true.
     */
    fun showEvaluation(): Boolean {
        return status == 2 || status == 3 && typeName != "附加费争议"
    }

    fun showAppeal(): Boolean {
        return appealShowState == 2
    }

    val complainedCustomerDesc: String
        get() = noNull(respondentName) + " " + noNull(respondentPhoneTailNumer)

    /**
     * If parsing or formatting throws, the exception is dropped and pickTime is returned through
     * noNull instead.
     */
    fun getPickTimeForDetails(): String {
        try {
            return DateUtils.formatDate(DateUtils.parseDate(pickTime), "yyyy.MM.dd HH:mm")
        } catch (e: Exception) {
        }
        return noNull(pickTime)
    }

    /**
     * Same fallback as getPickTimeForDetails, but the pattern shows month and day without the
     * year.
     */
    fun getOrderTimeForDetails(): String {
        try {
            return DateUtils.formatDate(DateUtils.parseDate(orderTime), "MM月dd日 HH:mm")
        } catch (e: Exception) {
        }
        return noNull(orderTime)
    }
}
