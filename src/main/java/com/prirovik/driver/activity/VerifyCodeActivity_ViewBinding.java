/*
 * Wires a VerifyCodeActivity to its layout. The constructor looks up the phone label, the code
 * input and the send and confirm views, assigns them to the activity's package-private fields, and
 * sends clicks on send and confirm to the activity's onClick. unbind then clears those fields and
 * listeners. The two View fields exist only so unbind can reach the clickable views once the
 * activity's own references are nulled.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
    private VerifyCodeActivity target;

    private View tvSendView;
    private View tvOkView;

    public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
        // Searches from the decor view, so this constructor works only after the activity's layout
        // has been inflated.
        this(target, target.getWindow().getDecorView());
    }

    public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
        this.target = target;

        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        View view;
        // One lookup yields both the field value and the click target; the message names both so a
        // missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        tvSendView = view;
        // The activity's onClick switches on the view id, so both listeners can forward to the
        // same method.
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
        VerifyCodeActivity target = this.target;
        // Nulling target first makes a repeated unbind fail loudly instead of calling
        // setOnClickListener on already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_phone = null;
        target.et_code = null;
        target.tv_send = null;
        target.tv_ok = null;

        tvSendView.setOnClickListener(null);
        tvSendView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
