/*
 * Loads withdrawal records page by page and passes each response to the page model. After each
 * load it picks the list's background by whether a refresh came back empty.
 */
package com.prirovik.driver.pages.wallet.withdraw.record

import androidx.databinding.ViewDataBinding
import com.dalriza.common.R
import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.bean.WithdrawRecordBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.prirovik.driver.pages.wallet.withdraw.record.holder.WithdrawRecordEmptyViewHolder
import com.prirovik.driver.pages.wallet.withdraw.record.holder.WithdrawRecordViewHolder

/**
 * 提现记录界面
 */
class WithdrawRecordViewModel : BaseListViewModel(){

    val viewHolders: List<Class<out BaseViewHolder<out Any, out ViewDataBinding>>> = listOf(
        WithdrawRecordViewHolder::class.java,
        WithdrawRecordEmptyViewHolder::class.java
    )

    override fun getData() {
        // Page number and page size go into the path rather than the query, so the parameter map
        // is empty.
        OkUtil.get("/withdraw/withdrawHistory/${pageModel.page}/${pageModel.limit}", mapOf<String, String>(), object : JsonCallback<ResponseBean<List<WithdrawRecordBean>>>(){
            override fun onSuccess(bean: ResponseBean<List<WithdrawRecordBean>>) {
                pageModel.handleBean(bean)
                // Only an empty first load flattens the background. For example, a refresh
                // returning [] shows the flat color, while loading page 3 and getting [] keeps the
                // rounded white card.
                if (pageModel.isRefresh && bean.data.isNullOrEmpty()){
                    pageModel.rv?.setBackgroundColor(requireContext().resources.getColor(R.color.cl_f))
                }else{
                    pageModel.rv?.setBackgroundResource(R.drawable.bg_white_radius_10)
                }
            }
        })
    }

}
