/*
 * XPopup centered dialog with submit and close controls whose listeners dismiss it and then call
 * SelectListener.selectOK or cancel, skipping the call when the listener is null.
 */
package com.prirovik.driver.driving.widget;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class SysTipDialog extends CenterPopupView {

    /**
     * Package-private so the dismiss runnables can read it; may be null.
     */
    SelectListener listener;

    public SysTipDialog(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        this.findViewById(R.id.tvSubmit).setOnClickListener(new SysTipDialog$1(this));

        this.findViewById(R.id.tvClose).setOnClickListener(new SysTipDialog$2(this));
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must provide tvSubmit and tvClose, because onCreate binds listeners to both.
        return R.layout.view_popup_sys_tip;
    }


    public interface SelectListener {
        void selectOK();

        void cancel();
    }
}
