/*
 * Binds Web3's web view, signature image and sign block by id, using the activity's decor view as
 * the root when only the activity is passed. Each findRequiredViewAsType call fails if a view is
 * missing or has the wrong type, so the layout must hold all three. unbind nulls the fields and
 * throws if the binding was already cleared.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class Web3_ViewBinding implements Unbinder {
    private Web3 target;

    public Web3_ViewBinding(Web3 target) {
        this(target, target.getWindow().getDecorView());
    }

    public Web3_ViewBinding(Web3 target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.ivImage1, "field 'ivImage1'", ImageView.class);
        target.llSign = Utils.findRequiredViewAsType(source, R.id.llSign, "field 'llSign'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Web3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.ivImage1 = null;
        target.llSign = null;
    }
}
