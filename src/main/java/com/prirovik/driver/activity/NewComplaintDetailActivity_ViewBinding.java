/*
 * Connects the views of NewComplaintDetailActivity's layout to its fields and sends clicks on the
 * appeal link and the three rating rows to its onClick. Every lookup is required, so the
 * constructor must run after the layout is in place, and a missing or wrongly typed view fails at
 * binding time rather than later. unbind reverses the work by clearing the fields and removing the
 * listeners. It may only be called once per binding.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class NewComplaintDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private NewComplaintDetailActivity target;

    /**
     * Views that carry click listeners are kept here so unbind can remove those listeners.
     */
    private View appealShowStateView;
    private View ll1View;
    private View ll2View;
    private View ll3View;

    public NewComplaintDetailActivity_ViewBinding(NewComplaintDetailActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public NewComplaintDetailActivity_ViewBinding(final NewComplaintDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvReplyContent1 = Utils.findRequiredViewAsType(source, R.id.tvReplyContent1, "field 'tvReplyContent1'", TextView.class);
        target.tvReplyContent2 = Utils.findRequiredViewAsType(source, R.id.tvReplyContent2, "field 'tvReplyContent2'", TextView.class);
        target.tvReplyTitle1 = Utils.findRequiredViewAsType(source, R.id.tvReplyTitle1, "field 'tvReplyTitle1'", TextView.class);
        target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tvReplyContent, "field 'tvReplyContent'", TextView.class);
        target.tvReplyStatus = Utils.findRequiredViewAsType(source, R.id.tvReplyStatus, "field 'tvReplyStatus'", TextView.class);
        target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tvReplyTime, "field 'tvReplyTime'", TextView.class);
        target.tvReplyTime1 = Utils.findRequiredViewAsType(source, R.id.tvReplyTime1, "field 'tvReplyTime1'", TextView.class);
        target.tvReplyTime2 = Utils.findRequiredViewAsType(source, R.id.tvReplyTime2, "field 'tvReplyTime2'", TextView.class);
        target.tvComplainedDriver = Utils.findRequiredViewAsType(source, R.id.tvComplainedDriver, "field 'tvComplainedDriver'", TextView.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvFabuTime = Utils.findRequiredViewAsType(source, R.id.tvFabuTime, "field 'tvFabuTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
        target.tvFromName = Utils.findRequiredViewAsType(source, R.id.tvFromName, "field 'tvFromName'", TextView.class);
        target.tvFromDetail = Utils.findRequiredViewAsType(source, R.id.tvFromDetail, "field 'tvFromDetail'", TextView.class);
        target.tvToName = Utils.findRequiredViewAsType(source, R.id.tvToName, "field 'tvToName'", TextView.class);
        target.tvToDetail = Utils.findRequiredViewAsType(source, R.id.tvToDetail, "field 'tvToDetail'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.llContent1 = Utils.findRequiredViewAsType(source, R.id.llContent1, "field 'llContent1'", LinearLayout.class);
        target.llContent2 = Utils.findRequiredViewAsType(source, R.id.llContent2, "field 'llContent2'", LinearLayout.class);
        target.llPingJia = Utils.findRequiredViewAsType(source, R.id.llPingJia, "field 'llPingJia'", LinearLayout.class);
        target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcvImg, "field 'rcvImg'", RecyclerView.class);
        target.llDriver = Utils.findRequiredViewAsType(source, R.id.llDriver, "field 'llDriver'", LinearLayout.class);
        // appealShowState is both a field and a click target. It is found once as a plain View,
        // cast to TextView for the field, and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.appealShowState, "field 'appealShowState' and method 'onClick'");
        target.appealShowState = Utils.castView(view, R.id.appealShowState, "field 'appealShowState'", TextView.class);
        appealShowStateView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap on the appeal
        // link does not post the appeal twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // descview and the three rating images are plain fields with no click handling.
        target.descview = Utils.findRequiredViewAsType(source, R.id.descview, "field 'descview'", TextView.class);
        target.ll1img = Utils.findRequiredViewAsType(source, R.id.ll1img, "field 'll1img'", ImageView.class);
        target.ll2img = Utils.findRequiredViewAsType(source, R.id.ll2img, "field 'll2img'", ImageView.class);
        target.ll3img = Utils.findRequiredViewAsType(source, R.id.ll3img, "field 'll3img'", ImageView.class);
        // The rating rows ll1 to ll3 are click targets only and have no field. Their icons are
        // bound separately above as ll1img to ll3img.
        view = Utils.findRequiredView(source, R.id.ll1, "method 'onClick'");
        ll1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll2, "method 'onClick'");
        ll2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll3, "method 'onClick'");
        ll3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewComplaintDetailActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call, even if clearing
        // fails partway.
        this.target = null;

        // Nulls every bound field so the activity no longer holds its views. Code that touches
        // these fields after unbind sees null.
        target.tvReplyContent1 = null;
        target.tvReplyContent2 = null;
        target.tvReplyTitle1 = null;
        target.tvReplyContent = null;
        target.tvReplyStatus = null;
        target.tvReplyTime = null;
        target.tvReplyTime1 = null;
        target.tvReplyTime2 = null;
        target.tvComplainedDriver = null;
        target.tvTypeName = null;
        target.tvContent = null;
        target.tvFabuTime = null;
        target.tvPrice = null;
        target.tvDistance = null;
        target.tvFromName = null;
        target.tvFromDetail = null;
        target.tvToName = null;
        target.tvToDetail = null;
        target.llContent = null;
        target.llContent1 = null;
        target.llContent2 = null;
        target.llPingJia = null;
        target.rcvImg = null;
        target.llDriver = null;
        target.appealShowState = null;
        target.descview = null;
        target.ll1img = null;
        target.ll2img = null;
        target.ll3img = null;

        // Listeners are removed so these views no longer reach the activity through
        // target.onClick.
        appealShowStateView.setOnClickListener(null);
        appealShowStateView = null;
        ll1View.setOnClickListener(null);
        ll1View = null;
        ll2View.setOnClickListener(null);
        ll2View = null;
        ll3View.setOnClickListener(null);
        ll3View = null;
    }
}
