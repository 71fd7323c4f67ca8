/*
 * Holds the event key read from the launch intent, which the activity passes to both pages, and
 * the two tab titles in page order.
 */
package com.prirovik.driver.pages.complain.select.order

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.ktx.noNull

class ComplainSelectOrderViewModel : BaseViewModel() {
    var event = ""
    val titleList = listOf("拖车订单", "代驾订单")

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        event = intent.getStringExtra("event").noNull()
    }
}
