/*
 * Draws an image span centred vertically on the line's text instead of resting on the baseline.
 */
package com.prirovik.driver.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    public VerticalImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        // The text centre is the midpoint of y+descent and y+ascent, minus half the drawable's
        // bottom. For example, y=100, ascent=-40, descent=10 gives centre 85, so a 30px drawable
        // is drawn from 70.
        Drawable b = getDrawable();
        //获取文本的显示的信息
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        //这里用了居中对齐
        int transY = ((y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - b.getBounds().bottom / 2);
        // save and restore bracket the translate so the shift does not carry over to later drawing
        // on the canvas.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }
}
