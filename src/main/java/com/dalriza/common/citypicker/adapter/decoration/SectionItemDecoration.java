/*
 * Draws sticky section headers for the city list from its own reference to the data list, which
 * must match the adapter's rows position for position. getItemOffsets opens a header-high gap
 * above each row that starts a section, and onDraw paints headers into those gaps so they scroll
 * with the rows. onDrawOver paints the top row's header over everything at the top edge.
 */
package com.dalriza.common.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.citypicker.model.City;
import com.dalriza.common.citypicker.model.LocatedCity;

import java.util.List;

/**
 * Section headers of the picker list: a title bar above the first city of each section, and the
 * current section pinned at the top while scrolling.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint bgPaint = new Paint(), textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int headerHeight, textLeft;
    /**
     * Positions index straight into this list, so setData must follow every adapter data change.
     */
    private List<City> data;

    public SectionItemDecoration(Context context, List<City> data) {
        this.data = data;
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (28 * density);
        textLeft = (int) (16 * density);
        bgPaint.setColor(0xFFF5F5F5);
        textPaint.setColor(0xFF999999);
        // scaledDensity makes the text follow the user's font scale, unlike the dp sizes.
        textPaint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<City> data) {
        this.data = data;
    }

    private String title(int position) {
        City city = data.get(position);
        // The located row gets a fixed header text; any other row uses its section, so a grid
        // row's header is its name.
        return city instanceof LocatedCity ? "当前定位" : city.getSection();
    }

    private boolean isFirstOfSection(int position) {
        // Sections must be grouped: a list ordered A, B, A gets three headers.
        return position == 0 || !data.get(position).getSection().equals(data.get(position - 1).getSection());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (data != null && position >= 0 && position < data.size() && isFirstOfSection(position)) {
            outRect.set(0, headerHeight, 0, 0);
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, int bottom, String title) {
        c.drawRect(parent.getPaddingLeft(), bottom - headerHeight, parent.getWidth() - parent.getPaddingRight(), bottom, bgPaint);
        // The baseline is centred in the bar: header 84 px, ascent -30 and descent 8 give bottom -
        // (84 - 22) / 2 = bottom - 31.
        c.drawText(title, parent.getPaddingLeft() + textLeft, bottom - (headerHeight + textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (data == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position >= 0 && position < data.size() && isFirstOfSection(position)) {
                // child.getTop() is the bottom edge of the gap above that row.
                drawHeader(c, parent, child.getTop(), title(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Drawn after the rows, so the pinned header covers whatever scrolls under the top.
        if (data == null || parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position < 0 || position >= data.size()) return;
        int bottom = headerHeight;
        // push the pinned header up when the next section's header reaches it
        if (position + 1 < data.size() && isFirstOfSection(position + 1) && first.getBottom() < headerHeight) {
            // Example: with a header of 84 px, the first row's bottom at 50 and the next row
            // starting a section, the pinned header ends at 50 and slides up.
            bottom = first.getBottom();
        }
        drawHeader(c, parent, bottom + parent.getPaddingTop(), title(position));
    }
}
