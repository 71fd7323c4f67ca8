/*
 * Butter Knife binding that assigns the activity's refresh layout and RecyclerView fields from the
 * window's views, and nulls them on a single allowed unbind.
 */
package com.prirovik.driver.driving;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class DjPickAutoListActivity_ViewBinding implements Unbinder {
  private DjPickAutoListActivity target;

  @UiThread
  public DjPickAutoListActivity_ViewBinding(DjPickAutoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DjPickAutoListActivity_ViewBinding(DjPickAutoListActivity target, View source) {
    this.target = target;

    // A missing id or a type mismatch throws an IllegalStateException at bind time, not later at
    // first use.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DjPickAutoListActivity target = this.target;
    // Clearing target first means a second unbind call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, code in the activity must check refresh_layout before use, as its
    // network callback does.
    target.refresh_layout = null;
    target.recycler_view = null;
  }
}
