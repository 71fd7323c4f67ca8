/*
 * Looks up four views in a view hierarchy by resource id, stores them in fields of a MainActivity,
 * and sets those fields back to null on unbind; unbind may be called only once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.driver.R;
import com.prirovik.driver.widget.MyViewPager;
import com.prirovik.driver.widget.TabButton;
import com.prirovik.driver.widget.TabButtonGroup;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * lookups below fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source hierarchy or the view is not of the
    // given class.
    target.mTabButtonGroup = Utils.findRequiredViewAsType(source, R.id.tab_groups, "field 'mTabButtonGroup'", TabButtonGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", MyViewPager.class);
    target.neice_status = Utils.findRequiredViewAsType(source, R.id.neice_status, "field 'neice_status'", TextView.class);
    target.xiaoxibt = Utils.findRequiredViewAsType(source, R.id.xiaoxibt, "field 'xiaoxibt'", TabButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabButtonGroup = null;
    target.mViewPager = null;
    target.neice_status = null;
    target.xiaoxibt = null;
  }
}
