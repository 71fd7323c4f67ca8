/*
 * Connects the fragment's refresh_layout, recycler_view and tvText fields to their views and sends
 * llTime clicks to its onClick through a DebouncingOnClickListener. unbind nulls those fields and
 * removes the click listener, and it can run only once.
 */
package com.prirovik.driver.driving.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class DjMyOrderChildFragment_ViewBinding implements Unbinder {
  private DjMyOrderChildFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View llTimeView;

  @UiThread
  public DjMyOrderChildFragment_ViewBinding(final DjMyOrderChildFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout has no view with this id or the view has the
    // wrong type.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTime, "method 'onClick'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DjMyOrderChildFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.tvText = null;

    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
