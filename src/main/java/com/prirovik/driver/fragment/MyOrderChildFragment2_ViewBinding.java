/*
 * Binds the views of MyOrderChildFragment2 from its inflated layout into the fragment's fields and
 * routes clicks on the llTime view to the fragment's onClick. The constructor does all lookups at
 * once, and unbind later reverses them.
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

/**
 * The lookups use required-view helpers, so a missing id or a view of the wrong type fails while
 * the constructor runs, not later when the field is used.
 */
public class MyOrderChildFragment2_ViewBinding implements Unbinder {
  private MyOrderChildFragment2 target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was attached to.
   */
  private View llTimeView;

  public MyOrderChildFragment2_ViewBinding(final MyOrderChildFragment2 target, View source) {
    this.target = target;

    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTime, "method 'onClick'");
    llTimeView = view;
    // The debouncing listener suppresses rapid repeated taps, so a burst of clicks on the time row
    // reaches target.onClick once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderChildFragment2 target = this.target;
    // A null target means unbind has already run; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.tvText = null;

    // Removing the listener drops the anonymous class, which holds the fragment, from the view.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
