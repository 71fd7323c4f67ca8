/*
 * Backs a complaint form. It works out which order is being complained about, loads the complaint
 * reasons for that order, and posts the filled form. initContext takes the order from the intent.
 * If the intent has none, it fetches the latest complainable order on an IO coroutine and switches
 * to Main before storing it. Each path that sets a non-null order then calls requestReasonList, so
 * the reasons follow the current order. confirmClick checks the order, a chosen reason and a
 * description. It then picks the submit endpoint by order type and, on success, emits
 * REFRESH_COMPLAIN and finishes.
 */
package com.prirovik.driver.pages.complain.add

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.enums.EOrderType
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.implement.observe
import com.dalriza.common.implement.holder.TextCheckGridViewHolder
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.buildEventKey
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.dalriza.common.ktx.verifyDataNotPass
import com.dalriza.common.utils.AppSwitchUtil
import com.prirovik.driver.bean.OrderBean
import com.prirovik.driver.bean.SuggestionsType
import com.prirovik.driver.driving.abnormal.add.MultipleImagePickWaterModel
import com.prirovik.driver.driving.abnormal.add.ReportMultipleImageSelectViewHolder
import com.prirovik.driver.driving.bean.DjOrderBean
import com.prirovik.driver.pages.complain.select.order.ComplainSelectOrderActivity
import com.prirovik.driver.utils.HttpConst

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ComplainAddViewModel : BaseViewModel(), IOnItemClickListener {

    val order = MutableLiveData<ComplainAddOrderBean>()

    val desc = MutableLiveData("")

    /**
     * Built lazily, so the picker is created only when the screen first reads it.
     */
    val multipleImagePickModel by lazy {
        MultipleImagePickWaterModel(5, 5, viewHolders = listOf(ReportMultipleImageSelectViewHolder::class.java))
    }

    val reasonList = MutableLiveData<List<KeyValueBean>>()

    val reasonHolders = listOf(TextCheckGridViewHolder::class.java)

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // The safe cast gives null when the extra is missing or has another type, and that null
        // sends startup to requestLatestOrder instead.
        order.value = intent.getSerializableExtra("data") as? ComplainAddOrderBean

        order.value?.getCustomerInfo()

        if (order.value != null) {
            requestReasonList()
        } else {
            requestLatestOrder()
        }

    }

    internal fun requestReasonList() {
        // This early return is what lets the force-unwrap of djOrderType below rely on a set
        // order.
        if (order.value == null) return
        // A missing status is sent as "-1" rather than being left out of the request.
        val orderStatus = order.value?.status.noNull("-1")
        OkUtil.post("/biz/complaintsSuggestions/type/list/1/10", hashMapOf(
            "appType" to "driver",
            "type" to "1",
            "orderStatus" to orderStatus,
            "orderType" to order.value!!.djOrderType
        ), object : JsonCallback<ResponseBean<List<SuggestionsType>>>() {
            override fun onSuccess(bean: ResponseBean<List<SuggestionsType>>?) {
                // A null response or null data turns into an empty list, which still replaces any
                // reasons already shown.
                val list = bean?.data?.map {
                    KeyValueBean(it.typeName, it.id.toString())
                } ?: emptyList()
                reasonList.value = list
            }
        })
    }

    private fun requestLatestOrder() {
        // The app type is read once before launching. A TuoChe build looks up normal orders, and
        // any other build looks up DJ orders.
        val appTypeIsTC = AppSwitchUtil.getAppTypeIsTuoChe()
        viewModelScope.launch(Dispatchers.IO) {
            if (!appTypeIsTC) {
                val orderBean = requestLatestDjOrder()
                if (orderBean != null) {
                    // LiveData.value may only be set on the main thread, so the result is posted
                    // back here. When no order is found, nothing is set and the reason list stays
                    // empty.
                    withContext(Dispatchers.Main) {
                        order.value = ComplainAddOrderBean.createByDjOrderBean(orderBean)
                        requestReasonList()
                    }
                }
            } else {
                val orderBean = requestLatestNormalOrder()
                if (orderBean != null) {
                    withContext(Dispatchers.Main) {
                        order.value = ComplainAddOrderBean.createByOrderBean(orderBean)
                        requestReasonList()
                    }
                }
            }
        }
    }

    /**
     * This wraps the callback request in a suspend call. Success resumes with the first order or
     * null, and an error resumes with null. The path asks for page 1 of size 1.
     */
    internal suspend fun requestLatestNormalOrder() = suspendCoroutine { s ->
        OkUtil.post("/api/order/driverOrderList/1/1", mapOf(
            "complaintFlag" to 1
        ), object : JsonCallback<ResponseBean<List<OrderBean>>>() {
            override fun onSuccess(bean: ResponseBean<List<OrderBean>>?) {
                s.resume(bean?.data?.firstOrNull())
            }

            override fun onError(e: Exception?) {
                s.resume(null)
            }
        })
    }

    internal suspend fun requestLatestDjOrder() = suspendCoroutine { s ->
        OkUtil.post(HttpConst.myOrderList, mapOf(
            "complaintFlag" to 1,
            "pageNum" to 1,
            "pageSize" to 1
        ), object : JsonCallback<ResponseBean<List<DjOrderBean>>>() {
            override fun onSuccess(bean: ResponseBean<List<DjOrderBean>>?) {
                s.resume(bean?.data?.firstOrNull())
            }

            override fun onError(e: Exception?) {
                s.resume(null)
            }
        })
    }

    /**
     * Opens the order picker seeded with the current order type, using TC when there is no order.
     * The chosen order comes back through an event observed on the context's lifecycle.
     */
    fun exchangeClick() {
        ComplainSelectOrderActivity.start(
            requireContext(),
            buildEventKey("select_order", requireContext()),
            order.value?.orderType ?: EOrderType.TC
        )
            .observe(requireContext().getLifecycleOwner()) {
                // A result that is neither bean type leaves the order unchanged, but the reasons
                // are still requested again.
                if (it is DjOrderBean) {
                    order.value = ComplainAddOrderBean.createByDjOrderBean(it)
                } else if (it is OrderBean) {
                    order.value = ComplainAddOrderBean.createByOrderBean(it)
                }
                requestReasonList()
            }

    }

    fun confirmClick() {
        // The checked reason is looked up first. Each check below returns early, so only the first
        // missing field stops the submit.
        val selectReason = reasonList.value?.find { it.checked }
        if (order.value verifyDataNotPass "请选择投诉订单") return
        if (selectReason verifyDataNotPass "请选择投诉原因") return
        if (desc.value verifyDataNotPass "请填写详情描述") return

        val imageList = multipleImagePickModel.getValidList()
        // The same order number is sent under both "orderno" and "orderNo".
        val map = hashMapOf(
            "content" to desc.value,
            "imgList" to imageList.map { it.value },
            "orderno" to order.value!!.orderNo,
            "orderNo" to order.value!!.orderNo,
            "type" to "1",
            "typeId" to selectReason!!.value,
            "typeName" to selectReason.key,
            "complainedCustomer" to order.value!!.customer,
            "waybillNo" to order.value!!.waybillNo,
        )
        // TC orders go to the complaintsSuggestions submit path, and every other type goes to
        // HttpConst.COMPLAIN_ADD.
        OkUtil.post(if (order.value!!.orderType == EOrderType.TC) "/biz/complaintsSuggestions/submit" else HttpConst.COMPLAIN_ADD,
            map, object : JsonCallback<ResponseBean<Any>>() {
            override fun showLoadingDialog(): Context? = requireContext()

            override fun onSuccess(bean: ResponseBean<Any>?) {
                // Only status "0" counts as success. Otherwise the server message is shown, with
                // "提交失败" as the fallback.
                if (bean?.status == "0") {
                    showToast("信息已提交，我们将尽快核实您反映的情况")
                    // The order type is emitted so that listeners on REFRESH_COMPLAIN can tell
                    // which list to reload.
                    FlowBus.with<EOrderType?>("REFRESH_COMPLAIN").tryEmit(order.value!!.orderType)
                    finish()
                } else {
                    showToast(bean?.msg.noNull("提交失败"))

                }
            }
        })
    }

    override fun onItemClick(position: Int, type: Int) {
        // The position indexes reasonList, and singleChecked works on the whole list for that
        // position.
        KeyValueBean.singleChecked(reasonList.value!!, position)
    }
}
