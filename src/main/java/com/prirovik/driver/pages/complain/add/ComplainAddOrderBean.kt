/*
 * Builds a serializable, display-ready summary of one order for a complaint form, from either of
 * two order beans, then looks up the complained-about customer's name and phone. Each companion
 * factory copies and formats fields, picks a type label and colour, sets djOrderType, and ends by
 * calling getCustomerInfo. That call sends an HTTP GET and fills customerDesc later in its
 * callback, so bound views see the text only once the response arrives. startIcon and endIcon are
 * worked out again on every read from orderType and djOrderType.
 */
package com.prirovik.driver.pages.complain.add

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField

import com.dalriza.common.R
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.enums.EOrderType
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.loge
import com.dalriza.common.ktx.limit
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.toJson
import com.prirovik.driver.bean.ComplaintsCustomerBean
import com.prirovik.driver.bean.OrderBean
import com.prirovik.driver.driving.bean.DjOrderBean
import com.prirovik.driver.utils.UserUtil

import dev.DevUtils
import dev.utils.common.DateUtils

import java.io.Serializable

class ComplainAddOrderBean: Serializable {
    var orderNo = ""
    var orderType = EOrderType.TC
    var time = ""
    var distance = ""

    var startAddress = ""
    var startDesc = ""

    var endAddress = ""
    var endDesc = ""

    var customer = ""
    /**
     * Observable so that a bound view updates when getCustomerInfo's callback sets it; it stays
     * empty if customer is blank or the response carries no data.
     */
    val customerDesc = ObservableField<String>()

    var ddTypeName = ""
    /**
     * Gray default stays when createByOrderBean meets an orderType other than null, 1 or 2, and
     * ddTypeName then stays empty.
     */
    var ddTypeColor = "#666666"

    var status = ""
    var statusName = ""

    /**
     * Only "1" changes the icon choice below; createByOrderBean always sets "0".
     */
    var djOrderType = ""

    var waybillNo = ""

    /**
     * TC orders always use the first drawable whatever djOrderType holds; for other types "1"
     * picks the second, and anything else, including "" or "0", gets the last.
     */
    val startIcon: Drawable
        get() {
            return if (orderType == EOrderType.TC) {
                DevUtils.getContext().resources.getDrawable(R.drawable.ic_zhuang)!!
            } else if (djOrderType == "1") {
                DevUtils.getContext().resources.getDrawable(R.drawable.ic_qu)!!
            } else {
                DevUtils.getContext().resources.getDrawable(R.drawable.ic_qi)!!
            }
        }

    /**
     * Same choice as startIcon, giving the matching end drawable for each case.
     */
    val endIcon: Drawable
        get() {
            return if (orderType == EOrderType.TC) {
                DevUtils.getContext().resources.getDrawable(R.drawable.ic_xie)!!
            } else if (djOrderType == "1") {
                DevUtils.getContext().resources.getDrawable(R.drawable.ic_song)!!
            } else {
                DevUtils.getContext().resources.getDrawable(R.drawable.ic_zhong)!!
            }
        }

