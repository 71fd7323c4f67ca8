/*
 * Binds the recycler_view of WithdrawCouponListSelectFragment1 from its layout when constructed
 * and nulls that field on unbind.
 */
package com.prirovik.driver.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class WithdrawCouponListSelectFragment1_ViewBinding implements Unbinder {
  private WithdrawCouponListSelectFragment1 target;

  public WithdrawCouponListSelectFragment1_ViewBinding(WithdrawCouponListSelectFragment1 target,
      View source) {
    this.target = target;

    // This is a required lookup, so the constructor throws if the layout has no recycler_view of
    // that type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithdrawCouponListSelectFragment1 target = this.target;
    // unbind works once only. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
