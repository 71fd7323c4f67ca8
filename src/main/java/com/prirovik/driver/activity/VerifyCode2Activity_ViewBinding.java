/*
 * Connects a VerifyCode2Activity to its layout: the constructor finds the code input and the send
 * and confirm views, stores them in the activity's fields, and routes clicks on both views to the
 * activity's onClick. unbind undoes all of this. The two View fields keep the clickable views, so
 * unbind can still detach their listeners after it has cleared the activity's fields.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class VerifyCode2Activity_ViewBinding implements Unbinder {
    private VerifyCode2Activity target;

    private View tvSendView;
    private View tvOkView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must be set
     * before this runs or the required lookups fail.
     */
    public VerifyCode2Activity_ViewBinding(VerifyCode2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerifyCode2Activity_ViewBinding(final VerifyCode2Activity target, View source) {
        this.target = target;

        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        tvSendView = view;
        // Both views share the activity's single onClick, so the clicked view is passed along for
        // the activity to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VerifyCode2Activity target = this.target;
        // target is nulled on the first call, so a second unbind throws rather than clearing
        // already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_code = null;
        target.tv_send = null;
        target.tv_ok = null;

        // Detaching the listeners drops the anonymous classes that capture the activity.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
