/*
 * Draws each cell of a month calendar grid: a day that carries a scheme gets a bitmap centred in
 * its cell, and the selected day gets no highlight of its own. Every day number is drawn as two
 * digits, centred horizontally on the cell's text baseline.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.prirovik.driver.R;

import java.text.DecimalFormat;

public class MyMonthView extends MonthView {

    public MyMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x,int y) {
        Bitmap bited;
        // A scheme string of exactly "1" selects the first icon; any other scheme selects the
        // second.
        if (calendar.getScheme().equals("1")) {
            bited = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_qiandao1)).getBitmap();
        } else {
            bited = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_qiandao2)).getBitmap();
        }
       // Centres the bitmap in the cell: with a cell width of 100 and a bitmap width of 40, dx is
       // 30, so the icon spans x+30 to x+70.
       int dx = (mItemWidth - bited.getWidth()) / 2;
       int dy = (mItemHeight - bited.getHeight()) / 2;
        Rect rect = new Rect(x + dx, y + dy, x + dx + bited.getWidth(), y +dy + bited.getHeight());
        canvas.drawBitmap(bited, null, rect, null);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x,int y, boolean hasScheme) {
        //选中不绘画背景
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x,int y, boolean hasScheme, boolean isSelected) {
        float baselineY = y+mTextBaseLine;
        int cx = x + mItemWidth / 2;
        if(hasScheme){
            // "00" pads single digits, so day 5 prints "05". Today always uses the current-day
            // paint, whether or not it has a scheme.
            canvas.drawText(new DecimalFormat("00").format(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);
        }else {
            canvas.drawText(new DecimalFormat("00").format(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);

        }
    }
}
