/*
 * Keeps the status filter for one peccant list page and the row holder classes the list layout
 * uses. status starts as ALL and is replaced in initContext by the serialized "status" value.
 */
package com.prirovik.driver.pages.dj.peccant.list

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.common.CommonEmptyViewHolder
import com.dalriza.common.enums.EPeccantStatus

class DJPeccantListViewModel : BaseListViewModel() {
    val status = MutableLiveData(EPeccantStatus.ALL)
    override fun getData() {

    }

    /**
     * CommonEmptyViewHolder sits beside the row holder so the list can show an empty-state row.
     */
    val viewHolders: List<Class<out BaseViewHolder<out Any, out ViewDataBinding>>> =
            listOf(DJPeccantListViewHolder::class.java, CommonEmptyViewHolder::class.java)

    override fun onItemClick(position: Int, type: Int) {
    }

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // The cast throws when the "status" extra is missing or is not an EPeccantStatus.
        status.value = intent.getSerializableExtra("status") as EPeccantStatus
    }
}
