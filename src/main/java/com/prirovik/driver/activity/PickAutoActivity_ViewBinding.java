/*
 * Binds the views of a PickAutoActivity layout, including a SmartRefreshLayout and a RecyclerView,
 * to the activity's fields, and routes taps on three views to the activity's onClick. Lookups use
 * Butter Knife's Utils, which throw when a required id is absent or has another type. Clickable
 * views are also kept privately so that unbind can detach their listeners. unbind may run only
 * once, and it nulls every bound field.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class PickAutoActivity_ViewBinding implements Unbinder {
  private PickAutoActivity target;

  /**
   * These are held only so unbind can clear the listeners. tv_order_log and tv_edit have no field
   * on the target.
   */
  private View tvStatusChangeClickable;
  private View tvOrderLogClickable;
  private View tvEditClickable;

  public PickAutoActivity_ViewBinding(PickAutoActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PickAutoActivity_ViewBinding(final PickAutoActivity target, View source) {
    this.target = target;

    target.tv_city_from = Utils.findRequiredViewAsType(source, R.id.tv_city_from, "field 'tv_city_from'", TextView.class);
    target.tv_city_to = Utils.findRequiredViewAsType(source, R.id.tv_city_to, "field 'tv_city_to'", TextView.class);
    target.tv_city_to1 = Utils.findRequiredViewAsType(source, R.id.tv_city_to1, "field 'tv_city_to1'", TextView.class);
    target.tv_city_to2 = Utils.findRequiredViewAsType(source, R.id.tv_city_to2, "field 'tv_city_to2'", TextView.class);
    target.tv_city_to3 = Utils.findRequiredViewAsType(source, R.id.tv_city_to3, "field 'tv_city_to3'", TextView.class);
    target.tv_city_to4 = Utils.findRequiredViewAsType(source, R.id.tv_city_to4, "field 'tv_city_to4'", TextView.class);
    target.tv_pick_time = Utils.findRequiredViewAsType(source, R.id.tv_pick_time, "field 'tv_pick_time'", TextView.class);
    target.tv_price_qujian = Utils.findRequiredViewAsType(source, R.id.tv_price_qujian, "field 'tv_price_qujian'", TextView.class);
    target.tv_guzhang = Utils.findRequiredViewAsType(source, R.id.tv_guzhang, "field 'tv_guzhang'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_status_change, "field 'tv_status_change' and method 'onClick'");
    target.tv_status_change = Utils.castView(view, R.id.tv_status_change, "field 'tv_status_change'", TextView.class);
    tvStatusChangeClickable = view;
    // The listener is debounced: repeat taps before it re-enables itself produce a single onClick
    // call, and every tap passes the tapped view to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names differ from the ids here: refresh_layout fills mRefreshLayout and recycler_view
    // fills mRecyclerView.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // tv_order_log and tv_edit are looked up only for their click handlers. Their descriptions
    // name just the method.
    view = Utils.findRequiredView(source, R.id.tv_order_log, "method 'onClick'");
    tvOrderLogClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    tvEditClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PickAutoActivity target = this.target;
    // Throws on a second call because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that reads these fields gets null.
    target.tv_city_from = null;
    target.tv_city_to = null;
    target.tv_city_to1 = null;
    target.tv_city_to2 = null;
    target.tv_city_to3 = null;
    target.tv_city_to4 = null;
    target.tv_pick_time = null;
    target.tv_price_qujian = null;
    target.tv_guzhang = null;
    target.tv_status_change = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Clearing the listeners releases the anonymous classes that capture the activity.
    tvStatusChangeClickable.setOnClickListener(null);
    tvStatusChangeClickable = null;
    tvOrderLogClickable.setOnClickListener(null);
    tvOrderLogClickable = null;
    tvEditClickable.setOnClickListener(null);
    tvEditClickable = null;
  }
}
