/*
 * Binds one DJComplainBean row for the DJ complaint list. The ItemData annotation names the
 * companion class that gives this row its layout and an item type of 0.
 */
package com.prirovik.driver.pages.complain.list.holder

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.bean.DJComplainBean
import com.prirovik.driver.databinding.ItemComplainDJBinding

@com.dalriza.common.annotation.ItemData(itemDataClass = ComplainDJViewHolder.Companion.ItemData::class)
class ComplainDJViewHolder(view: View) : BaseViewHolder<DJComplainBean, ItemComplainDJBinding>(view) {

    override fun onBindViewHolder(
        position: Int,
        item: Any?
    ) {
        // The !! throws if getItemBean yields null for this item. binding.rl is the view handed to
        // notifyItemClick.
        binding.bean = getItemBean(item)!!
        notifyItemClick(binding.rl)
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int = R.layout.item_complain_d_j
            override fun getItemType(): Int = 0
        }
    }
}
