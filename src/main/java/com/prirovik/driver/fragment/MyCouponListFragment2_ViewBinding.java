/*
 * Binds the fragment's recycler_view and refresh_layout fields from the inflated view, and nulls
 * them again in unbind. Both views are required, so a layout without either id fails during
 * construction.
 */
package com.prirovik.driver.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalriza.common.widget.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class MyCouponListFragment2_ViewBinding implements Unbinder {
  private MyCouponListFragment2 target;

  public MyCouponListFragment2_ViewBinding(MyCouponListFragment2 target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", MyRecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponListFragment2 target = this.target;
    // A second unbind call throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.refresh_layout = null;
  }
}
