/*
 * Centered popup that shows an optional description and an OK button. The OK tap is handled by
 * CarTypeDescPopupClickListener, which dismisses the popup and notifies selectOK only after the
 * dismissal finishes.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class CarTypeDescPopup extends CenterPopupView {

    public interface SelectListener {
        void selectOK();
        void clearOK();
    }

    /**
     * Read from outside this class by the dismissal runnable, which checks it for null, so it may
     * be left null.
     */
    SelectListener listener;
    String descstr;
    TextView desc, tv_ok;
    private Context context;
    public CarTypeDescPopup(Context context, String descstr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.descstr = descstr;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_car_type_desc;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        desc = findViewById(R.id.desc);
        tv_ok = findViewById(R.id.tv_ok);
        // A null or empty description hides the text view completely instead of leaving a blank
        // gap.
        if (TextUtils.isEmpty(descstr)) {
            desc.setVisibility(GONE);
        } else {
            desc.setText(descstr);
            desc.setVisibility(VISIBLE);
        }
        // The popup passes itself so the click handler can dismiss it and read its listener
        // afterwards.
        tv_ok.setOnClickListener(new CarTypeDescPopupClickListener(this));
    }
}
