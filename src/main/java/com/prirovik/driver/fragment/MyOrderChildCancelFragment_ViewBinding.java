/*
 * Binds the refresh layout and the list view of MyOrderChildCancelFragment to its fields, throws
 * at construction if either id is missing, and nulls both fields on unbind.
 */
package com.prirovik.driver.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class MyOrderChildCancelFragment_ViewBinding implements Unbinder {
  private MyOrderChildCancelFragment target;

  public MyOrderChildCancelFragment_ViewBinding(MyOrderChildCancelFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyOrderChildCancelFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
  }
}
