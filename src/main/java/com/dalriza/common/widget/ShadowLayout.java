/*
 * Paints a filled rounded rectangle with a shadow layer under its children, inset by the shadow
 * size so the blur has room inside the padding.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** FrameLayout drawing a soft shadow behind its rounded content; the shadow lives in a 5dp padding. */
public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float shadow;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadow = 5 * getResources().getDisplayMetrics().density;
        // ViewGroups skip onDraw by default; this turns it on so the rectangle is drawn.
        setWillNotDraw(false);
        // Drawing in a software layer makes the paint's shadow layer render for the rectangle.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(0xFFFFFFFF);
        paint.setShadowLayer(shadow, 0, 0, 0x33000000);
        int pad = (int) shadow;
        // Raises the padding to at least the shadow size on each side and keeps any larger padding
        // from XML. For example, 5 dp at density 2 gives a floor of 10 px.
        setPadding(Math.max(pad, getPaddingLeft()), Math.max(pad, getPaddingTop()),
                Math.max(pad, getPaddingRight()), Math.max(pad, getPaddingBottom()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = new RectF(shadow, shadow, getWidth() - shadow, getHeight() - shadow);
        canvas.drawRoundRect(rect, shadow, shadow, paint);
        super.onDraw(canvas);
    }
}
