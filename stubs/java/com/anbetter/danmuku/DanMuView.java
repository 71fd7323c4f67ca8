// Stand-in for DanmukuLight (not served): bullet comments that enter at the right edge and cross to the
// left in lanes, one frame step per vsync while any is on screen.
package com.anbetter.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.anbetter.danmuku.model.DanMuModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanMuView extends View {
    private final List<DanMuModel> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float speed;
    private boolean prepared;
    private int nextLane;

    public DanMuView(Context context) {
        this(context, null);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        speed = 2 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Only sets a flag and draws nothing itself, so comments added before it wait for some other
     * redraw; in DanmukuLight, prepare starts the drawing.
     */
    public void prepare() {
        prepared = true;
    }

    public void add(DanMuModel model) {
        model.x = Float.NaN;
        model.lane = nextLane++;
        items.add(model);
        if (prepared) postInvalidateOnAnimation();
    }

    private float lineHeight(DanMuModel m) {
        paint.setTextSize(m.textSize > 0 ? m.textSize : 14 * getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.bottom - fm.top + m.textBackgroundPaddingTop + m.textBackgroundPaddingBottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Iterator<DanMuModel> it = items.iterator(); it.hasNext(); ) {
            DanMuModel m = it.next();
            if (Float.isNaN(m.x)) m.x = getWidth();
            float h = lineHeight(m);
            int lanes = Math.max(1, (int) (getHeight() / h));
            String text = String.valueOf(m.text);
            float w = paint.measureText(text) + m.textBackgroundPaddingLeft + m.textBackgroundPaddingRight;
            float top = (m.lane % lanes) * h;
            if (m.textBackground != null) {
                m.textBackground.setBounds((int) m.x, (int) top, (int) (m.x + w), (int) (top + h));
                m.textBackground.draw(canvas);
            }
            paint.setColor(m.textColor);
            canvas.drawText(text, m.x + m.textBackgroundPaddingLeft, top + m.textBackgroundPaddingTop - paint.getFontMetrics().top, paint);
            m.x -= speed;
            if (m.x + w < 0) it.remove();
        }
        if (!items.isEmpty() && prepared) postInvalidateOnAnimation();
    }
}
