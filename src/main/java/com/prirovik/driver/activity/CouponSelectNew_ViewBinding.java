/*
 * Wires CouponSelectNew's tabLayout and viewPager fields to their views under the given root,
 * which is the window's decor view by default. It throws if either view is missing or has another
 * type. unbind clears both fields and may run only once.
 */
package com.prirovik.driver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;

public class CouponSelectNew_ViewBinding implements Unbinder {
  private CouponSelectNew target;

  @UiThread
  public CouponSelectNew_ViewBinding(CouponSelectNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponSelectNew_ViewBinding(CouponSelectNew target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponSelectNew target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
