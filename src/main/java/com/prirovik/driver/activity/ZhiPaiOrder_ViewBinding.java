/*
 * Looks up the refresh layout and the recycler view in ZhiPaiOrder's content by id and stores them
 * in the activity's fields, throwing if either is missing or has another type. unbind clears both
 * fields and throws if it is called a second time. No click listeners are attached, so unbind has
 * nothing else to detach.
 */
package com.prirovik.driver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class ZhiPaiOrder_ViewBinding implements Unbinder {
  private ZhiPaiOrder target;

  @UiThread
  public ZhiPaiOrder_ViewBinding(ZhiPaiOrder target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiPaiOrder_ViewBinding(ZhiPaiOrder target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiPaiOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
