/*
 * Centered XPopup dialog built from a DriverPickPreCheckBean that reports back to its caller
 * through SelectListener. onCreate binds three rows, each with one text view and two image views,
 * then calls setUi and wires the close icon.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.DriverPickPreCheckBean;

public class DriverPickPreCheckPopup extends CenterPopupView {


    SelectListener listener;
    private Context context;
    ImageView ivClose, iv22, iv33, iv11, iv3m, iv2m, iv1m;
    DriverPickPreCheckBean driverPickPreCheckBean;
    TextView tv1, tv2, tv3;

    /**
     * Callback supplied by the caller: selectOK passes an int selectWay, and closeOk is sent when
     * the close icon is tapped.
     */
    public interface SelectListener {
        void selectOK(int selectWay);

        void closeOk();
    }

    /**
     * The listener may be null, so the close handler checks it before calling back.
     */
    public DriverPickPreCheckPopup(Context context, DriverPickPreCheckBean driverPickPreCheckBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.driverPickPreCheckBean = driverPickPreCheckBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = findViewById(R.id.ivClose);
        tv1 = findViewById(R.id.tv1);
        iv1m = findViewById(R.id.iv1m);
        iv11 = findViewById(R.id.iv11);
        tv2 = findViewById(R.id.tv2);
        iv2m = findViewById(R.id.iv2m);
        iv22 = findViewById(R.id.iv22);
        tv3 = findViewById(R.id.tv3);
        iv3m = findViewById(R.id.iv3m);
        iv33 = findViewById(R.id.iv33);
        // setUi is called only after every view field has been bound, so it can use any of them.
        setUi();
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The caller is notified before dismiss(), so closeOk runs while the dialog is
                // still showing, and the dialog closes even when no listener was given.
                if (listener != null) {
                    listener.closeOk();
                }
                dismiss();
            }

        });
    }

    void setUi() {
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_detail_driver_pick_pre_check;
    }

}
