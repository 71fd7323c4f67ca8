/*
 * Binds one peccant list row by passing the item bean to the layout. Its ItemData reports view
 * type 0 and the peccant row layout.
 */
package com.prirovik.driver.pages.dj.peccant.list

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ItemDJPeccantListBinding

@com.dalriza.common.annotation.ItemData(itemDataClass = DJPeccantListViewHolder.Companion.ItemData::class)
class DJPeccantListViewHolder(view: View) : BaseViewHolder<Any, ItemDJPeccantListBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {
        // The bean goes to the binding unchecked, so a null reaches the layout as is.
        binding.bean = getItemBean(item)
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemType(): Int {
                return 0
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_d_j_peccant_list
            }
        }
    }
}
