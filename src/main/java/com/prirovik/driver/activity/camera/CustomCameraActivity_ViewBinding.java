/*
 * Binds CustomCameraActivity's three view fields and routes clicks on llTakePhone and llLight to
 * its onClick. The clicked views are kept so that unbind can detach their listeners. The
 * one-argument constructor searches the window's decor view. The findRequired helpers fail when a
 * view is missing or has the wrong type. unbind clears everything and may run only once.
 */
package com.prirovik.driver.activity.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class CustomCameraActivity_ViewBinding implements Unbinder {
    private CustomCameraActivity target;

    /**
     * Held only so unbind can remove the click listeners.
     */
    private View view7f09060f;
    private View view7f0905b2;

    @UiThread
    public CustomCameraActivity_ViewBinding(CustomCameraActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomCameraActivity_ViewBinding(final CustomCameraActivity target, View source) {
        this.target = target;

        View view;
        target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
        target.ivLight = Utils.findRequiredViewAsType(source, R.id.ivLight, "field 'ivLight'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llTakePhone, "method 'onClick'");
        view7f09060f = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, in addition
        // to the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llLight, "method 'onClick'");
        view7f0905b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomCameraActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.previewView = null;
        target.ivLight = null;
        target.tvName = null;

        view7f09060f.setOnClickListener(null);
        view7f09060f = null;
        view7f0905b2.setOnClickListener(null);
        view7f0905b2 = null;
    }
}
