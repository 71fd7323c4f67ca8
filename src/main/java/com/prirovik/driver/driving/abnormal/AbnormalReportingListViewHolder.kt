/*
 * Binds one AbnormalReporting row and forwards taps on the row body as item clicks, which the list
 * view model turns into opening that report's detail.
 */
package com.prirovik.driver.driving.abnormal

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ItemAbnormalReportingListBinding

/**
 * The annotation points to ItemData, which supplies the row layout id.
 */
@com.dalriza.common.annotation.ItemData(itemDataClass = AbnormalReportingListViewHolder.Companion.ItemData::class)
class AbnormalReportingListViewHolder(view: View) : BaseViewHolder<AbnormalReporting, ItemAbnormalReportingListBinding>(view) {
    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_abnormal_reporting_list
            }
        }
    }

    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.bean = getItemBean(item)
        notifyItemClick(binding.llBody)
    }
}
