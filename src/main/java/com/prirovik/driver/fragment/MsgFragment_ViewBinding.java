/*
 * Binds a MsgFragment's view fields and click handlers to views found in an inflated layout, and
 * later clears them. The constructor looks up each required view by id, casting it where a type is
 * needed. It keeps the five containers it attaches listeners to, and sends every click on them to
 * the fragment's single onClick method. unbind may be called once, after construction; it nulls
 * the fragment's fields and detaches the listeners so the fragment stops holding views.
 */
package com.prirovik.driver.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.driver.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

public class MsgFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null is how a second unbind call is detected.
     */
    private MsgFragment target;

    /**
     * The five clickable containers are kept here only so unbind can remove their listeners, since
     * the fragment has no fields for them.
     */
    private View viewLl1;
    private View viewLl2;
    private View viewLl3;
    private View viewLl4;
    private View viewLl5;

    public MsgFragment_ViewBinding(final MsgFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if an id is absent from source, so a layout missing any of these
        // ids fails at bind time instead of leaving a null field. The quoted text names the field
        // in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.vTip1 = Utils.findRequiredView(source, R.id.vTip1, "field 'vTip1'");
        target.vTip2 = Utils.findRequiredView(source, R.id.vTip2, "field 'vTip2'");
        target.vTip3 = Utils.findRequiredView(source, R.id.vTip3, "field 'vTip3'");
        target.vTip4 = Utils.findRequiredView(source, R.id.vTip4, "field 'vTip4'");
        target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
        target.vTip5 = Utils.findRequiredView(source, R.id.vTip5, "field 'vTip5'");
        // One local variable is reused for each container, and all five share one onClick, so the
        // fragment must tell them apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.ll1, "method 'onClick'");
        viewLl1 = view;
        // DebouncingOnClickListener ignores clicks that arrive while a previous debounced click is
        // still being handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll2, "method 'onClick'");
        viewLl2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll3, "method 'onClick'");
        viewLl3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll4, "method 'onClick'");
        viewLl4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll5, "method 'onClick'");
        viewLl5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MsgFragment target = this.target;
        // A repeated unbind throws instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.vTip1 = null;
        target.vTip2 = null;
        target.vTip3 = null;
        target.vTip4 = null;
        target.mConversationLayout = null;
        target.vTip5 = null;

        // The listeners must be removed because each anonymous listener captures target, which the
        // views would otherwise keep reachable.
        viewLl1.setOnClickListener(null);
        viewLl1 = null;
        viewLl2.setOnClickListener(null);
        viewLl2 = null;
        viewLl3.setOnClickListener(null);
        viewLl3 = null;
        viewLl4.setOnClickListener(null);
        viewLl4 = null;
        viewLl5.setOnClickListener(null);
        viewLl5 = null;
    }
}
