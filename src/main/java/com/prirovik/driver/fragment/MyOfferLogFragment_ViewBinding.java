/*
 * Binds MyOfferLogFragment's views and the llTime click handler when constructed, and unbind
 * reverses every binding.
 */
package com.prirovik.driver.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class MyOfferLogFragment_ViewBinding implements Unbinder {
  private MyOfferLogFragment target;

  private View llTimeView;

  public MyOfferLogFragment_ViewBinding(final MyOfferLogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has a different type, so the layout
    // must contain all of these ids.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTime, "method 'onClick'");
    llTimeView = view;
    // Repeated taps that arrive in quick succession are dropped before onClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyOfferLogFragment target = this.target;
    // A second unbind throws. Clearing the fields is why the fragment's callbacks check
    // refresh_layout for null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.tvText = null;

    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
