/*
 * Connects YaJinFragment's layout views to its fields and sends clicks on tv_ok and tv_mingxi3 to
 * its onClick, which switches on the view id. The constructor must run against a root that
 * contains every id, because each lookup throws if one is missing. unbind reverses the binding
 * once and throws on a second call.
 */
package com.prirovik.driver.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class YaJinFragment_ViewBinding implements Unbinder {
    private YaJinFragment target;

    /**
     * Clickable views kept so that unbind can remove their listeners; tv_mingxi3 has no field on
     * the fragment, so this is its only reference.
     */
    private View view7f0903f3;
    private View view7f0903e7;

    public YaJinFragment_ViewBinding(final YaJinFragment target, View source) {
        this.target = target;

        View view;
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_balance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rl_balance'", RelativeLayout.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        target.rl_waiting = Utils.findRequiredViewAsType(source, R.id.rl_waiting, "field 'rl_waiting'", RelativeLayout.class);
        target.tv_waiting = Utils.findRequiredViewAsType(source, R.id.tv_waiting, "field 'tv_waiting'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        view7f0903f3 = view;
        // Debounced, so a quick double tap cannot start the payment request or the confirm dialog
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mingxi3, "method 'onClick'");
        view7f0903e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        YaJinFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here makes any later unbind fail at the check above.
        this.target = null;

        target.tv_status = null;
        target.tv_title = null;
        target.rl_balance = null;
        target.tv_account = null;
        target.rl_waiting = null;
        target.tv_waiting = null;
        target.tv_ok = null;
        target.tv_note = null;

        // Removing the listeners drops the reference to the fragment that each anonymous handler
        // captured.
        view7f0903f3.setOnClickListener(null);
        view7f0903f3 = null;
        view7f0903e7.setOnClickListener(null);
        view7f0903e7 = null;
    }
}
