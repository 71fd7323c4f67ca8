/*
 * Butter Knife binding for DjOrderListActivity: the constructor looks up the tab layout and view
 * pager by id in the decor view, or in a given root view, and assigns them to the activity, and
 * unbind clears them again.
 */
package com.prirovik.driver.driving;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;

public class DjOrderListActivity_ViewBinding implements Unbinder {
  private DjOrderListActivity target;

  public DjOrderListActivity_ViewBinding(DjOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DjOrderListActivity_ViewBinding(DjOrderListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DjOrderListActivity target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
