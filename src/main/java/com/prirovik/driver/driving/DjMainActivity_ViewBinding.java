/*
 * Connects DjMainActivity's fields to its layout: a view pager, a status text, a tab group with
 * four tab buttons and one plain view. It attaches no click listeners, so unbind only has to null
 * those fields.
 */
package com.prirovik.driver.driving;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.driver.R;
import com.prirovik.driver.widget.MyViewPager;
import com.prirovik.driver.widget.TabButton;
import com.prirovik.driver.widget.TabButtonGroup;

/**
 * Only the target is kept, because no listeners need to be detached later.
 */
public class DjMainActivity_ViewBinding implements Unbinder {
  private DjMainActivity target;

  @UiThread
  public DjMainActivity_ViewBinding(DjMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DjMainActivity_ViewBinding(DjMainActivity target, View source) {
    this.target = target;

    // The field mViewPager is bound to the view whose id is viewPager, and mTabButtonGroup to
    // tab_groups, so each field name and its layout id differ.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", MyViewPager.class);
    target.neice_status = Utils.findRequiredViewAsType(source, R.id.neice_status, "field 'neice_status'", TextView.class);
    target.mTabButtonGroup = Utils.findRequiredViewAsType(source, R.id.tab_groups, "field 'mTabButtonGroup'", TabButtonGroup.class);
    target.homebt = Utils.findRequiredViewAsType(source, R.id.homebt, "field 'homebt'", TabButton.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", TabButton.class);
    target.xiaoxibt = Utils.findRequiredViewAsType(source, R.id.xiaoxibt, "field 'xiaoxibt'", TabButton.class);
    target.tab4 = Utils.findRequiredViewAsType(source, R.id.tab4, "field 'tab4'", TabButton.class);
    // xian is bound as a plain View, with no cast to a specific type.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
  }

  @Override
  public void unbind() {
    DjMainActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.neice_status = null;
    target.mTabButtonGroup = null;
    target.homebt = null;
    target.tab2 = null;
    target.xiaoxibt = null;
    target.tab4 = null;
    target.xian = null;
  }
}
