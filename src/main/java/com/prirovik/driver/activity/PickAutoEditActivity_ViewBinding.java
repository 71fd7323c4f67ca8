/*
 * Binds the views of PickAutoEditActivity's window into the activity's fields and wires four of
 * them to its onClick method, then undoes both in unbind. The constructor does every lookup by
 * resource id through ButterKnife's Utils helpers, which throw if a required view is missing or
 * has the wrong type, so the layout must contain all these ids. The four clickable views are also
 * kept here so that unbind can detach their listeners. unbind may run only once, because the first
 * call clears the target.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.prirovik.driver.R;

public class PickAutoEditActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * released.
     */
    private PickAutoEditActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners; rv_from,
     * ll_pick_time and tv_submit have no field on the activity at all.
     */
    private View llToView;
    private View rvFromView;
    private View llPickTimeView;
    private View tvSubmitView;

    public PickAutoEditActivity_ViewBinding(PickAutoEditActivity target) {
        // The window's decor view is the root, so the lookups search the whole activity layout,
        // and the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PickAutoEditActivity_ViewBinding(final PickAutoEditActivity target, View source) {
        this.target = target;

        target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
        target.tv_from_hint = Utils.findRequiredViewAsType(source, R.id.tv_from_hint, "field 'tv_from_hint'", TextView.class);
        target.rv_to = Utils.findRequiredViewAsType(source, R.id.rv_to, "field 'rv_to'", RecyclerView.class);
        target.tv_to_hint = Utils.findRequiredViewAsType(source, R.id.tv_to_hint, "field 'tv_to_hint'", TextView.class);
        target.tv_to_add = Utils.findRequiredViewAsType(source, R.id.tv_to_add, "field 'tv_to_add'", TextView.class);
        target.tv_pick_time = Utils.findRequiredViewAsType(source, R.id.tv_pick_time, "field 'tv_pick_time'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", EditText.class);
        target.tv_price1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tv_price1'", EditText.class);
        target.ll_from = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'll_from'", LinearLayout.class);
        // ll_to is both a field and a click target, so it is found once as a plain View and then
        // cast separately, with a message that names both uses.
        View view = Utils.findRequiredView(source, R.id.ll_to, "field 'll_to' and method 'onClick'");
        target.ll_to = Utils.castView(view, R.id.ll_to, "field 'll_to'", RelativeLayout.class);
        llToView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // re-enable callback, so a rapid double tap runs onClick once. All four listeners call the
        // same onClick, which must tell them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.juli = Utils.findRequiredViewAsType(source, R.id.juli, "field 'juli'", TextView.class);
        target.labels1 = Utils.findRequiredViewAsType(source, R.id.labels1, "field 'labels1'", LabelsView.class);
        target.labels2 = Utils.findRequiredViewAsType(source, R.id.labels2, "field 'labels2'", LabelsView.class);
        view = Utils.findRequiredView(source, R.id.rv_from, "method 'onClick'");
        rvFromView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pick_time, "method 'onClick'");
        llPickTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PickAutoEditActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_car_type = null;
        target.tv_from_hint = null;
        target.rv_to = null;
        target.tv_to_hint = null;
        target.tv_to_add = null;
        target.tv_pick_time = null;
        target.tv_price = null;
        target.tv_price1 = null;
        target.ll_from = null;
        target.ll_to = null;
        target.title = null;
        target.address = null;
        target.juli = null;
        target.labels1 = null;
        target.labels2 = null;

        // Removing the listeners drops the anonymous classes' reference to the activity, so the
        // views no longer keep it reachable.
        llToView.setOnClickListener(null);
        llToView = null;
        rvFromView.setOnClickListener(null);
        rvFromView = null;
        llPickTimeView.setOnClickListener(null);
        llPickTimeView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
