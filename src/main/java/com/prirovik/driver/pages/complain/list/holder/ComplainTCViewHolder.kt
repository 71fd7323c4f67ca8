/*
 * Binds one ComplaintBean row for the TC complaint list. The ItemData annotation names the
 * companion class that gives this row its layout and an item type of 0.
 */
package com.prirovik.driver.pages.complain.list.holder

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.bean.ComplaintBean
import com.prirovik.driver.databinding.ItemComplainTCBinding

@com.dalriza.common.annotation.ItemData(itemDataClass = ComplainTCViewHolder.Companion.ItemData::class)
class ComplainTCViewHolder(view: View) : BaseViewHolder<ComplaintBean, ItemComplainTCBinding>(view) {

    override fun onBindViewHolder(
        position: Int,
        item: Any?
    ) {
        // There is no null check here, so whatever getItemBean returns goes straight to the
        // binding. binding.fl is the view handed to notifyItemClick for this row.
        binding.bean = getItemBean(item)
        notifyItemClick(binding.fl)
    }


    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int = R.layout.item_complain_t_c
            override fun getItemType(): Int = 0
        }
    }
}
