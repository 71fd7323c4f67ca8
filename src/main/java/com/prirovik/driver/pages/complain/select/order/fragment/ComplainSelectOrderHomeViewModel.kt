/*
 * Reads the "event" extra from the launching intent, passes it through noNull and keeps the result
 * in event.
 */
package com.prirovik.driver.pages.complain.select.order.fragment

import android.content.Context
import android.content.Intent

import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.ktx.noNull

class ComplainSelectOrderHomeViewModel : BaseViewModel() {

    var event: String = ""

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        event = intent.getStringExtra("event").noNull()

    }
}
