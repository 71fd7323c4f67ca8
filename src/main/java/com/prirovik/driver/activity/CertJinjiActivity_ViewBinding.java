/*
 * Connects CertJinjiActivity's fields and click handler to its views. The constructor looks up
 * et_name, et_phone and tv_ok under the source view and wires tv_ok to onClick. unbind reverses
 * this and may run only once, after which the activity's two EditText fields are null.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class CertJinjiActivity_ViewBinding implements Unbinder {
    private CertJinjiActivity target;

    private View view7f090c66;

    public CertJinjiActivity_ViewBinding(CertJinjiActivity target) {
        // The one-argument form searches from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CertJinjiActivity_ViewBinding(final CertJinjiActivity target, View source) {
        this.target = target;

        View view;
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        // The description string is used in the error raised when the view is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        view7f090c66 = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // on tv_ok does not call submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CertJinjiActivity target = this.target;
        // A second unbind call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;
        target.et_phone = null;

        // Clearing the listener drops the anonymous listener's reference to the activity.
        view7f090c66.setOnClickListener(null);
        view7f090c66 = null;
    }
}
