/*
 * Renders one address search result with the same history row layout as the history holder,
 * coloring the first match of the keyword in the title. Unlike the history holder, it leaves the
 * distance view's visibility as the layout sets it. Its companion ItemData gives view type 0, and
 * the click is raised from the row container.
 */
package com.prirovik.driver.pages.dj.address.search.holder

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ItemDDAddressSearchHistoryBinding
import dev.utils.app.SpanUtils

@com.dalriza.common.annotation.ItemData(itemDataClass = DDAddressSearchViewHolder.Companion.ItemData::class)
class DDAddressSearchViewHolder(view: View) : BaseViewHolder<LocationNewBean, ItemDDAddressSearchHistoryBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {
        // The !! makes binding throw when getItemBean yields null.
        val bean = getItemBean(item)!!
        binding.bean = bean
        // An empty keyword or one not found in the title falls back to plain text, so no empty
        // span is built.
        if (bean.keyWord.isEmpty() || bean.title.indexOf(bean.keyWord) < 0) {
            binding.tvTitle.text = bean.title
        } else {
            // Highlight the matched keyword inside the title
            val start = bean.title.indexOf(bean.keyWord)
            // For title "North Gate Mall" and keyword "Gate", start is 6, so "North " stays plain,
            // "Gate" is colored and " Mall" follows.
            SpanUtils.with(binding.tvTitle)
                .append(bean.title.substring(0, start))
                .append(bean.title.substring(start, start + bean.keyWord.length))
                .setForegroundColor(requireContext().resources.getColor(R.color.colorPrimary))
                .append(bean.title.substring(start + bean.keyWord.length))
                .create()
        }
        notifyItemClick(binding.ll)
    }

    companion object {
        class ItemData : IItemData {
            override fun getItemType(): Int {
                return 0
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_d_d_address_search_history
            }
        }
    }
}
