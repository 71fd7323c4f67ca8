/*
 * Shows a positioned popup with two choices, tv1 and tv2. It reports the tapped one to
 * SelectListener as index 0 or 1 and then dismisses. The container is stretched to the full
 * display width, which needs the context to be an Activity. The time string given at construction
 * only decides which choice looks selected: an empty or null time highlights tv1, and any other
 * value highlights tv2.
 */
package com.prirovik.driver.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lihang.ShadowLayout;
import com.lxj.xpopup.core.PositionPopupView;
import com.prirovik.driver.R;

public class OrderTimeCheckPopup extends PositionPopupView {
    SelectListener listener;
    ShadowLayout shadowLayout_1;
    TextView tv1;
    TextView tv2;
    ImageView iv1;
    ImageView iv2;
    private Context context;
    String time;

    public OrderTimeCheckPopup(@NonNull Context context, String time, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.time = time;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpo_order_time;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        shadowLayout_1 = findViewById(R.id.shadowLayout_1);
        tv1 = findViewById(R.id.tv1);
        iv1 = findViewById(R.id.iv1);
        tv2 = findViewById(R.id.tv2);
        iv2 = findViewById(R.id.iv2);

        ViewGroup.LayoutParams layoutParams = shadowLayout_1.getLayoutParams();
        // Sets the width to the display width in pixels, so the shadow layout spans the screen
        // whatever its layout width. The cast makes an Activity context a precondition.
        layoutParams.width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        shadowLayout_1.setLayoutParams(layoutParams);

        findViewById(R.id.tv1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Index 0 always stands for tv1 and index 1 for tv2. The listener is called
                    // before the popup is dismissed.
                    listener.selectOK(0);
                }
                dismiss();
            }
        });
        findViewById(R.id.tv2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectOK(1);
                }
                dismiss();
            }
        });
        // TextUtils.isEmpty treats null and "" alike. The chosen option gets the highlight color,
        // bold 14dp text and its visible icon; the other option gets 13dp normal text and its icon
        // is hidden.
        if (TextUtils.isEmpty(time)) {
            tv1.setTextColor(Color.parseColor("#006EFF"));
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv1.setTypeface(null, Typeface.BOLD);
            tv2.setTextColor(Color.parseColor("#222222"));
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tv2.setTypeface(null, Typeface.NORMAL);
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.GONE);
        } else {
            tv2.setTextColor(Color.parseColor("#006EFF"));
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv2.setTypeface(null, Typeface.BOLD);
            tv1.setTextColor(Color.parseColor("#222222"));
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tv1.setTypeface(null, Typeface.NORMAL);
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Receives the tapped choice: 0 for tv1, 1 for tv2.
     */
    public interface SelectListener {
        public void selectOK(int index);
    }

}
