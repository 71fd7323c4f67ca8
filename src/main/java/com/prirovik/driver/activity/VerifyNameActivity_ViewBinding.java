/*
 * Binds a VerifyNameActivity to its layout: the constructor finds the two inputs and sends confirm
 * clicks to onClick, and unbind clears the inputs and the listener. The confirm view is kept in
 * tvOkView only so unbind can detach it.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class VerifyNameActivity_ViewBinding implements Unbinder {
    private VerifyNameActivity target;

    private View tvOkView;

    public VerifyNameActivity_ViewBinding(VerifyNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerifyNameActivity_ViewBinding(final VerifyNameActivity target, View source) {
        this.target = target;

        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        View view;
        // The confirm view is found only to receive its click listener and is never assigned to
        // the activity.
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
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
        VerifyNameActivity target = this.target;
        // target is nulled before the cleanup, so a second call throws instead of touching the
        // cleared listener view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;
        target.et_code = null;

        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
