/*
 * View holder for a checkable text cell bound through data binding. A tap is forwarded to the
 * owning CommonAdapter's item-click dispatch, and every row is then redrawn.
 */
package com.dalriza.common.implement.holder

import android.view.View
import com.dalriza.common.R
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.databinding.ItemTextCheckGridBinding
import com.dalriza.common.interfaces.IItemData

/**
 * Checkable text cell showing KeyValueBean.key, selected while its bean is checked. A tap is
 * reported as an item click (the listener updates the checked flags, e.g. with
 * KeyValueBean.singleChecked) and the list is redrawn afterwards.
 */
@ItemData(TextCheckGridViewHolder.Companion.ItemData::class)
open class TextCheckGridViewHolder(view: View) : BaseViewHolder<KeyValueBean, ItemTextCheckGridBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.bean = getItemBean(item)
        // The listener is replaced on each bind. It reads bindingAdapterPosition when the click
        // happens, so the position stays correct after rows move.
        binding.root.setOnClickListener {
            // Without a commonAdapter, a tap does nothing.
            commonAdapter?.run {
                onItemClick(bindingAdapterPosition, it.id)
                // Redrawing after onItemClick shows the flags the listener changed. It rebinds
                // every row, not just the tapped one.
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Gives CommonAdapter the layout for this holder. The item type stays at IItemData's
         * default of 0.
         */
        class ItemData : IItemData {
            override fun getItemLayoutId() = R.layout.item_text_check_grid
        }
    }
}
