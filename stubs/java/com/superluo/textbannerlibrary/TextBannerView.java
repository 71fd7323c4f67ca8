// Stand-in for TextBannerView (not served): a ViewFlipper that shows one line of text at a time
// and moves to the next every 3 seconds while the animator runs.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class TextBannerView extends FrameLayout {
    private final ViewFlipper flipper;

    public TextBannerView(Context context) {
        this(context, null);
    }

    /**
     * The layout's custom banner attributes are not read here, so the interval stays 3000 ms and
     * the text keeps default styling, unlike the library, which takes them from attrs.
     */
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flipper = new ViewFlipper(context);
        flipper.setFlipInterval(3000);
        flipper.setInAnimation(context, android.R.anim.fade_in);
        flipper.setOutAnimation(context, android.R.anim.fade_out);
        addView(flipper, new LayoutParams(-1, -1));
    }

    public void setDatas(List<String> datas) {
        flipper.removeAllViews();
        for (int i = 0; datas != null && i < datas.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(datas.get(i));
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            flipper.addView(tv, new LayoutParams(-1, -1));
        }
        if (flipper.getChildCount() > 1) startViewAnimator();
    }

    public void startViewAnimator() {
        if (flipper.getChildCount() > 1) flipper.startFlipping();
    }

    public void stopViewAnimator() {
        flipper.stopFlipping();
    }
}
