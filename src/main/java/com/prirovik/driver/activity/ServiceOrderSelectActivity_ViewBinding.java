/*
 * Assigns ServiceOrderSelectActivity's tab layout and view pager from a root view, the window's
 * decor view by default, and nulls both fields again in unbind. No click listeners are attached
 * here.
 */
package com.prirovik.driver.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;

public class ServiceOrderSelectActivity_ViewBinding implements Unbinder {
  private ServiceOrderSelectActivity target;

  public ServiceOrderSelectActivity_ViewBinding(ServiceOrderSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceOrderSelectActivity_ViewBinding(ServiceOrderSelectActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ServiceOrderSelectActivity target = this.target;
    // Rejects a second unbind, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewPager = null;
  }
}
