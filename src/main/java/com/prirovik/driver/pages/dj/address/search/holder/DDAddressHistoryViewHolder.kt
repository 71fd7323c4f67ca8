/*
 * Renders one search-history row for a location entry, coloring the first place the entry's
 * keyword appears in its title with the primary color. The ItemData annotation ties the holder to
 * its companion class, which gives view type 0 and the history row layout. Binding puts the bean
 * on the data binding and builds the title. It then wires the row container for clicks and hides
 * the distance text.
 */
package com.prirovik.driver.pages.dj.address.search.holder

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.binding.adapter.setVisible
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ItemDDAddressSearchHistoryBinding
import dev.utils.app.SpanUtils

@com.dalriza.common.annotation.ItemData(itemDataClass = DDAddressHistoryViewHolder.Companion.ItemData::class)
class DDAddressHistoryViewHolder(view: View) : BaseViewHolder<LocationNewBean, ItemDDAddressSearchHistoryBinding>(view) {
    override fun onBindViewHolder(position: Int, item: Any?) {
        // The !! makes binding throw whenever getItemBean yields null for this item.
        val bean = getItemBean(item)!!
        binding.bean = bean
        // A plain title is used when the keyword is empty or absent. Without the empty check,
        // indexOf would return 0 and build a zero-length colored span.
        if (bean.keyWord.isEmpty() || bean.title.indexOf(bean.keyWord) < 0) {
            binding.tvTitle.text = bean.title
        } else {
            // Highlight the matched keyword inside the title
            val start = bean.title.indexOf(bean.keyWord)
            // The title is split around the match. For title "Central Station" and keyword
            // "Station", start is 8, giving "Central " plain, "Station" colored and an empty tail.
            SpanUtils.with(binding.tvTitle)
                .append(bean.title.substring(0, start))
                .append(bean.title.substring(start, start + bean.keyWord.length))
                .setForegroundColor(requireContext().resources.getColor(R.color.colorPrimary))
                .append(bean.title.substring(start + bean.keyWord.length))
                .create()
        }
        notifyItemClick(binding.ll)
        // History rows always hide the distance, whatever the layout would otherwise show.
        setVisible(binding.tvDistance, false)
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
