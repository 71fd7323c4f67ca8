/*
 * Records finger strokes as Paths in a list that both onDraw and getBitmap replay, so that list is
 * the whole signature state. A down event opens a new Path, a move extends the current one, and
 * any other action ends it. undo and redo edit the list and then invalidate.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Signature pad. Strokes follow the finger; undo() removes the last stroke, redo() clears the pad
 * for a new signature. getBitmap() gives the signature on white, or null while the pad is empty.
 */
public class HandwritingBoardView extends View {
    private final List<Path> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path current;

    public HandwritingBoardView(Context context) {
        this(context, null);
    }

    public HandwritingBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Stroke width is 4 dp in pixels, for example 12 px at density 3.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture in the middle of a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                // The Path joins the list at once, so it is drawn live while current keeps
                // extending it.
                strokes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) current.lineTo(event.getX(), event.getY());
                break;
            default:
                // Up, cancel and every other action end the stroke. Moves that arrive without a
                // new down are ignored.
                current = null;
                break;
        }
        invalidate();
        // Returning true claims the whole gesture so that move events keep arriving.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Path stroke : strokes) canvas.drawPath(stroke, paint);
    }

    public void undo() {
        if (!strokes.isEmpty()) strokes.remove(strokes.size() - 1);
        invalidate();
    }

    public void redo() {
        strokes.clear();
        invalidate();
    }

    public Bitmap getBitmap() {
        if (strokes.isEmpty() || getWidth() <= 0 || getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Replays the strokes through onDraw onto the white canvas at the view's current size.
        onDraw(canvas);
        return bitmap;
    }
}
