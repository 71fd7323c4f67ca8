/*
 * Connects RecommendOrdersActivity's fields to views found under source and routes taps on
 * ll_time, ll_from and ll_to through one shared listener to target.onClick. Views given that
 * listener are recorded in clicked. unbind then nulls the fields and detaches the listeners, and
 * it may run only once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prirovik.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.List;

/** Binds the views and click handlers of RecommendOrdersActivity from its layout root (ButterKnife output form). */
public class RecommendOrdersActivity_ViewBinding implements Unbinder {
  private RecommendOrdersActivity target;
  /**
   * Records every view given the click listener so unbind can detach them. ll_from and ll_to
   * appear only here, with no field of their own.
   */
  private List<View> clicked = new ArrayList<>();

  public RecommendOrdersActivity_ViewBinding(RecommendOrdersActivity target, View source) {
    this.target = target;
    View view;
    // One debouncing listener instance serves all three clickable views, so a quick second tap on
    // any of them is ignored together with the first's.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // The findRequired calls throw when a view is missing or has the wrong type; the quoted text
    // names the field or method in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // ll_time is both a field and a click source, so it is found once, cast for the field, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'onClick'");
    target.ll_time = Utils.castView(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    view.setOnClickListener(click);
    clicked.add(view);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_from, "method 'onClick'");
    view.setOnClickListener(click);
    clicked.add(view);
    view = Utils.findRequiredView(source, R.id.ll_to, "method 'onClick'");
    view.setOnClickListener(click);
    clicked.add(view);
  }

  @Override
  public void unbind() {
    RecommendOrdersActivity target = this.target;
    // A second unbind fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that a repeat call always reaches the exception above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.ll_time = null;
    target.tv_from = null;
    target.tv_to = null;
    target.tv_time = null;

    // Removing the listeners drops their reference to the old activity. clicked becomes null, so
    // this binding object cannot be reused.
    for (View view : clicked) view.setOnClickListener(null);
    clicked = null;
  }
}
