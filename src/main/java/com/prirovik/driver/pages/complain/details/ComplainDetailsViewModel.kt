/*
 * Holds the loaded complaint and the click handlers for the detail page. initContext reads the id
 * from the intent and starts the detail request. A successful response that carries data is put
 * into dataBean, which the activity observes. After a successful evaluation or appeal, the
 * handlers request the details again so the page shows the new state. The two holder lists name
 * the view holder classes for the status and image lists.
 */
package com.prirovik.driver.pages.complain.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.dialog.confirm.ConfirmDialogModel
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.prirovik.driver.driving.abnormal.detail.MultipleImageShowViewHolder
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.dalriza.common.utils.ActivityRouter
import com.prirovik.driver.bean.DJComplainBean
import com.prirovik.driver.driving.DjOrderDetailActivity
import com.prirovik.driver.utils.HttpConst

class ComplainDetailsViewModel : BaseViewModel() {
    val dataBean = MutableLiveData<DJComplainBean>()

    /**
     * Stays empty until initContext runs; every request builds its URL or body from it, so none
     * should run before then.
     */
    var id = ""

    val statusViewHolders = listOf(ComplainDetailsStatusViewHolder::class.java)
    val imageViewHolders = listOf(MultipleImageShowViewHolder::class.java)

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        id = intent.getStringExtra("id").noNull()
        requestDataBean()
    }

    private fun requestDataBean() {
        OkUtil.get(
            HttpConst.COMPLAIN_DETAILS + "/$id",
            null,
            object : JsonCallback<ResponseBean<DJComplainBean>>() {
                override fun onSuccess(bean: ResponseBean<DJComplainBean>?) {
                    // A null response or null data leaves dataBean untouched, so the observer does
                    // not fire and the page keeps what it showed before.
                    bean?.data?.let {
                        dataBean.value = it
                    }
                }

                // Gives the callback the context it uses for its loading dialog while the request
                // runs.
                override fun showLoadingDialog(): Context? {
                    return requireContext()
                }
            })
    }

    /**
     * Forwards the current complaint's order and waybill numbers; before the details have loaded,
     * both values are null.
     */
    fun seeOrderClick() {
        val bundle = Bundle()
        bundle.putString("orderNo", dataBean.value?.orderNo)
        bundle.putString("waybillNo", dataBean.value?.waybillNo)
        ActivityRouter.startActivity(requireContext(), DjOrderDetailActivity::class.java, bundle)
    }

    /**
     * Sends the complaint id with the chosen type as satisfactionType. On success it shows the
     * server message, or a fixed fallback text, and then reloads.
     */
    fun evaluationClick(type: Int) {
        OkUtil.post(
            HttpConst.COMPLAIN_EVALUATION,
            mapOf("id" to id, "satisfactionType" to type),
            object : JsonCallback<ResponseBean<Any>>() {
                override fun onSuccess(bean: ResponseBean<Any>?) {
                    showToast(bean?.msg.noNull("评价成功"))
                    requestDataBean()
                }
            })
    }

    fun appealClick() {
        OkUtil.post(
            HttpConst.COMPLAIN_APPEAL,
            mapOf("id" to id),
            object : JsonCallback<ResponseBean<Any>>() {
                // The reload starts before the dialog opens, so the page updates behind it. The
                // dialog shows the server message with only a confirm button, since its cancel
                // text is empty.
                override fun onSuccess(bean: ResponseBean<Any>) {
                    requestDataBean()
                    ConfirmDialogModel(
                        bean.msg,
                        "提示",
                        cancelText = "",
                        confirmText = "确认"
                    ).show(
                        requireContext()
                    )
                }
            })
    }
}
