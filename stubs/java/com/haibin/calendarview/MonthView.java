// Stand-in for CalendarView (haibin, not served): draws one month as a 7-column grid (weeks start on Sunday);
// subclasses draw each day's scheme, selection and text.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int year, month;
    private List<Calendar> schemes = new ArrayList<>();
    private Calendar selected;

    public MonthView(Context context) {
        super(context);
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(textSize);
            p.setColor(0xFF333333);
        }
        mCurDayTextPaint.setColor(0xFFE53935);
        mItemHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Returns true when the scheme should still be drawn over the selection. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setup(int year, int month, List<Calendar> schemes, Calendar selected) {
        this.year = year;
        this.month = month;
        this.schemes = schemes;
        this.selected = selected;
        requestLayout();
        invalidate();
    }

    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int days() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (firstColumn() + days() + 6) / 7;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        int first = firstColumn();
        // Only this month's days are drawn, so leading and trailing cells stay empty, unlike the
        // library's default show mode, which fills them with the adjacent months' days.
        for (int d = 1; d <= days(); d++) {
            Calendar day = new Calendar();
            day.setYear(year);
            day.setMonth(month);
            day.setDay(d);
            for (Calendar s : schemes) if (s.sameDay(day)) day.setScheme(s.getScheme());
            int cell = first + d - 1, x = (cell % 7) * mItemWidth, y = (cell / 7) * mItemHeight;
            boolean hasScheme = day.getScheme() != null, isSelected = selected != null && selected.sameDay(day);
            boolean drawScheme = hasScheme && (!isSelected || onDrawSelected(canvas, day, x, y, true));
            if (isSelected && !hasScheme) onDrawSelected(canvas, day, x, y, false);
            if (drawScheme) onDrawScheme(canvas, day, x, y);
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }
}
