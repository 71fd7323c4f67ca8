// Stand-in for CalendarView (haibin, not served): shows the current month with the MonthView class named by the
// month_view XML attribute (read by name), marking the days given to addSchemeDate.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends FrameLayout {
    private final MonthView monthView;
    private final List<Calendar> schemes = new ArrayList<>();
    private final Calendar today = new Calendar();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        String monthViewClass = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) monthViewClass = attrs.getAttributeValue(i);
        }
        monthView = monthViewClass != null ? create(context, monthViewClass) : new DefaultMonthView(context);
        addView(monthView, new LayoutParams(-1, -2));
        // The selected day is fixed to today and no touch changes it, unlike the library, where
        // tapping a day selects it.
        monthView.setup(today.getYear(), today.getMonth(), schemes, today);
    }

    private static MonthView create(Context context, String className) {
        try {
            return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + className, e);
        }
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void addSchemeDate(Calendar calendar) {
        for (int i = schemes.size() - 1; i >= 0; i--) if (schemes.get(i).sameDay(calendar)) schemes.remove(i);
        schemes.add(calendar);
        monthView.invalidate();
    }

    private static class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        /**
         * Schemes and the selection draw nothing in this default view, unlike the library's
         * DefaultMonthView, which marks them.
         */
        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            return true;
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint);
        }
    }
}
