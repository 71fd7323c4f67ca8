/*
 * Attaches MingXiV2's refresh layout, list and three text views from a laid-out view tree, and
 * routes taps on typeview, timeview and analyze to the target's single onClick. The three
 * clickable views are kept here only so unbind can detach their listeners. unbind then clears
 * everything, and it may run just once.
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

public class MingXiV2_ViewBinding implements Unbinder {
  private MingXiV2 target;

  private View view7f090e2a;

  private View view7f090a48;

  private View view7f090071;

  /**
   * Searches the window decor view, so the content layout must already be set or the required
   * lookups throw.
   */
  public MingXiV2_ViewBinding(MingXiV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MingXiV2_ViewBinding(final MingXiV2 target, View source) {
    this.target = target;

    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.typetext = Utils.findRequiredViewAsType(source, R.id.typetext, "field 'typetext'", TextView.class);
    // typeview, timeview and analyze all reach target.onClick, which tells them apart by the view
    // passed in; each view is also kept in a field for unbind.
    view = Utils.findRequiredView(source, R.id.typeview, "method 'onClick'");
    view7f090e2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeview, "method 'onClick'");
    view7f090a48 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.analyze, "method 'onClick'");
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MingXiV2 target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.tvTime = null;
    target.tvTotal = null;
    target.typetext = null;

    // Detaching each listener releases the target that the listener captured.
    view7f090e2a.setOnClickListener(null);
    view7f090e2a = null;
    view7f090a48.setOnClickListener(null);
    view7f090a48 = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
  }
}
