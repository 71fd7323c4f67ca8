/*
 * Binds the refresh layout, the evaluation list and the score text of PingJiaList2Activity's
 * window into its fields, and clears them again in unbind. Each lookup throws if the layout lacks
 * the id or the view has another type. unbind may run only once, since a second call finds the
 * target cleared and throws.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class PingJiaList2Activity_ViewBinding implements Unbinder {

  private PingJiaList2Activity target;

  public PingJiaList2Activity_ViewBinding(PingJiaList2Activity target) {
    // The decor view covers the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PingJiaList2Activity_ViewBinding(PingJiaList2Activity target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.pingfennum = Utils.findRequiredViewAsType(source, R.id.pingfennum, "field 'pingfennum'", TextView.class);
  }

  @Override
  public void unbind() {
    PingJiaList2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.pingfennum = null;
  }
}
