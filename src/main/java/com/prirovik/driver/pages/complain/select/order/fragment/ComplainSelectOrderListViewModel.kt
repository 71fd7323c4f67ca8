/*
 * Keeps the event and status extras from the launching intent; getData has an empty body, so this
 * model loads no list data itself.
 */
package com.prirovik.driver.pages.complain.select.order.fragment

import android.content.Context
import android.content.Intent

import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.ktx.noNull

class ComplainSelectOrderListViewModel : BaseListViewModel() {

    var event: String = ""
    var status: String = ""

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        event = intent.getStringExtra("event").noNull()
        status = intent.getStringExtra("status").noNull()
    }

    override fun getData() {
    }
}
