/*
 * Binds the fragment's refresh and list views: the constructor finds both by id in the inflated
 * view and assigns them, and unbind sets them and the held target to null. After unbind, the
 * fragment's null checks on refresh_layout stop late responses.
 */
package com.prirovik.driver.activity.inviteNewDriver;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class InviteNewDriverRegistListFragment_ViewBinding implements Unbinder {
  private InviteNewDriverRegistListFragment target;

  public InviteNewDriverRegistListFragment_ViewBinding(InviteNewDriverRegistListFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteNewDriverRegistListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
  }
}
