/*
 * Draws a number centred over the thumb after the normal seek bar is drawn. The number is
 * getProgress() plus an offset that setOffset changes and then redraws; the default offset of 0
 * shows the raw progress.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * SeekBar that writes its value above the thumb. The value shown is progress + offset, so a bar
 * for 5..50 km uses max 45 and offset 5.
 */
public class MSeekBar extends AppCompatSeekBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int offset;

    public MSeekBar(Context context) {
        this(context, null);
    }

    public MSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public MSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(0xFF006EFF);
        // 12 sp converted to pixels with scaledDensity, so the text follows the user's font scale.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOffset(int offset) {
        this.offset = offset;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect thumb = getThumb() == null ? new Rect() : getThumb().getBounds();
        // The thumb bounds are relative to the track, so padding minus thumb offset moves x into
        // view coordinates. The text baseline sits textSize pixels below the top.
        float x = getPaddingLeft() - getThumbOffset() + thumb.exactCenterX();
        canvas.drawText(String.valueOf(getProgress() + offset), x, textPaint.getTextSize(), textPaint);
    }
}
