/*
 * Supplies CommonAdapter's empty row: its ItemData reports type -1, which CommonAdapter searches
 * for to decide whether an emptied list gets one row, and binding does nothing.
 */
package com.dalriza.common.common

import android.view.View
import com.dalriza.common.R
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.databinding.ItemCommonEmptyBinding
import com.dalriza.common.interfaces.IItemData

/** The row CommonAdapter shows when a refreshed list is empty (item type -1). */
@ItemData(CommonEmptyViewHolder.Companion.ItemData::class)
class CommonEmptyViewHolder(view: View) : BaseViewHolder<Any, ItemCommonEmptyBinding>(view) {
    /**
     * The layout has no bound views, so the item is ignored.
     */
    override fun onBindViewHolder(position: Int, item: Any?) {}

    companion object {
        /**
         * CommonAdapter creates this class by reflection through its no-arg constructor, so it
         * must keep one.
         */
        class ItemData : IItemData {
            override fun getItemType() = -1
            override fun getItemLayoutId() = R.layout.item_common_empty
        }
    }
}
