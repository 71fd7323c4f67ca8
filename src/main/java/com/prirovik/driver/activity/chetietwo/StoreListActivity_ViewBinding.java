/*
 * Connects StoreListActivity's tvServiceFee and llPrice fields to views found in the layout, and
 * sends tvConfirm taps to its onClick through a debouncing listener. unbind clears those fields
 * and the listener, and calling it a second time throws IllegalStateException.
 */
package com.prirovik.driver.activity.chetietwo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class StoreListActivity_ViewBinding implements Unbinder {
    private StoreListActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View viewTvConfirm;

    public StoreListActivity_ViewBinding(StoreListActivity target) {
        // Looks views up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
        this.target = target;

        View view;
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        StoreListActivity target = this.target;
        // Target is nulled on the first unbind, so this guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvServiceFee = null;
        target.llPrice = null;

        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
