/*
 * Binds Web2's web content container by id, using the activity's decor view as the root when only
 * the activity is given; findRequiredViewAsType fails if the view is missing. unbind clears the
 * field once and throws if called again.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class Web2_ViewBinding implements Unbinder {
    private Web2 target;

    public Web2_ViewBinding(Web2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public Web2_ViewBinding(Web2 target, View source) {
        this.target = target;

        target.fl_web_content = Utils.findRequiredViewAsType(source, R.id.fl_web_content, "field 'fl_web_content'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        Web2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_web_content = null;
    }
}
