/*
 * Hooks a VerifyName2Activity to its layout. The constructor finds the name, ID number and code
 * inputs and the send view, stores them in the activity, and forwards clicks on send and confirm
 * to onClick. The confirm view is looked up only to receive a listener and is never stored in the
 * activity, so unbind clears four activity fields but two listeners. tvSendView and tvOkView hold
 * the clickable views for that cleanup.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class VerifyName2Activity_ViewBinding implements Unbinder {
    private VerifyName2Activity target;

    private View tvSendView;
    private View tvOkView;

    public VerifyName2Activity_ViewBinding(VerifyName2Activity target) {
        // Looks views up under the decor view, which requires the activity's content view to be in
        // place already.
        this(target, target.getWindow().getDecorView());
    }

    public VerifyName2Activity_ViewBinding(final VerifyName2Activity target, View source) {
        this.target = target;

        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        tvSendView = view;
        // Both listeners forward to the same onClick, which picks its action from the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The message mentions only the method because this view is needed just for its click, not
        // as a field.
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
        VerifyName2Activity target = this.target;
        // Because target is cleared on the first call, calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;
        target.et_number = null;
        target.et_code = null;
        target.tv_send = null;

        // Removing the listeners releases their captured reference to the activity.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
