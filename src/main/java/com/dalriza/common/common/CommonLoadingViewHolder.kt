/*
 * Supplies a placeholder row: CommonAdapter sends any ITypeBean item with itemType -2 here through
 * this ItemData, and binding does nothing.
 */
package com.dalriza.common.common

import android.view.View
import com.dalriza.common.R
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.databinding.ItemCommonLoadingBinding
import com.dalriza.common.interfaces.IItemData

/** Loading row, shown for a SimpleTypeBean(-2) placeholder item. */
@ItemData(CommonLoadingViewHolder.Companion.ItemData::class)
class CommonLoadingViewHolder(view: View) : BaseViewHolder<Any, ItemCommonLoadingBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {}

    companion object {
        class ItemData : IItemData {
            /**
             * Must differ from -1, which CommonAdapter keeps for the empty row.
             */
            override fun getItemType() = -2
            override fun getItemLayoutId() = R.layout.item_common_loading
        }
    }
}
