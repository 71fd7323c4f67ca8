/*
 * Binds AccountLogOffActivity's views for ButterKnife. The constructor looks up the title, text,
 * submit button and list views in the given root and assigns them to the activity's fields. It
 * wraps the submit button's click in a debouncing listener that forwards to the activity's
 * onClick. unbind reverses this by clearing the fields and detaching the listener.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class AccountLogOffActivity_ViewBinding implements Unbinder {
    private AccountLogOffActivity target;

    public AccountLogOffActivity_ViewBinding(AccountLogOffActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public AccountLogOffActivity_ViewBinding(AccountLogOffActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
        View view;
        // The required lookup fails with an exception if the layout has no tvSubmit view.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        // Kept so unbind can remove the click listener after the activity's field is cleared.
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AccountLogOffActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind is allowed only once per
        // binding.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvText = null;
        target.tvSubmit = null;
        target.recyclerView = null;

        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }

    private View tvSubmitView;
}
