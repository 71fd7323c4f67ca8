/*
 * Binds the five annotated view fields of ServiceSuggestActivity by id and fails with the field's
 * name if a view is missing or has the wrong type; unbind sets the fields back to null.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class ServiceSuggestActivity_ViewBinding implements Unbinder {
    private ServiceSuggestActivity target;

    public ServiceSuggestActivity_ViewBinding(ServiceSuggestActivity target) {
        // The one-argument form looks up the views in the window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceSuggestActivity_ViewBinding(ServiceSuggestActivity target, View source) {
        this.target = target;

        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recycler_view_img, "field 'recyclerViewImg'", RecyclerView.class);
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    }

    @Override
    public void unbind() {
        ServiceSuggestActivity target = this.target;
        // unbind works once; a second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvText = null;
        target.recyclerView = null;
        target.recyclerViewImg = null;
        target.tv_ok = null;
        target.et_content = null;
    }
}
