/*
 * Fills HomeOrderFragment's list and refresh layout fields from the layout root; unbind nulls them
 * and drops the fragment.
 */
package com.prirovik.driver.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.prirovik.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds the views and click handlers of HomeOrderFragment from its layout root (ButterKnife output form). */
public class HomeOrderFragment_ViewBinding implements Unbinder {
  private HomeOrderFragment target;

  /**
   * Fails at bind time with IllegalStateException if either id is missing or names a view of
   * another class.
   */
  public HomeOrderFragment_ViewBinding(HomeOrderFragment target, View source) {
    this.target = target;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeOrderFragment target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
