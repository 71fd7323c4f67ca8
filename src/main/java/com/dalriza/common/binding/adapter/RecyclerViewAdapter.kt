/*
 * Two list binding adapters: one installs a CommonAdapter built from view holder classes, the
 * other adds spacing that splits each gap between neighbouring columns so every grid cell keeps
 * the same width.
 */
package com.dalriza.common.binding.adapter

import android.graphics.Rect
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.common.CommonAdapter

/**
 * Sets a CommonAdapter built from [viewHolders] (kept when the same holders are bound again) and a
 * vertical LinearLayoutManager when the list has no layout manager yet.
 */
@BindingAdapter("commonAdapter")
fun RecyclerView.setCommonAdapter(viewHolders: List<Class<out BaseViewHolder<*, *>>>?) {
    // Equal holder lists leave the current adapter in place, so rebinding does not rebuild it or
    // rebind every row.
    if (viewHolders == null || (adapter as? CommonAdapter)?.viewHolders == viewHolders) return
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    adapter = CommonAdapter(context, viewHolders)
}

/**
 * Even spacing of [space] dp between items; in a grid also between columns. [includeEdge] adds
 * the same space around the outside.
 */
@BindingAdapter(value = ["itemDivider", "itemDividerEdge"], requireAll = false)
fun setItemDivider(recyclerView: RecyclerView, space: Int, includeEdge: Boolean) {
    // Each call adds one more decoration; decorations already on the list stay.
    val px = (space * recyclerView.resources.displayMetrics.density).toInt()
    recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Views being removed report NO_POSITION (-1) and get no offsets.
            if (position < 0) return
            // A LinearLayoutManager counts as one column, so column is always 0 there.
            val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
            val column = position % spanCount
            if (includeEdge) {
                // With edge, px 30 and 3 columns: lefts are 30, 20, 10 and rights 10, 20, 30, so
                // each cell gives up 40 px and the inner gaps are 30.
                outRect.left = px - column * px / spanCount
                outRect.right = (column + 1) * px / spanCount
                if (position < spanCount) outRect.top = px
                outRect.bottom = px
            } else {
                // Without edge, px 30 and 3 columns: lefts are 0, 10, 20 and rights 20, 10, 0, so
                // each cell gives up 20 px and the inner gaps stay 30.
                outRect.left = column * px / spanCount
                outRect.right = px - (column + 1) * px / spanCount
                if (position >= spanCount) outRect.top = px
            }
        }
    })
}
