/*
 * Shows a bottom sheet with the view_example layout, which only closes when its cancel icon is
 * tapped.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;

public class ExamplePopup extends BottomPopupView {
    private SelectListener listener;
    private Context context;
    public ExamplePopup(Context context,SelectListener listener) {
        super(context);
        this.listener=listener;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The cancel icon is the only control wired here; closing does not call the stored
        // listener.
        findViewById(R.id.iv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.view_example;
    }


    public interface SelectListener{
        void selectOK();
    }
}
