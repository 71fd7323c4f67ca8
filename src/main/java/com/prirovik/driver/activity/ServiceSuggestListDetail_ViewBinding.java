/*
 * Binds the detail screen's views and click handlers. The constructor looks up eleven views by id
 * into the activity's fields and gives each of the three rating rows a debouncing listener that
 * forwards to target.onClick. unbind reverses this by clearing the fields and detaching the
 * listeners, and the one-argument constructor searches from the window's decor view.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class ServiceSuggestListDetail_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private ServiceSuggestListDetail target;

  /**
   * The row views are kept only so unbind can remove their listeners.
   */
  private View ll1View;
  private View ll2View;
  private View ll3View;

  @UiThread
  public ServiceSuggestListDetail_ViewBinding(ServiceSuggestListDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceSuggestListDetail_ViewBinding(final ServiceSuggestListDetail target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type raises an error whose
    // message names the field given here.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvReplyStatus = Utils.findRequiredViewAsType(source, R.id.tvReplyStatus, "field 'tvReplyStatus'", TextView.class);
    target.llReplyContent = Utils.findRequiredViewAsType(source, R.id.llReplyContent, "field 'llReplyContent'", LinearLayout.class);
    target.llPingJia = Utils.findRequiredViewAsType(source, R.id.llPingJia, "field 'llPingJia'", LinearLayout.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tvReplyContent, "field 'tvReplyContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onClick'");
    ll1View = view;
    // DebouncingOnClickListener drops clicks that come too close together; all three rows call the
    // same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "method 'onClick'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll3, "method 'onClick'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSuggestListDetail target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvReplyStatus = null;
    target.llReplyContent = null;
    target.llPingJia = null;
    target.tvReplyContent = null;
    target.tvCreateTime = null;
    target.tvContent = null;
    target.recycler_view = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;

    // Removing the listeners matters because each anonymous listener captures target, so the rows
    // would otherwise keep the activity reachable.
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
  }
}
