/*
 * Holds the event key taken from the intent, which the DJ home fragment passes on to each of its
 * status list pages.
 */
package com.prirovik.driver.pages.complain.select.order.fragment

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.ktx.noNull

class ComplainSelectOrderDJHomeViewModel : BaseViewModel() {
    var event = ""
    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        event = intent.getStringExtra("event").noNull()
    }
}
