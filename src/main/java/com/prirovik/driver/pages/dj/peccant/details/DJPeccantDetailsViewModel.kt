/*
 * Holds the details screen's id, read from the "id" extra when the context is set up, then calls
 * getData. It exposes the image row holder class for the layout to use.
 */
package com.prirovik.driver.pages.dj.peccant.details

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseViewModel
import com.prirovik.driver.driving.abnormal.detail.MultipleImageShowViewHolder
import com.dalriza.common.ktx.noNull

class DJPeccantDetailsViewModel : BaseViewModel() {
    var id: String = ""
    val viewHolders = listOf(MultipleImageShowViewHolder::class.java)

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // id must be assigned before getData runs, because the call follows directly after.
        id = intent.getStringExtra("id").noNull()
        getData()
    }

    fun copyClick() {

    }

    fun getData() {


    }
}
