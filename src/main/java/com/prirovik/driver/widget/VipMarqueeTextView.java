/*
 * A TextView whose marquee scrolls without real focus, because isFocused always reports true. Call
 * init to make it a single line with an endlessly repeating marquee, then startScroll to mark it
 * selected, which starts the scroll.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.TextView;

public class VipMarqueeTextView extends TextView {
    public VipMarqueeTextView(Context context) {
        super(context);
    }

    public VipMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VipMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    //自定义textView使其重写获取焦点方法，使其适用于任何场景
    @Override
    public boolean isFocused() {
        return true; //重写返回true，使其获取不到焦点也可以达成marquee效果
    }

    /** Home notice banner: one line that scrolls endlessly; the window is where it is shown. */
    public void init(WindowManager windowManager) {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 is TextView's value for repeating the marquee indefinitely.
        setMarqueeRepeatLimit(-1);
    }

    public void startScroll() {
        // Selection is the other state a TextView marquee responds to; without init first, the
        // text is not single-line with marquee ellipsize, so nothing scrolls.
        setSelected(true);
    }
}
