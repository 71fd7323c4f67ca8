/*
 * Centered XPopup dialog that shows one of three example panels, chosen by the type passed to the
 * constructor. onCreate inflates the layout, hides all panels and then shows the one that matches
 * type. The close icon notifies the listener and dismisses the dialog.
 */
package com.prirovik.driver.driving.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class DjCheckCarExampleDialog extends CenterPopupView {

    /**
     * Values 1, 2 and 3 select ll1, ll2 and ll3; any other value leaves all three hidden.
     */
    int type;

    public interface SelectListener {

        void cancel();

        void selectOK();
    }

    private Context context;

    SelectListener listener;
    LinearLayout ll1, ll2, ll3;

    public DjCheckCarExampleDialog(Context context, int type, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_dj_check_car_example;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ll1 = findViewById(R.id.ll1);
        ll2 = findViewById(R.id.ll2);
        ll3 = findViewById(R.id.ll3);
        // All panels are hidden first so the switch only has to reveal one.
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);

        switch (type) {
            case 1:
                ll1.setVisibility(View.VISIBLE);
                break;
            case 2:
                ll2.setVisibility(View.VISIBLE);
                break;
            case 3:
                ll3.setVisibility(View.VISIBLE);
                break;
        }
        // Closing reports selectOK, not cancel, and dismiss runs even when the listener is null.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }
        });

    }
}
