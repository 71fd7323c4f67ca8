/*
 * Holds one complaint record as read-only nullable values that all start as null. Its derived
 * members read only replyStatus, appealState, appealShowState and the complained customer's name
 * and phone. replyStatus, checked together with appealState, gives a display label and a hex
 * colour string. Two predicates decide whether the evaluation and appeal actions show.
 */
package com.prirovik.driver.bean

class ComplaintBean {
    val appType  /* 应用类型 */: String? = null
    val appealHandleNickName /* 申诉处理人昵称 */: String? = null
    val appealHandleUser /* 申诉处理人 */: String? = null
    val appealReplyContent /* 申诉内容 */: String? = null
    val appealReplyTime /* 申诉回复时间 */: String? = null
    val appealShowState /* 申诉展示状态  [0-不展示 1-展示已申诉按钮 2-可申诉]  */: Int? = null
    val appealState /* 申诉状态 */: Int? = null
    val appealTime /* 申诉时间 */: String? = null
    val complainedCustomer /* 被投诉客户信息 */: Int? = null
    val complainedCustomerName /* 被投诉客户名字 */: String? = null
    val complainedCustomerPhone /* 被投诉客户电话 */: String? = null
    val complainedDriver /* 被投诉司机 */: Int? = null
    val complainedDriverName /* 被投诉司机名字 */: String? = null
    val content /* 详情 */: String? = null
    val createBy /* 创建人 */: String? = null
    val createTime /* 创建时间 */: String? = null
    val ctime /* 更新时间 */: Long? = null
    val customer /* 写客户ID */: Int? = null
    val destination /* 目的地坐标 */: String? = null
    val destinationAddress /* 目的地地址 */: String? = null
    val destinationCity /* 目的地城市 */: String? = null
    val destinationDistrict /* 目的地区县 */: String? = null
    val destinationProvince /* 目的地省份 */: String? = null
    val distance /* 距离 */: String? = null
    val driver /* 司机ID */: Long? = null
    val id /* ID */: Long? = null
    val imgList /* 图片列表 */: List<String>? = null
    val orderno: String? = null
    val origin /* 起点坐标 */: String? = null
    val originAddress /* 起点地址 */: String? = null
    val originCity /* 起点城市 */: String? = null
    val originDistrict /* 起点区县 */: String? = null
    val originProvince /* 起点省份 */: String? = null
    val otherContactPhone  /* 协助联系人电话 */: String? = null
    val phone  /* 我方联系人电话 */: String? = null
    val plateNumber /* 车牌号 */: String? = null
    val receiveUser  /* 承接人 */: String? = null
    val receiveUserId /* 承接人ID */: Long? = null
    val redState: Long? = null
    val replyBy /* 回复人 */: String? = null
    val replyContent /* 回复内容 */: String? = null
    val replyStatus  /* 投诉状态 [0-待回复 1-回复中 2-已回复] */: Int? = null
    val replyTime /* 回复时间 */: String? = null
    val satisfactionEvaluationTime /* 评价时间 */: String? = null
    val satisfactionType /* 满意度类型 */: Long? = null
    val satisfactionUpdateNum: Long? = null
    val sourceType  /* 来源类型 */: Long? = null
    val total /* 订单金额 */: String? = null
    val totalDriver /* 订单到手金额 */: Double? = null
    val type  /* 发起方 */: String? = null
    val typeId /* 问题类型ID */: Long? = null
    val typeName /* 问题类型名称 */: String? = null
    val updateBy /* 更新人 */: String? = null
    val updateTime /* 更新时间 */: String? = null
    val wrongUser /* 过错方 */: String? = null
    /**
     * replyStatus 0 and 1 map directly to labels. For 2 the label depends on appealState: 1 and 2
     * have their own labels, and any other value, including null, falls to "主管已处理". Any other
     * replyStatus, including null, gives "未知类型:" plus the value, e.g. 5 gives "未知类型:5" and null
     * gives "未知类型:null".
     */
    val statusName: String
        get() = when (replyStatus) {
            0 -> "待处理"
            1 -> "处理中"
            2 -> {
                if (appealState == 1) {
                    "已处理"
                } else if (appealState == 2) {
                    "已上诉"
                } else {
                    "主管已处理"
                }
            }
            else -> "未知类型:$replyStatus"
        }
    /**
     * Orange only for replyStatus 0 and blue only when replyStatus is 1 and appealState is 2.
     * Every other case is grey, including null values and replyStatus 2 with appealState 2.
     */
    val statusColor: String
        get() = if (replyStatus == 0) {
            "#FF6900"
        } else if (replyStatus == 1 && appealState == 2) {
            "#006EFF"
        } else {
            "#757575"
        }

    /**
     * True only for the pair that statusName labels "已处理"; a null in either field gives false.
     */
    fun showEvaluation(): Boolean {
        return replyStatus == 2 && appealState == 1
    }

    /**
     * Only value 2 enables the appeal action; 0, 1 and null all give false.
     */
    fun showAppeal(): Boolean {
        return appealShowState == 2
    }

    /**
     * Both parts are nullable and joined with String plus, so a missing name or phone appears as
     * the literal text "null".
     */
    val complainedCustomerDesc: String
        get() = complainedCustomerName + " " + complainedCustomerPhone
}
