/*
 * Binds a row of tab cells to a ViewPager2 in both directions. A tap on a tab sets the pager's
 * page, and the page callback then re-checks the tab list and redraws. The initial page and
 * checked tab are set last, after both listeners are in place.
 */
package com.dalriza.common.implement.holder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalriza.common.annotation.ItemData
import com.dalriza.common.bean.KeyValueBean
import com.dalriza.common.common.CommonAdapter
import com.dalriza.common.interfaces.IOnItemClickListener

/** Order-status tab: a checkable text cell in a row of tabs driving a ViewPager2. */
@ItemData(TextCheckGridViewHolder.Companion.ItemData::class)
class OrderStatusTabViewHolder(view: View) : TextCheckGridViewHolder(view) {

    companion object {
        /**
         * Shows [titles] as equal-width tabs in [rv], in step with the pages of [vp]: a tap turns
         * the page, a page change checks its tab. The pager starts on page [position].
         */
        @JvmStatic
        fun bindRvAndVp(rv: RecyclerView, vp: ViewPager2, titles: List<String>, position: Int) {
            // tabs is kept so the page callback below can update its checked flags.
            val tabs = titles.map { KeyValueBean(it) }
            val adapter = CommonAdapter(rv.context, listOf(OrderStatusTabViewHolder::class.java))
            // One column per title puts all tabs in one row of equal width. coerceAtLeast(1) keeps
            // the span count valid for an empty title list, since GridLayoutManager rejects fewer
            // than one span.
            rv.layoutManager = GridLayoutManager(rv.context, titles.size.coerceAtLeast(1))
            rv.adapter = adapter
            adapter.refresh(tabs)
            // A tap only moves the pager. The checked state follows through onPageSelected, so
            // tapping and swiping end in the same state.
            CommonAdapter.addOnItemClickListener(rv, object : IOnItemClickListener {
                override fun onItemClick(position: Int, type: Int) {
                    vp.currentItem = position
                }
            })
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    KeyValueBean.singleChecked(tabs, position)
                    adapter.notifyDataSetChanged()
                }
            })
            // Clamps the start page. For example, 3 titles with position 5 give page 2, position
            // -1 gives 0, and an empty list gives 0. false skips the scroll animation.
            vp.setCurrentItem(position.coerceIn(0, (titles.size - 1).coerceAtLeast(0)), false)
            // Reads currentItem back so the checked tab matches the page the pager actually shows
            // after clamping.
            KeyValueBean.singleChecked(tabs, vp.currentItem)
        }
    }
}
