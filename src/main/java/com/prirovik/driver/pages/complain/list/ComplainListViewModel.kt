/*
 * Loads complaint pages for one order type and opens a details screen when a row is tapped.
 * initContext stores the type from the intent's "type" extra. getData then picks the endpoint and
 * bean class from that type and passes each non-null response to pageModel.handleBean. onItemClick
 * looks up the tapped row in the adapter bound to pageModel.rv and routes it by the bean's class.
 */
package com.prirovik.driver.pages.complain.list

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.enums.EOrderType
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.commonAdapter
import com.prirovik.driver.activity.NewComplaintDetailActivity
import com.prirovik.driver.bean.ComplaintBean
import com.prirovik.driver.bean.DJComplainBean
import com.prirovik.driver.pages.complain.details.ComplainDetailsActivity
import com.prirovik.driver.utils.HttpConst

class ComplainListViewModel : BaseListViewModel() {

    val type = MutableLiveData<EOrderType>()

    override fun initContext(
        context: Context,
        intent: Intent
    ) {
        super.initContext(context, intent)
        // The cast throws if the extra is missing or is not an EOrderType. getData and the
        // fragment both rely on type being set here.
        type.value = intent.getSerializableExtra("type") as EOrderType
    }

    override fun getData() {
        when(type.value!!) {
            EOrderType.TC -> {
                // Page and size are appended as path segments, so page 2 with limit 10 gives
                // .../complaintList/2/10. DJ builds the same suffix on HttpConst.COMPLAIN_LIST, JY
                // sends no request, and a null bean in either callback is dropped.
                OkUtil.get(
                    "/biz/complaintsSuggestions/complaintList/" + pageModel.page + "/" + pageModel.limit,
                    emptyMap<String, String>(),
                    object : JsonCallback<ResponseBean<List<ComplaintBean>>>() {

                        override fun onSuccess(bean: ResponseBean<List<ComplaintBean>>?) {
                            bean?:return
                            pageModel.handleBean(bean)
                        }
                    }
                )
            }
            EOrderType.DJ -> {
                OkUtil.get(
                    HttpConst.COMPLAIN_LIST + "/" + pageModel.page + "/" + pageModel.limit,
                    emptyMap<String, String>(),
                    object : JsonCallback<ResponseBean<List<DJComplainBean>>>() {

                        override fun onSuccess(bean: ResponseBean<List<DJComplainBean>>?) {
                            bean?:return
                            pageModel.handleBean(bean)
                        }
                    }
                )
            }
            EOrderType.JY -> {
            }
        }
    }

    override fun onItemClick(
        position: Int,
        type: Int
    ) {
        // Here type is the Int parameter, which shadows the LiveData property. Both !! throw if
        // the list or its adapter was never bound. A row that is neither bean class opens nothing.
        val item = pageModel.rv!!.commonAdapter()!!.getItem(position)
        when(item) {
            is ComplaintBean -> {
                NewComplaintDetailActivity.start(requireContext(), item.id.toString())
            }
            is DJComplainBean -> {
                ComplainDetailsActivity.start(requireContext(), item.id.toString())
            }
        }
    }
}
