/*
 * Fills HomeBackOrderFragment's refresh layout, list and labels fields from the layout root, and
 * clears them again in unbind.
 */
package com.prirovik.driver.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.donkingliang.labels.LabelsView;
import com.prirovik.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds the views and click handlers of HomeBackOrderFragment from its layout root (ButterKnife output form). */
public class HomeBackOrderFragment_ViewBinding implements Unbinder {
  private HomeBackOrderFragment target;

  /**
   * Each lookup throws IllegalStateException with the quoted field description when the id is
   * missing or the view has another class, so layout mistakes surface at bind time.
   */
  public HomeBackOrderFragment_ViewBinding(HomeBackOrderFragment target, View source) {
    this.target = target;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
  }

  @Override
  public void unbind() {
    HomeBackOrderFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.labels = null;
  }
}
