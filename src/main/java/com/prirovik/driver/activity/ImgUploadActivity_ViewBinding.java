/*
 * Wires ImgUploadActivity to its layout: it looks up the two grids and the confirm button, stores
 * them in the activity's fields, and routes clicks on the confirm button and the question-mark
 * icon to onClick. The clicked views are kept so unbind can detach their listeners and clear the
 * activity's fields, and unbind may run only once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class ImgUploadActivity_ViewBinding implements Unbinder {
    private ImgUploadActivity target;

    private View view7f090c66;
    private View view7f09046f;

    /**
     * Uses the window's decor view as the root for all lookups.
     */
    public ImgUploadActivity_ViewBinding(ImgUploadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImgUploadActivity_ViewBinding(final ImgUploadActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if a view is missing or has the wrong type, so a layout
        // without these ids fails at bind time.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.recycler_view_other = Utils.findRequiredViewAsType(source, R.id.recycler_view_other, "field 'recycler_view_other'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        // Kept so unbind can detach the listener later.
        view7f090c66 = view;
        // The debouncing listener drops rapid repeat taps before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The question-mark icon is bound to onClick only; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.ivWen, "method 'onClick'");
        view7f09046f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ImgUploadActivity target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
        target.recycler_view_other = null;
        target.tv_ok = null;

        view7f090c66.setOnClickListener(null);
        view7f090c66 = null;
        view7f09046f.setOnClickListener(null);
        view7f09046f = null;
    }
}
