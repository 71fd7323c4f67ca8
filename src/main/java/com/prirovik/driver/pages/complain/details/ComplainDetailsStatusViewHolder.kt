/*
 * Binds one ComplainDetailsStatusTipBean into the status item layout through data binding. The
 * @ItemData annotation points to the nested ItemData class, which gives the layout id and item
 * type that the shared adapter code uses to inflate this holder.
 */
package com.prirovik.driver.pages.complain.details

import android.view.View
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ItemComplainDetailsStatusBinding

@ItemData(itemDataClass = ComplainDetailsStatusViewHolder.Companion.ItemData::class)
class ComplainDetailsStatusViewHolder(view: View) :
    BaseViewHolder<ComplainDetailsStatusTipBean, ItemComplainDetailsStatusBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        // Setting the bean hands the title, message and time to the layout's binding expressions.
        binding.bean = getItemBean(item)
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                return R.layout.item_complain_details_status
            }

            override fun getItemType(): Int {
                return 0
            }
        }
    }

}
