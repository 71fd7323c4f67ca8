package com.prirovik.driver.constant

/**
 * 埋点事件ID常量
 */
object TrackEventConstant {
    
    // ========== 页面浏览 ==========
    
    /** 设置 */
    const val PAGE_SET = "XB_2_202509080939165217663"
    
    /** 订单详情 */
    const val PAGE_ORDER_DETAIL = "XB_3_202510091350409747434"
    
    /** 订单中心(XB) */
    const val PAGE_XB_ORDER_CENTER = "XB_4_202603201009171828235"
    
    /** 订单中心-取消订单(XB) */
    const val PAGE_XB_CANCEL_ORDER = "XB_4_202603201009097408423"
    
    /** 派单记录(XB) */
    const val PAGE_XB_DISPATCH_RECORD = "XB_4_202603201009326348383"
    
    /** 邀请客户 */
    const val PAGE_INVITE_CUSTOMER = "XB_4_202604021755379222934"
    
    /** 邀请司机 */
    const val PAGE_INVITE_DRIVER = "XB_4_202604021755433912167"
    
    /** 订单大厅(XB) */
    const val PAGE_HOME_ORDER_HALL = "XB_4_202602051640059298088"
    
    /** 订单大厅-全部(DJ) */
    const val EXPOSURE_DJ_ORDER_HALL_ALL = "DJ_5_202603201139408573550"
    
    /** 订单大厅-CDJ(DJ) */
    const val EXPOSURE_DJ_ORDER_HALL_CDJ = "DJ_5_202603201143300998739"
    
    /** 订单大厅-QSC(DJ) */
    const val EXPOSURE_DJ_ORDER_HALL_QSC = "DJ_5_202603201142220645508"
    
    /** 首页订单大厅(DJ) */
    const val PAGE_DJ_HOME_ORDER_HALL = "DJ_5_202602051642529743421"
    
    /** 订单大厅优惠券弹出(XB) */
    const val EXPOSURE_HOME_COUPONS = "XB_4_202602051648209661107"
    
    /** 订单大厅优惠券弹出-点击(XB) */
    const val CLICK_HOME_COUPONS = "XB_4_202602051640481823212"
    
    /** 订单大厅优惠券弹出(DJ) */
    const val EXPOSURE_DJ_HOME_COUPONS = "DJ_5_202602051650160921161"
    
    /** 订单大厅优惠券弹出-点击(DJ) */
    const val CLICK_DJ_HOME_COUPONS = "DJ_5_202602051643319620391"
    
    /** 订单大厅-认证提醒弹窗(XB) */
    const val CLICK_HOME_TO_AUTH_POPUP = "XB_4_202602121418466813564"
    
    /** 订单大厅-认证提醒弹窗去认证(XB) */
    const val CLICK_HOME_TO_AUTH = "XB_4_202602121422533648701"

    // ========== 页面浏览 ==========
    
    /** 我的(DJ) */
    const val PAGE_DJ_MINE = "DJ_5_202603201035364941641"
    /** 听单偏好(DJ) */
    const val PAGE_DJ_LISTEN_PREFERENCE = "DJ_5_202603201030229726249"
    /** 订单中心(DJ) */
    const val PAGE_DJ_ORDER_CENTER = "DJ_5_202603201133119782387"
    /** 取消订单(DJ) */
    const val PAGE_DJ_CANCEL_ORDER = "DJ_5_202603201132356546730"
    /** 消息中心(DJ) */
    const val PAGE_DJ_MESSAGE_CENTER = "DJ_5_202603201138058019158"
    /** 查看账单(DJ) */
    const val PAGE_DJ_CHECK_BILL = "DJ_5_202603201136285054845"
    /** 派单记录(DJ) */
    const val PAGE_DJ_DISPATCH_RECORD = "DJ_5_202603201148058636759"
    
    // ========== 列表曝光 ==========
    
    /** 订单中心-进行中(DJ) */
    const val EXPOSURE_DJ_ORDER_CENTER_PROCESSING = "DJ_5_202603201400097729314"
    
    /** 订单中心-已完成(DJ) */
    const val EXPOSURE_DJ_ORDER_CENTER_FINISHED = "DJ_5_202603201401503714891"
    
    /** 订单中心-已取消(DJ) */
    const val EXPOSURE_DJ_ORDER_CENTER_CANCELLED = "DJ_5_202603201402237617682"

    // ========== 点击 ==========
    
    /** 订单详情联系客户(XB) */
    const val CLICK_ORDER_DETAIL_CONTACT = "XB_3_202510091354010805619"
}
