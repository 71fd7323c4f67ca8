/*
 * Binds DjHomeOrderFragment's refresh layout, list, and time, from and to views by id. Clicks on
 * ll_time, ll_from and ll_to go to the fragment's single onClick, and unbind nulls the fields and
 * removes the three listeners.
 */
package com.prirovik.driver.driving.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prirovik.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DjHomeOrderFragment_ViewBinding implements Unbinder {
  private DjHomeOrderFragment target;

  /**
   * Kept for unbind; ll_from and ll_to have no fragment field, so these are the only references to
   * them.
   */
  private View view_ll_time;
  private View view_ll_from;
  private View view_ll_to;

  @UiThread
  public DjHomeOrderFragment_ViewBinding(final DjHomeOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Found once, cast for the field and given the listener, so the field and the listener share
    // one view.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'onClick'");
    target.ll_time = Utils.castView(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    view_ll_time = view;
    // Debounced through one shared flag: a second tap on any of the three rows is dropped until
    // the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_from, "method 'onClick'");
    view_ll_from = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to, "method 'onClick'");
    view_ll_to = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because target is null after the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    DjHomeOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.tv_time = null;
    target.ll_time = null;
    target.tv_from = null;
    target.tv_to = null;

    // The anonymous listeners hold the fragment, so removing them releases it from views that may
    // outlive it.
    view_ll_time.setOnClickListener(null);
    view_ll_time = null;
    view_ll_from.setOnClickListener(null);
    view_ll_from = null;
    view_ll_to.setOnClickListener(null);
    view_ll_to = null;
  }
}
