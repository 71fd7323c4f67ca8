/*
 * Centered popup with an optional title, an optional description and up to two buttons, each set
 * from strings passed to the constructor. onCreate binds these strings to the layout's views,
 * applies the optional button colors, and wires each button to report to a SelectListener and then
 * dismiss the popup.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.utils.AllUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class DescPopup3 extends CenterPopupView {
    TextView title, desc, tv_clear, tv_ok;
    private Context context;
    String titlestr;
    String descstr;
    String clearstr;
    String okstr;
    String clearstrColor;
    String okstrColor;
    SelectListener listener;

    /**
     * Caps the popup width at 300 density-independent pixels, converted to device pixels for the
     * current screen.
     */
    @Override
    protected int getMaxWidth() {
        return AllUtils.dip2px(context, 300.0f);
    }

    /**
     * Only stores the values; nothing touches views here, because they exist only once onCreate
     * has inflated the layout.
     */
    public DescPopup3(Context context, String title, String desc, String clear, String clearColor, String ok, String okColor, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.titlestr = title;
        this.descstr = desc;
        this.clearstr = clear;
        this.okstr = ok;
        this.clearstrColor = clearColor;
        this.okstrColor = okColor;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        tv_clear = findViewById(R.id.tv_clear);
        tv_ok = findViewById(R.id.tv_ok);


        // TextUtils.isEmpty is true for both null and "", so passing either hides that view
        // instead of showing an empty line. The same rule applies to all four texts below.
        if (TextUtils.isEmpty(titlestr)){
            title.setVisibility(GONE);
        }else {
            title.setText(titlestr);
            title.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(descstr)){
            desc.setVisibility(GONE);
        }else {
            desc.setText(descstr);
            desc.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(clearstr)){
            tv_clear.setVisibility(GONE);
        }else {
            tv_clear.setText(clearstr);
            tv_clear.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(okstr)){
            tv_ok.setVisibility(GONE);
        }else {
            tv_ok.setText(okstr);
            tv_ok.setVisibility(VISIBLE);
        }

        // Colors are applied even when the matching button is hidden. Color.parseColor accepts
        // forms such as "#FF0000" and throws IllegalArgumentException for a string it cannot
        // parse, which would abort onCreate.
        if (!TextUtils.isEmpty(clearstrColor)){
            tv_clear.setTextColor(Color.parseColor(clearstrColor));
        }

        if (!TextUtils.isEmpty(okstrColor)){
            tv_ok.setTextColor(Color.parseColor(okstrColor));
        }

        // The listener may be null; in that case the button only dismisses the popup. The callback
        // runs before dismiss.
        tv_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clearOK();
                }
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_desc_3;
    }

    /**
     * clearOK is called for the left button (tv_clear) and selectOK for the right button (tv_ok).
     */
    public interface SelectListener {
        void clearOK();
        void selectOK();
    }
}
