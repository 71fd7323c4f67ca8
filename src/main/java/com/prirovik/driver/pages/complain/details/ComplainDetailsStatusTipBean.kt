/*
 * Holds one status-tip row (title, message and time, each defaulting to empty) and a factory that
 * turns a complaint's status code into the rows the status list shows. Statuses 0 and 1 give one
 * row with only fixed message text. Status 2 gives one row with the reply content and time. Status
 * 3 puts a fixed title over that reply. Status 4 gives two rows, and any other status gives an
 * empty list.
 */
package com.prirovik.driver.pages.complain.details

import com.dalriza.common.ktx.noNull
import com.prirovik.driver.bean.DJComplainBean

class ComplainDetailsStatusTipBean(
    val title: String = "",
    val message: String = "",
    val time: String = "",
) {
    companion object {
        // Builds the status tips shown for the complaint's current status
        fun createByComplaintBean(bean: DJComplainBean): List<ComplainDetailsStatusTipBean> {
            val list = ArrayList<ComplainDetailsStatusTipBean>()
            when (bean.status) {
                0 -> {
                    list.add(ComplainDetailsStatusTipBean(message = "投诉成功后，平台客服会在24小时内为您处理，请您耐心等待..."))
                }
                1 -> {
                    list.add(ComplainDetailsStatusTipBean(message = "客服正在处理中，请保持电话畅通..."))
                }
                2 -> {
                    list.add(
                        ComplainDetailsStatusTipBean(
                            message = bean.replyContent.noNull(),
                            time = bean.replyTime.noNull()
                        )
                    )
                }
                // Positional arguments follow the constructor order: title, then message, then
                // time.
                3 -> {
                    list.add(
                        ComplainDetailsStatusTipBean(
                            "您的上诉已通知到客服主管，请耐心等待..",
                            bean.replyContent.noNull(),
                            bean.replyTime.noNull()
                        )
                    )
                }
                // The rows are added in this order, so the appeal reply, taken from the
                // appealReply fields, appears above the earlier reply from the reply fields.
                4 -> {
                    val bean1 = ComplainDetailsStatusTipBean(
                        "主管回复",
                        bean.appealReplyContent.noNull(),
                        bean.appealReplyTime.noNull()
                    )
                    val bean2 = ComplainDetailsStatusTipBean(
                        "客服回复",
                        bean.replyContent.noNull(),
                        bean.replyTime.noNull()
                    )
                    list.add(bean1)
                    list.add(bean2)
                }
            }
            // If the status matches no branch, the empty list reaches the status RecyclerView,
            // which then shows no tips.
            return list
        }
    }

}
