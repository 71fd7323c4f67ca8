/*
 * Butter Knife binding for DjRecommendOrdersActivity. It fills the list, refresh and time/from/to
 * text fields. It sends clicks on the time, from and to rows to the activity's single onClick.
 * Field names differ from the layout ids for the list views, so the description strings, not the
 * ids, name the fields in error messages.
 */
package com.prirovik.driver.driving;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class DjRecommendOrdersActivity_ViewBinding implements Unbinder {
  private DjRecommendOrdersActivity target;

  /**
   * The three clickable rows are kept so unbind can remove their listeners.
   */
  private View view7b;

  private View view8e2;

  private View view531;

  @UiThread
  public DjRecommendOrdersActivity_ViewBinding(DjRecommendOrdersActivity target) {
    // The decor view is the lookup root, covering the entire window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DjRecommendOrdersActivity_ViewBinding(final DjRecommendOrdersActivity target, View source) {
    this.target = target;

    // mRefreshLayout and mRecyclerView are filled from ids refresh_layout and recycler_view. A
    // missing id throws and names the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // ll_time is found once, then cast to LinearLayout for the field and also given a click
    // listener.
    view7b = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'onClick'");
    target.ll_time = Utils.castView(view7b, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    // The debouncing listener ignores a second click that arrives before the first is dispatched.
    view7b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    // ll_from and ll_to trigger onClick but are not stored in the activity.
    view8e2 = Utils.findRequiredView(source, R.id.ll_from, "method 'onClick'");
    view8e2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view531 = Utils.findRequiredView(source, R.id.ll_to, "method 'onClick'");
    view531.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DjRecommendOrdersActivity target = this.target;
    // Only one unbind is allowed; target is nulled first so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.tv_time = null;
    target.ll_time = null;
    target.tv_from = null;
    target.tv_to = null;

    // Detaching listeners stops the views from holding a path back to the activity after unbind.
    view7b.setOnClickListener(null);
    view7b = null;
    view8e2.setOnClickListener(null);
    view8e2 = null;
    view531.setOnClickListener(null);
    view531 = null;
  }
}
