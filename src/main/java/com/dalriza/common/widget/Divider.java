/*
 * Supplies RecyclerView spacing in two steps: getItemOffsets reserves the gap beside each item,
 * and onDraw paints that reserved area in the single paint colour. Both read the fixed height and
 * width given to the Builder, whose unset fields stay 0, which means no gap and nothing drawn on
 * that side.
 */
package com.dalriza.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Coloured gaps between RecyclerView items: height (px) below every item but the last, width (px)
 * to the right of every item, for grids. Built with Divider.builder().color(..).height(..).build().
 */
public class Divider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height, width;

    private Divider(int color, int height, int width) {
        paint.setColor(color);
        this.height = height;
        this.width = width;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Only the last adapter position loses its bottom gap. With 4 items, positions 0 to 2 get
        // height below them and position 3 gets 0. Without an adapter, every item gets the gap.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.set(0, 0, width, last ? 0 : height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // The strip runs from the child's bottom to the bottom of its decorated bounds, which
            // covers the reserved gap plus any bottom margin. For the last item that gap is 0, so
            // only a margin would be painted.
            if (height > 0) c.drawRect(bounds.left, child.getBottom(), bounds.right, bounds.bottom, paint);
            if (width > 0) c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
        }
    }

    public static class Builder {
        private int color, height, width;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Divider build() {
            return new Divider(color, height, width);
        }
    }
}