    companion object {
        fun createByOrderBean(order: OrderBean): ComplainAddOrderBean {
            val bean = ComplainAddOrderBean()

            bean.orderNo = order.orderno.noNull()
            // A status of 0 gets the same "-1" as a driver mismatch below; status 3 becomes "3".
            bean.status = if (order.status == 0) "-1" else order.status.toString()
            val driverId = UserUtil.getInstance()?.userBean?.userid
            val order_driverId = order.driver
            // 订单司机不是当前用户时按 -1 处理
            if (!order_driverId.isNullOrEmpty() && !driverId.isNullOrEmpty() && order.driver.toDoubleOrNull() != driverId.toDoubleOrNull()) {
                bean.status = "-1"
            }
            bean.statusName = order.statusName
            bean.orderType = EOrderType.TC
            // ctime is multiplied by 1000, so it is treated as seconds and turned into
            // milliseconds for formatting.
            bean.time = DateUtils.formatTime(order.ctime * 1000, "MM月dd日 HH:mm")
            bean.distance = "${order.distance}km"
            bean.startAddress = order.origin.noNull()
            bean.startDesc = order.originAddress.noNull()
            bean.endAddress = order.destination.noNull()
            bean.endDesc = order.destinationAddress.noNull()
            bean.customer = order.customer.toString().noNull()
            // Null and 1 give the same label and colour.
            if (order.orderType == null) {
                bean.ddTypeName = "小板快运"
                bean.ddTypeColor = "#006EFF"
            } else if (order.orderType == 1) {
                bean.ddTypeName = "小板快运"
                bean.ddTypeColor = "#006EFF"
            } else if (order.orderType == 2) {
                bean.ddTypeName = "拖车救援"
                bean.ddTypeColor = "#f9644a"
            }
            bean.djOrderType = "0"
            // Called last so that customer is already set; the lookup is asynchronous, so the bean
            // comes back with customerDesc still empty.
            bean.getCustomerInfo()
            return bean
        }

        fun createByDjOrderBean(order: DjOrderBean): ComplainAddOrderBean {
            val bean = ComplainAddOrderBean()

            bean.orderNo = order.orderNo.noNull()
            bean.status = order.waybillStatus.toString()
            bean.statusName = order.waybillStatusName
            bean.orderType = EOrderType.DJ
            try {
                // If pickCarTime does not parse with the default format, the raw string is shown
                // unchanged.
                bean.time = DateUtils.formatDate(DateUtils.parseDate(order.pickCarTime, DateUtils.getDefaultFormat()), "MM月dd日 HH:mm")
            } catch (e: Exception) {
                bean.time = order.pickCarTime
            }
            try {
                val distance = order.distance.noNull("0").toFloatOrNull() ?: 0f
                // The value is treated as metres: "2345" is over 1000, so 2.345 goes through
                // limit(1) with "km" added, while "800" goes through limit(0) with "m" added. A
                // missing distance or destination gives "".
                val distanceStr = if (!order.distance.isNullOrEmpty() && !order.destination.isNullOrEmpty()) {
                    (if (distance > 1000) (distance / 1000).limit(1) + "km" else distance.limit(0) + "m")
                } else {
                    ""
                }
                bean.distance = distanceStr
            } catch (e: Exception) {
                // A thrown exception shows "0m", unlike the "" used for missing data.
                bean.distance = "0m"
            }

            bean.startAddress = order.origin.noNull()
            bean.startDesc = order.originAddress.noNull()
            bean.endAddress = order.destination.noNull()
            bean.endDesc = order.destinationAddress.noNull()
            bean.customer = order.customerId?.toString().noNull()
            bean.ddTypeName = order.bizTypeName.noNull()
            bean.ddTypeColor = order.bizTypeColor.noNull()
            // bizType 1 and 2 both map to "1" and so share icons; 3 and 4 map to other codes,
            // which the icon getters treat like any non-"1" value.
            val orderType = when (order.bizType) {
                1 -> "1"
                2 -> "1"
                3 -> "2"
                4 -> "3"
                else -> ""
            }
            bean.djOrderType = orderType
            // Uses order.waybillNo, with the nested waybill's number passed to noNull as the
            // alternative.
            bean.waybillNo = order.waybillNo.noNull(order.waybill?.waybillNo.noNull())
            bean.getCustomerInfo()
            return bean
        }
    }

    fun getCustomerInfo() {
        // No request is sent without a customer id.
        if (customer.isEmpty()) {
            return
        }

        OkUtil.get("/biz/complaintsSuggestions/complaintsCustomer/${customer}", null, object :
            JsonCallback<ResponseBean<ComplaintsCustomerBean>?>() {
            override fun onSuccess(bean: ResponseBean<ComplaintsCustomerBean>?) {

                loge("获取发单客户信息 : ${bean.toJson()}")
                // A failed or empty response leaves customerDesc as it was; on success it reads as
                // name(phone).
                bean?.data?.let {
                    customerDesc.set("${it.complainedCustomerName}(${it.complainedCustomerPhone})")
                    loge("发单客户设置成功 : ${customerDesc.get()}")
                }

            }
        })
    }
}
