// Stand-in for XPopup 2.x (not served): attached popup drawn as a rounded bubble whose arrow
// points at the anchor's centre.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * This bubble is only a filled shape, while XPopup's BubbleAttachPopupView can also draw a shadow
 * through setBubbleShadowSize and setBubbleShadowColor. This stub neither draws a shadow nor
 * offers those setters.
 */
public class BubbleAttachPopupView extends AttachPopupView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius, arrowWidth, arrowHeight, arrowRadius, arrowX;
    private boolean arrowDown;

    public BubbleAttachPopupView(Context context) {
        super(context);
        paint.setColor(0xFFFFFFFF);
        radius = XPopupUtils.dp2px(context, 6);
        arrowWidth = XPopupUtils.dp2px(context, 12);
        arrowHeight = XPopupUtils.dp2px(context, 6);
        box.setBackground(new Bubble());
        box.setPadding(0, (int) arrowHeight, 0, 0);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        paint.setColor(color);
        box.invalidate();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        this.radius = radius;
        box.invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        box.invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        box.setPadding(0, arrowDown ? 0 : height, 0, arrowDown ? height : 0);
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        arrowRadius = radius;
        box.invalidate();
        return this;
    }

    @Override
    void onPlaced(int anchorCenterX) {
        arrowX = anchorCenterX;
        if (arrowDown != showUp) {
            arrowDown = showUp;
            setArrowHeight((int) arrowHeight);
        }
        box.invalidate();
    }

    /** Rounded body plus a triangle on the anchor side; arrowRadius rounds the tip. */
    private class Bubble extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width(), h = getBounds().height();
            canvas.drawRoundRect(new RectF(0, arrowDown ? 0 : arrowHeight, w, arrowDown ? h - arrowHeight : h), radius, radius, paint);
            float x = Math.max(radius + arrowWidth / 2, Math.min(w - radius - arrowWidth / 2, arrowX));
            float base = arrowDown ? h - arrowHeight - 1 : arrowHeight + 1, tip = arrowDown ? h : 0;
            Path p = new Path();
            p.moveTo(x - arrowWidth / 2, base);
            p.lineTo(x, tip);
            p.lineTo(x + arrowWidth / 2, base);
            p.close();
            Paint tipPaint = new Paint(paint);
            tipPaint.setPathEffect(arrowRadius > 0 ? new android.graphics.CornerPathEffect(arrowRadius) : null);
            canvas.drawPath(p, tipPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
