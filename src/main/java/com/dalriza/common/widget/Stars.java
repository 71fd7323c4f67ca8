/*
 * Draws five stars from one star Path rebuilt each frame and a mark clamped to 0..5, which both
 * setStarMark and touch input go through. Each star is first painted in the empty colour, then
 * clipped to its filled fraction and painted in the fill colour, so a mark of 3.5 fills three
 * stars and the left half of the fourth. Touch input turns x into a whole-star mark and notifies
 * the listener only when the mark changes.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalriza.common.R;

/**
 * Five-star rating. A tap or drag sets whole stars (0..5) and reports them to the
 * OnStarChangeListener; noOnclick(true) makes it display-only. Fractions set by setStarMark are
 * drawn as partly filled stars. The layout may set the starting mark (app:starMark).
 */
public class Stars extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float mark;
    private boolean noClick;
    private OnStarChangeListener listener;

    public Stars(Context context) {
        this(context, null);
    }

    public Stars(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Stars);
        setStarMark(a.getFloat(R.styleable.Stars_starMark, 0));
        // The attribute array is recycled once the starting mark has been read.
        a.recycle();
    }

    public void noOnclick(boolean noClick) {
        this.noClick = noClick;
    }

    public void setStarMark(float mark) {
        // Clamps the mark, so 7 becomes 5 and -1 becomes 0, then redraws.
        this.mark = Math.max(0, Math.min(COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return mark;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired size is 20 dp per star: five stars wide and one star high, plus padding.
        // resolveSize lets the parent's spec override it.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float starSize() {
        // The star size is the smaller of one fifth of the inner width and the inner height, which
        // keeps cells square. For example, 300 px by 40 px gives 40.
        return Math.min((getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COUNT,
                getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) return;
        star.reset();
        // The outer radius is 45% of the cell and the inner radius is 40% of that. The ten points
        // alternate outer and inner every 36 degrees, starting straight up at -90 degrees.
        float r = size * 0.45f, inner = r * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : inner;
            float x = size / 2 + (float) (radius * Math.cos(angle)), y = size / 2 + (float) (radius * Math.sin(angle));
            if (i == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
        for (int i = 0; i < COUNT; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * size, getPaddingTop());
            paint.setColor(0xFFE5E5E5);
            canvas.drawPath(star, paint);
            // Fill fraction for star i: a mark of 3.5 gives 1 for i 0 to 2, 0.5 for i 3 and 0 for
            // i 4.
            float fill = Math.max(0, Math.min(1, mark - i));
            if (fill > 0) {
                // The clip lasts until restore(), so it only limits this star's fill.
                canvas.clipRect(0, 0, size * fill, size);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(star, paint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the view is display-only or not yet sized, the base View handles the event.
        if (noClick || starSize() <= 0) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            // ceil rounds up to whole stars. With 40 px stars and no padding, x 50 gives 2, x 0
            // gives 0, and x past the end clamps to 5.
            float newMark = (float) Math.ceil((event.getX() - getPaddingLeft()) / starSize());
            newMark = Math.max(0, Math.min(COUNT, newMark));
            // The equality check stops repeated callbacks while the finger drags inside one star.
            if (newMark != mark) {
                setStarMark(newMark);
                if (listener != null) listener.onStarChange(newMark);
            }
        }
        // Consumes the gesture so that move and up events keep arriving.
        return true;
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
