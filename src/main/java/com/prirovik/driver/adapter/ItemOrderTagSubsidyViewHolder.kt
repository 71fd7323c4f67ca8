/*
 * Displays a subsidy order tag by data binding an OrderTagBean into its layout. The annotated
 * ItemData class provides the layout id and the view type.
 */
package com.prirovik.driver.adapter

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.bean.OrderTagBean
import com.prirovik.driver.databinding.ItemItemOrderTagSubsidyBinding

@com.dalriza.common.annotation.ItemData(
    ItemOrderTagSubsidyViewHolder.Companion.ItemData::class
)
class ItemOrderTagSubsidyViewHolder(view: View) :
    BaseViewHolder<OrderTagBean, ItemItemOrderTagSubsidyBinding>(view) {
    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int
                = R.layout.item_item_order_tag_subsidy
            /**
             * Type 1 comes after the old-style tag's 0 and before the share tag's 2 among these
             * order tag holders.
             */
            override fun getItemType(): Int
                = 1
        }
    }

    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.bean = getItemBean(item)
    }
}
