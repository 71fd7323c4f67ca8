/*
 * Binds one LocationNewBean row in the address list and reports clicks on its ll container through
 * notifyItemClick. The ItemData class named in the annotation supplies the row layout and view
 * type.
 */
package com.prirovik.driver.pages.dj.address.map

import android.view.View

import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ItemDDAddressMapSelectBinding

@com.dalriza.common.annotation.ItemData(itemDataClass = DDAddressMapSelectViewHolder.Companion.ItemData::class)
class DDAddressMapSelectViewHolder(v: View) : BaseViewHolder<LocationNewBean, ItemDDAddressMapSelectBinding>(v) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        // getItemBean turns the untyped item into the LocationNewBean the binding expects.
        binding.bean = getItemBean(item)
        binding.run {
            notifyItemClick(ll)
        }
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int = R.layout.item_d_d_address_map_select

            /**
             * Every row uses view type 0.
             */
            override fun getItemType(): Int = 0
        }
    }
}
