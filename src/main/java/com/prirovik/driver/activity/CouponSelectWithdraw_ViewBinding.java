/*
 * Wires CouponSelectWithdraw's tabLayout and viewPager fields to the matching views under the
 * given root, which is the decor view by default. It fails fast if either view is missing or has
 * the wrong type. unbind nulls both fields and is allowed once.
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

public class CouponSelectWithdraw_ViewBinding implements Unbinder {
  private CouponSelectWithdraw target;

  @UiThread
  public CouponSelectWithdraw_ViewBinding(CouponSelectWithdraw target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponSelectWithdraw_ViewBinding(CouponSelectWithdraw target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponSelectWithdraw target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
