/*
 * Connects OrderRecommendFragment to its inflated layout, in the same way as the order-filter
 * binding, plus the refresh layout and recycler view fields. The constructor finds each required
 * view under source, assigns it to the fragment, and gives tv_clear, iv_close, ll_from, ll_to and
 * ll_time debouncing listeners that all forward to target.onClick. unbind may run once after
 * construction; it nulls every fragment field it set and detaches the five listeners through the
 * views kept here.
 */
package com.prirovik.driver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class OrderRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; cleared by unbind, which is how a repeated unbind is detected.
   */
  private OrderRecommendFragment target;

  /**
   * Views holding click listeners, kept because ll_from, ll_to and ll_time are not stored on the
   * fragment but still need their listeners removed in unbind.
   */
  private View tvClearView;
  private View ivCloseView;
  private View llFromView;
  private View llToView;
  private View llTimeView;

  public OrderRecommendFragment_ViewBinding(final OrderRecommendFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view is not of
    // the requested class, so a layout lacking any of these views fails at bind time.
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onClick'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    tvClearView = view;
    // Debouncing drops a click that follows another too closely, so one quick double tap does not
    // run onClick twice.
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
    // The pull-to-refresh container and list are bound only as fields, with no listeners here, so
    // unbind only has to null them.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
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
    OrderRecommendFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_filter = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tv_time = null;
    target.ll_close = null;
    target.tv_clear = null;
    target.iv_close = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the anonymous listeners, which each capture the fragment.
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
