/*
 * Centered permission popup with two buttons. tvSubmit and ivClose each dismiss the popup first
 * and then report to the SelectListener passed in: selectOK for submit, closeOk for close. The
 * reporting goes through their listener and runnable classes.
 */
package com.prirovik.driver.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class OrderDetailPermissionPopup extends CenterPopupView {
    /**
     * Package-private so the post-dismiss runnables can read it. It may be null, and both
     * runnables check for that.
     */
    SelectListener listener;
    private Context context;

    public OrderDetailPermissionPopup(@NonNull Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    public interface SelectListener {
        void selectOK();

        void closeOk();
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvSubmit).setOnClickListener(new OrderDetailPermissionSubmitListener(this));
        findViewById(R.id.ivClose).setOnClickListener(new OrderDetailPermissionCloseListener(this));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_order_detail_permission;
    }


}
