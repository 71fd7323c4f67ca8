/*
 * Connects the fragment's recycler_view field to the view with that id under the given root,
 * failing if the view is missing or of another type. unbind sets the field back to null and throws
 * on a second call, because target is already cleared.
 */
package com.prirovik.driver.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class MyCouponListSelectFragment2_ViewBinding implements Unbinder {
  private MyCouponListSelectFragment2 target;

  public MyCouponListSelectFragment2_ViewBinding(MyCouponListSelectFragment2 target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCouponListSelectFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
