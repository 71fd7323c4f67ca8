/*
 * Binds an OrderTagBean into the item_order_tag_old layout. The annotation ties the holder to
 * ItemData, whose view type 0 is the lowest among the order tag holders.
 */
package com.prirovik.driver.adapter

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.bean.OrderTagBean
import com.prirovik.driver.databinding.ItemOrderTagOldBinding

@com.dalriza.common.annotation.ItemData(
    OrderTagOldViewHolder.Companion.ItemData::class
)
class OrderTagOldViewHolder(view: View) :
    BaseViewHolder<OrderTagBean, ItemOrderTagOldBinding>(view) {
    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int
                = R.layout.item_order_tag_old

            override fun getItemType(): Int
                = 0
        }
    }

    /**
     * Only the binding's bean changes here, and the views are updated by the layout's binding
     * expressions.
     */
    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.bean = getItemBean(item)
    }
}
