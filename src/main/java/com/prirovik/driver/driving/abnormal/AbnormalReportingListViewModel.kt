/*
 * Loads the abnormal reports for the waybill from the launching intent and hands them to the page
 * model. It keeps its own copy in list so that item clicks can find a report id by position.
 * Adding a report or opening one launches another screen with a request code. The result handler
 * reloads after an add, or closes this screen when the detail returns OK.
 */
package com.prirovik.driver.driving.abnormal

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.common.CommonEmptyViewHolder
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.prirovik.driver.driving.abnormal.add.AbnormalReportingListAddActivity
import com.prirovik.driver.driving.abnormal.detail.AbnormalReportingListDetailActivity
import com.prirovik.driver.utils.HttpConst

class AbnormalReportingListViewModel : BaseListViewModel() {
    val viewHolders: List<Class<out BaseViewHolder<out Any, out ViewDataBinding>>> = listOf(
        AbnormalReportingListViewHolder::class.java,
        CommonEmptyViewHolder::class.java
    )

    var waybillNo = ""
    var list: ArrayList<AbnormalReporting> = arrayListOf()

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        waybillNo = intent.getStringExtra("waybillNo").toString()
    }

    override fun getData() {
        OkUtil.get(HttpConst.driverAbnormalReportDriverList, mapOf(
            "waybillNo" to waybillNo
        ), object : JsonCallback<ResponseBean<List<AbnormalReporting>>>() {
            override fun onSuccess(bean: ResponseBean<List<AbnormalReporting>>?) {
                // A null body or null data leaves the previous items in place. Otherwise the list
                // is replaced rather than appended.
                if (bean == null || bean.data == null) return
                list.clear()
                list.addAll(bean.data!!)

                pageModel.handleList(list)
            }

            override fun onError(e: Exception) {
                super.onError(e)
            }
        })
    }

    fun onAdd() {
        AbnormalReportingListAddActivity.start(requireActivity(), waybillNo, 101)
    }

    override fun onItemClick(position: Int, viewType: Int) {
        // position indexes list directly, so list must match the rows the page model shows.
        AbnormalReportingListDetailActivity.start(requireActivity(), list[position].id, 102)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 101 comes from onAdd and 102 from item clicks. Results other than OK are
                // ignored.
                101 -> getData()
                102 -> finish()
            }
        }
    }
}
