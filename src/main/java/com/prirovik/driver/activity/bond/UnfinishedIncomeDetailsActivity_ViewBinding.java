/*
 * Looks up the refresh layout and recycler view of an UnfinishedIncomeDetailsActivity by resource
 * id into its fields, and unbind sets both back to null. No click listeners are attached, so
 * unbinding only clears fields; a second unbind throws.
 */
package com.prirovik.driver.activity.bond;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class UnfinishedIncomeDetailsActivity_ViewBinding implements Unbinder {
  private UnfinishedIncomeDetailsActivity target;

  public UnfinishedIncomeDetailsActivity_ViewBinding(
      UnfinishedIncomeDetailsActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UnfinishedIncomeDetailsActivity_ViewBinding(
      UnfinishedIncomeDetailsActivity target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UnfinishedIncomeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
  }
}
