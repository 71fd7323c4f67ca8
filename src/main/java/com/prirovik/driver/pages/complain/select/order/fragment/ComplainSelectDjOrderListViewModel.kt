/*
 * Loads DJ orders for one status, page by page, from myOrderList and returns the tapped order to
 * the caller. initContext must run before getData, because status and event come from the intent.
 * Each successful response goes to pageModel.handleBean. A row click emits the DjOrderBean on
 * FlowBus under event and then finishes the context.
 */
package com.prirovik.driver.pages.complain.select.order.fragment

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.common.CommonEmptyViewHolder
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.ktx.commonAdapter
import com.dalriza.common.ktx.finish
import com.dalriza.common.ktx.noNull
import com.prirovik.driver.driving.bean.DjOrderBean
import com.prirovik.driver.pages.complain.select.order.holder.ComplainSelectDjOrderViewHolder
import com.prirovik.driver.utils.HttpConst
import dev.utils.common.DateUtils

class ComplainSelectDjOrderListViewModel : BaseListViewModel() {
    var status = ""//查询的状态
    var event = ""

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        status = intent.getStringExtra("status").noNull()
        event = intent.getStringExtra("event").noNull()
    }

    /**
     * Holder classes for this list: the order row and the empty-state view.
     */
    val viewHolders: List<Class<out BaseViewHolder<out Any, out ViewDataBinding>>> = listOf(
                ComplainSelectDjOrderViewHolder::class.java,
                CommonEmptyViewHolder::class.java
        )

    override fun getData() {
        // The start date is 30 days back, at 00:00:00. The L keeps 30*24*60*60*1000 =
        // 2,592,000,000 ms in Long, since that value exceeds the Int maximum of 2,147,483,647.
        val startTime = "${DateUtils.formatTime(DateUtils.getCurrentTimeMillis() - 30L * 24 * 60 * 60 * 1000, "yyyy-MM-dd")} 00:00:00"
        OkUtil.post(HttpConst.myOrderList, mapOf(
                "pageNum" to pageModel.page,
                "pageSize" to pageModel.limit,
                "startTime" to startTime,
                "status" to status
        ), object : JsonCallback<ResponseBean<List<DjOrderBean>>>() {
            override fun onSuccess(bean: ResponseBean<List<DjOrderBean>>) {
                pageModel.handleBean(bean)
            }

        })
    }

    override fun onItemClick(position: Int, type: Int) {
        // The cast assumes every clicked item is a DjOrderBean. The !! operators throw if the
        // pageModel has no bound list or adapter.
        val bean = pageModel.rv!!.commonAdapter()!!.getItem(position) as DjOrderBean
        FlowBus.with<DjOrderBean>(event).tryEmit(bean)
        requireContext().finish()
    }
}
