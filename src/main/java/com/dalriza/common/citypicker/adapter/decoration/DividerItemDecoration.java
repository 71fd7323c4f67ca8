/*
 * Item decoration that reserves a hairline below each plain city row and paints it in onDraw; both
 * steps use the same row test, so space is reserved only where a line is drawn.
 */
package com.dalriza.common.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.citypicker.adapter.CityListAdapter;

/** Thin line under each plain city row of the picker (not under the located/recent/hot rows). */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;
    private final int inset;

    public DividerItemDecoration(Context context) {
        paint.setColor(0xFFEEEEEE);
        float density = context.getResources().getDisplayMetrics().density;
        // Half a dp, but at least 1 px: density 1 gives 0.5, which truncates to 0 and is raised to
        // 1; density 3 gives 1.
        height = Math.max(1, (int) (0.5f * density));
        // The line starts 16 dp in, the same as the row text padding in CityListAdapter.
        inset = (int) (16 * density);
    }

    private boolean isCityRow(View view, RecyclerView parent) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        return holder != null && holder.getItemViewType() == CityListAdapter.TYPE_CITY;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, isCityRow(view, parent) ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isCityRow(child, parent)) {
                // The line fills the reserved strip from the child's bottom down by height.
                c.drawRect(parent.getPaddingLeft() + inset, child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
            }
        }
    }
}
