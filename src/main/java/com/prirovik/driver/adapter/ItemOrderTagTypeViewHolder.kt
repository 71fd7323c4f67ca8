/*
 * Holder for the order tag type row, pairing layout item_item_order_tag_type with view type 3
 * through the nested ItemData class named in the annotation.
 */
package com.prirovik.driver.adapter

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.bean.OrderTagBean
import com.prirovik.driver.databinding.ItemItemOrderTagTypeBinding

@com.dalriza.common.annotation.ItemData(
    ItemOrderTagTypeViewHolder.Companion.ItemData::class
)
class ItemOrderTagTypeViewHolder(view: View) : BaseViewHolder<OrderTagBean, ItemItemOrderTagTypeBinding>(view) {
    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int
                = R.layout.item_item_order_tag_type
            override fun getItemType(): Int
                = 3
        }
    }

    /**
     * Position is ignored. The row depends only on the bean from getItemBean, which the layout
     * reads through data binding.
     */
    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.bean = getItemBean(item)
    }
}
