/*
 * Binds a DjOrderBean to a list row and forwards taps on the row's ll view as item clicks. The
 * nested ItemData, named by the annotation, gives the row layout and item type 0.
 */
package com.prirovik.driver.pages.complain.select.order.holder

import android.view.View

import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ItemComplainSelectDjOrderBinding
import com.prirovik.driver.driving.bean.DjOrderBean

@ItemData(itemDataClass = ComplainSelectDjOrderViewHolder.Companion.ItemData::class)
class ComplainSelectDjOrderViewHolder(view: View) :
    BaseViewHolder<DjOrderBean, ItemComplainSelectDjOrderBinding>(view) {
    companion object {
        class ItemData : IItemData {

            override fun getItemLayoutId(): Int {
                return R.layout.item_complain_select_dj_order
            }

            override fun getItemType(): Int {
                return 0
            }
        }
    }

    override fun onBindViewHolder(position: Int, item: Any?) {
        // The !! throws if getItemBean yields null, so every item handed to this holder must
        // convert to a DjOrderBean.
        getItemBean(item)!!.run {
            binding.bean = this
        }

        // The click target is registered again on every bind, including when a recycled holder is
        // reused.
        notifyItemClick(binding.ll)
    }
}
