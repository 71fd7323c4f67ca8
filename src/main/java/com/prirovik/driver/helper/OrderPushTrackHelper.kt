package com.prirovik.driver.helper

import com.dalriza.common.ktx.loge
import com.prirovik.driver.utils.PushEven

/**
 * 订单推送跟踪助手
 * 负责管理订单详情打开事件的跟踪
 */
object OrderPushTrackHelper {

    // 订单列表
    private val orderList = ArrayList<String>()

    // 订单详情打开事件名
    const val EVENT = "driver_view_operation_order_detail"

    /**
     * 添加订单到跟踪列表
     * 
     * @param orderNo 订单号
     */
    fun addOrder(orderNo: String) {
        orderList.add(orderNo)
    }

    /**
     * 从跟踪列表中移除订单
     * 
     * @param orderNo 订单号
     */
    fun removeOrder(orderNo: String) {
        // Only the first matching entry is removed, because addOrder accepts duplicates.
        orderList.remove(orderNo)
    }

    /**
     * 订单详情打开时的处理
     * 发送订单详情打开事件
     * 
     * @param orderNo 订单号
     * @param operationSource 操作来源
     */
    fun onOrderDetailsOpened(orderNo: String, operationSource: String) {
        //如果有异常，需要强制记录一波
        if (orderNo.isEmpty() || operationSource.isEmpty()) {
            // Empty values are only logged, and no event is sent.
            loge("订单推送埋点 : $orderNo - $operationSource")
            return
        }

         // The server expects the key "orderno" in lower case here.
         val params = mapOf(Pair("operationSource",operationSource), Pair("orderno",orderNo) )
        PushEven.getInstance().pushEventName(EVENT, "", params, null)
    }

}
