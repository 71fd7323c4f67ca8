/*
 * Binds the refresh layout and recycler view of ServiceOrderSelectCancelFragment by id, and throws
 * an IllegalStateException if either is missing or of the wrong type. unbind() nulls both fields
 * and throws on a second call, because the first call clears target.
 */
package com.prirovik.driver.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class ServiceOrderSelectCancelFragment_ViewBinding implements Unbinder {
  private ServiceOrderSelectCancelFragment target;

  public ServiceOrderSelectCancelFragment_ViewBinding(ServiceOrderSelectCancelFragment target,
      View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceOrderSelectCancelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
  }
}
