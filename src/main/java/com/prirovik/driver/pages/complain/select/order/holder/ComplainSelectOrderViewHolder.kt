/*
 * Binds a DjOrderBean to a row of the item_complain_select_order layout and registers no click
 * handling. Its nested ItemData gives that layout and item type 0.
 */
package com.prirovik.driver.pages.complain.select.order.holder

import android.view.View

import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ItemComplainSelectOrderBinding
import com.prirovik.driver.driving.bean.DjOrderBean

@ItemData(itemDataClass = ComplainSelectOrderViewHolder.Companion.ItemData::class)
class ComplainSelectOrderViewHolder(view: View) :
    BaseViewHolder<DjOrderBean, ItemComplainSelectOrderBinding>(view) {
    companion object {
        class ItemData : IItemData {

            override fun getItemLayoutId(): Int {
                return R.layout.item_complain_select_order
            }

            override fun getItemType(): Int {
                return 0
            }
        }
    }

    override fun onBindViewHolder(position: Int, item: Any?) {
        // Unlike the Dj holder, a null from getItemBean is assigned as is rather than throwing.
        binding.bean = getItemBean(item)
    }
}
