/*
 * Binds the activity's tab layout and view pager to its fields by looking them up by id under a
 * root view, and clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view, so it must run after the content view is set.
 */
package com.prirovik.driver.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;

public class MingxiActivity_ViewBinding implements Unbinder {
    private MingxiActivity target;

    public MingxiActivity_ViewBinding(MingxiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MingxiActivity_ViewBinding(MingxiActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MingxiActivity target = this.target;
        // The first unbind nulls target, so any later call fails here instead of silently clearing
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
