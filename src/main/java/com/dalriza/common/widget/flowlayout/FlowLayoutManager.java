/*
 * Uses auto-measure so the RecyclerView sizes itself around the rows. onLayoutChildren places
 * every item in one pass, tracking a running left, top and current row height.
 */
package com.dalriza.common.widget.flowlayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and wraps to a new row when one no longer fits, like tags. All items
 * are laid out at once and the list wraps its content (no scrolling of its own).
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detaches every view first, so each pass rebuilds the layout from position 0.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft(), top = getPaddingTop(), rowHeight = 0;
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child), height = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Sizes include decorations and margins, so space added by decorations such as
            // SpaceItemDecoration is counted.
            width += lp.leftMargin + lp.rightMargin;
            height += lp.topMargin + lp.bottomMargin;
            // Wraps when the item would pass the right edge, unless it is the first in its row,
            // which is placed even if too wide. With inner width 300 and items 120, 120 and 100
            // wide, the third wraps, since 340 > 300, and moves down by the row height.
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            left += width;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
