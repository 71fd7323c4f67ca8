/*
 * Row holder for the share-type order tag. ItemData, named in the class annotation, gives layout
 * item_item_order_tag_share and view type 2, and each bind hands the bean to the generated
 * binding.
 */
package com.prirovik.driver.adapter

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.bean.OrderTagBean
import com.prirovik.driver.databinding.ItemItemOrderTagShareBinding

@com.dalriza.common.annotation.ItemData(
    ItemOrderTagShareViewHolder.Companion.ItemData::class
)
class ItemOrderTagShareViewHolder(view: View) :
    BaseViewHolder<OrderTagBean, ItemItemOrderTagShareBinding>(view) {
    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int
                = R.layout.item_item_order_tag_share
            override fun getItemType(): Int
                = 2
        }
    }

    /**
     * Each bind replaces the whole bean, so a recycled row shows only the new item.
     */
    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.bean = getItemBean(item)
    }
}
