/*
 * Shows the placeholder row for an empty search history by passing whatever getItemBean returns to
 * the layout's bean variable, with no null check. Its ItemData reports view type -1 and the
 * empty-history layout, apart from the type 0 that both address row holders report.
 */
package com.prirovik.driver.pages.dj.address.search.holder

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ItemDDAddressSearchHistoryEmptyBinding

@com.dalriza.common.annotation.ItemData(itemDataClass = DDAddressSearchHistoryEmptyViewHolder.Companion.ItemData::class)
class DDAddressSearchHistoryEmptyViewHolder(view: View) : BaseViewHolder<Any, ItemDDAddressSearchHistoryEmptyBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {
        binding.bean = getItemBean(item)
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemType(): Int {
                return -1
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_d_d_address_search_history_empty
            }
        }
    }
}
