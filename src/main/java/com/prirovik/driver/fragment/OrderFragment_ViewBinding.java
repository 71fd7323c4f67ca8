/*
 * Connects OrderFragment to its inflated layout. The constructor finds each required view under
 * source, stores it in the fragment's fields, and gives five clickable views debouncing listeners
 * that all forward to target.onClick. Those five views are also kept here so that unbind can
 * detach their listeners. unbind may run once after construction; it nulls the fragment's view
 * fields and this object's references.
 */
package com.prirovik.driver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private OrderFragment target;

  /**
   * Views that carry click listeners, kept so unbind can remove them, including ll_from, ll_to and
   * ll_time, which have no field on the fragment.
   */
  private View tvClearView;
  private View ivCloseView;
  private View llFromView;
  private View llToView;
  private View llTimeView;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view is not of the requested class.
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onClick'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    tvClearView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_from, "method 'onClick'");
    llFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to, "method 'onClick'");
    llToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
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
    OrderFragment target = this.target;
    // Calling unbind twice fails here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_filter = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tv_time = null;
    target.ll_close = null;
    target.tv_clear = null;
    target.iv_close = null;

    // Removing the listeners drops the anonymous listeners, which each hold a reference to the
    // fragment.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llFromView.setOnClickListener(null);
    llFromView = null;
    llToView.setOnClickListener(null);
    llToView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
