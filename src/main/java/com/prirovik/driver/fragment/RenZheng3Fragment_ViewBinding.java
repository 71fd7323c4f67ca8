/*
 * Connects the views of RenZheng3Fragment's layout to its fields and sends their clicks to its
 * single onClick method, then undoes both in unbind. The constructor looks up each id in the given
 * root view and stores the typed view on the target. For clickable ids it also keeps the view in a
 * private field, so that unbind can later detach the listener. Every click handler forwards the
 * clicked view to target.onClick, so the fragment tells the sources apart by view id. unbind must
 * run at most once after the constructor; a second call throws IllegalStateException.
 */
package com.prirovik.driver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

/**
 * Binds one fragment instance to one view tree; a new view tree needs a new binding object.
 */
public class RenZheng3Fragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the views; it is set to null in unbind, and that null is how a repeated
     * unbind is detected.
     */
    private RenZheng3Fragment target;

    /**
     * Views that carry a click listener, kept only so unbind can clear them; the last three
     * (ll_time, ll_time1, ll_time2) have listeners but no field on the fragment.
     */
    private View view7f0901d6;
    private View view7f0901d2;
    private View view7f0901d4;
    private View view7f090184;
    private View view7f090185;
    private View view7f090186;
    private View view7f090187;
    private View view7f090188;
    private View view7f0903f3;
    private View view7f0901e7;
    private View view7f0901e8;
    private View view7f0901e9;

    public RenZheng3Fragment_ViewBinding(final RenZheng3Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the layout lacks
        // the id, so a layout missing any of these views fails here at bind time instead of later
        // with a null field.
        view = Utils.findRequiredView(source, R.id.ll_car_num, "field 'll_car_num' and method 'onClick'");
        // castView throws if the found view is not a LinearLayout; the same object is both
        // assigned to the field and given the listener.
        target.ll_car_num = Utils.castView(view, R.id.ll_car_num, "field 'll_car_num'", LinearLayout.class);
        view7f0901d6 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only text views are looked up and cast in one step and get no listener.
        target.tv_car_num = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tv_car_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_banche, "field 'll_banche' and method 'onClick'");
        target.ll_banche = Utils.castView(view, R.id.ll_banche, "field 'll_banche'", LinearLayout.class);
        view7f0901d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_banche = Utils.findRequiredViewAsType(source, R.id.tv_banche, "field 'tv_banche'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_baoxian, "field 'll_baoxian' and method 'onClick'");
        target.ll_baoxian = Utils.castView(view, R.id.ll_baoxian, "field 'll_baoxian'", LinearLayout.class);
        view7f0901d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_baoxian = Utils.findRequiredViewAsType(source, R.id.tv_baoxian, "field 'tv_baoxian'", TextView.class);
        // The image views iv_id_a through iv_id_shangyexian are clickable as well, and all of them
        // share target.onClick.
        view = Utils.findRequiredView(source, R.id.iv_id_a, "field 'iv_id_a' and method 'onClick'");
        target.iv_id_a = Utils.castView(view, R.id.iv_id_a, "field 'iv_id_a'", ImageView.class);
        view7f090184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_b, "field 'iv_id_b' and method 'onClick'");
        target.iv_id_b = Utils.castView(view, R.id.iv_id_b, "field 'iv_id_b'", ImageView.class);
        view7f090185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_c, "field 'iv_id_c' and method 'onClick'");
        target.iv_id_c = Utils.castView(view, R.id.iv_id_c, "field 'iv_id_c'", ImageView.class);
        view7f090186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_d, "field 'iv_id_d' and method 'onClick'");
        target.iv_id_d = Utils.castView(view, R.id.iv_id_d, "field 'iv_id_d'", ImageView.class);
        view7f090187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_shangyexian, "field 'iv_id_shangyexian' and method 'onClick'");
        target.iv_id_shangyexian = Utils.castView(view, R.id.iv_id_shangyexian, "field 'iv_id_shangyexian'", ImageView.class);
        view7f090188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_ok is both a field and a click source, so it is cast and also kept for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        view7f0903f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three time text views are display-only; their clicks are taken by the surrounding
        // ll_time rows bound below.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
        target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
        // ll_time, ll_time1 and ll_time2 are bound only for clicks: the fragment has no field for
        // them, so the reference kept here is the only one.
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
        view7f0901e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time1, "method 'onClick'");
        view7f0901e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time2, "method 'onClick'");
        view7f0901e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the rest of the method can
        // still reach the fragment's fields.
        RenZheng3Fragment target = this.target;
        // A null target means unbind already ran; calling it twice is treated as an error, not a
        // no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields stops it from holding the old view tree after that tree
        // is destroyed.
        target.ll_car_num = null;
        target.tv_car_num = null;
        target.ll_banche = null;
        target.tv_banche = null;
        target.ll_baoxian = null;
        target.tv_baoxian = null;
        target.iv_id_a = null;
        target.iv_id_b = null;
        target.iv_id_c = null;
        target.iv_id_d = null;
        target.iv_id_shangyexian = null;
        target.tv_ok = null;
        target.tv_time = null;
        target.tv_time1 = null;
        target.tv_time2 = null;

        // Each listener is an anonymous class that captures target, so it is removed from its view
        // to break the view-to-fragment reference as well.
        view7f0901d6.setOnClickListener(null);
        view7f0901d6 = null;
        view7f0901d2.setOnClickListener(null);
        view7f0901d2 = null;
        view7f0901d4.setOnClickListener(null);
        view7f0901d4 = null;
        view7f090184.setOnClickListener(null);
        view7f090184 = null;
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f090186.setOnClickListener(null);
        view7f090186 = null;
        view7f090187.setOnClickListener(null);
        view7f090187 = null;
        view7f090188.setOnClickListener(null);
        view7f090188 = null;
        view7f0903f3.setOnClickListener(null);
        view7f0903f3 = null;
        view7f0901e7.setOnClickListener(null);
        view7f0901e7 = null;
        view7f0901e8.setOnClickListener(null);
        view7f0901e8 = null;
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
    }
}
