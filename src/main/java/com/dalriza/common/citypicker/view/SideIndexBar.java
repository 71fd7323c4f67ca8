/*
 * Custom view that draws a fixed column of section labels in equal cells and turns touches into
 * section changes. onTouchEvent maps the finger's y to a cell, reports only changes, and mirrors
 * the section in the optional overlay; any other action clears the highlight. The labels match
 * what CityListAdapter.scrollToSection compares.
 */
package com.dalriza.common.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical index of the city list: location, recent, hot, A-Z and #. Touching a section reports it
 * to the listener and shows it in the overlay TextView until the finger lifts.
 */
public class SideIndexBar extends View {
    /**
     * 30 entries in drawing order: three Chinese labels for located, recent and hot, then A–Z and
     * "#".
     */
    private static final String[] SECTIONS = {"定位", "最近", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int navigationBarHeight;
    /**
     * Highlighted index, -1 while no finger is down.
     */
    private int current = -1;
    private TextView overlay;
    private OnIndexTouchedChangedListener listener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The bottom part this tall is covered by the navigation bar and stays unused. */
    public void setNavigationBarHeight(int height) {
        navigationBarHeight = height;
        invalidate();
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.overlay = overlay;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // Usable height divided over 30 cells, e.g. 660 px with 30 px total padding and no
        // navigation bar gives 21 px each.
        return (getHeight() - getPaddingTop() - getPaddingBottom() - navigationBarHeight) / (float) SECTIONS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        for (int i = 0; i < SECTIONS.length; i++) {
            paint.setColor(i == current ? 0xFF006EFF : 0xFF666666);
            canvas.drawText(SECTIONS[i], getWidth() / 2f, getPaddingTop() + h * i + h / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = itemHeight();
        // Before layout, or when padding and navigation bar use all the height, touches are not
        // consumed.
        if (h <= 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Clamped to 0..29, so dragging past either end keeps the first or last section: y
                // 700 with 21 px cells and 15 px top padding gives 32, which is clamped to 29.
                int index = Math.max(0, Math.min(SECTIONS.length - 1, (int) ((event.getY() - getPaddingTop()) / h)));
                if (index != current) {
                    current = index;
                    if (listener != null) listener.onIndexChanged(SECTIONS[index], index);
                    if (overlay != null) {
                        overlay.setText(SECTIONS[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                // Returning true for ACTION_DOWN is what lets the view receive the later MOVE and
                // UP events.
                return true;
            default:
                // UP, CANCEL and any other action end the gesture: the highlight is cleared and
                // the overlay hidden, and the listener is not told.
                current = -1;
                if (overlay != null) overlay.setVisibility(GONE);
                invalidate();
                return true;
        }
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String section, int position);
    }
}
