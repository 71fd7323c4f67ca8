/*
 * Connects the activity's @BindView fields and its @OnClick handler to views under a root view,
 * which the one-argument constructor takes from the window's decor view. Each id is looked up as a
 * required view, and tvInvite is given a DebouncingOnClickListener that calls target.onClick.
 * unbind nulls those fields, removes the listener and throws if it is called a second time.
 */
package com.prirovik.driver.activity.inviteNewDriver;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class InviteNewDriverHistoryActivity_ViewBinding implements Unbinder {
    private InviteNewDriverHistoryActivity target;

    /**
     * Keeps the tvInvite view so unbind can still remove its listener after the target's field has
     * been nulled.
     */
    private View tvInviteView;

    public InviteNewDriverHistoryActivity_ViewBinding(InviteNewDriverHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteNewDriverHistoryActivity_ViewBinding(final InviteNewDriverHistoryActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from source, with a message naming the field that needed it.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.vBg = Utils.findRequiredView(source, R.id.vBg, "field 'vBg'");
        view = Utils.findRequiredView(source, R.id.tvInvite, "field 'tvInvite' and method 'onClick'");
        target.tvInvite = Utils.castView(view, R.id.tvInvite, "field 'tvInvite'", TextView.class);
        tvInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteNewDriverHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the check above.
        this.target = null;

        target.refresh_layout = null;
        target.recycler_view = null;
        target.vBg = null;
        target.tvInvite = null;

        tvInviteView.setOnClickListener(null);
        tvInviteView = null;
    }
}
