/*
 * Binds BondActivity's submit, status, name, price and tip text views from the layout and sends
 * submit clicks through a debouncing listener to the activity's onClick. unbind clears these
 * references and the listener, and throws if called a second time.
 */
package com.prirovik.driver.activity.bond;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class BondActivity_ViewBinding implements Unbinder {
  private BondActivity target;

  private View view7f090c14;

  public BondActivity_ViewBinding(BondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing or mistyped id throws here, naming the field or method.
   */
  public BondActivity_ViewBinding(final BondActivity target, View source) {
    this.target = target;

    // The submit view serves both as the tvSubmit field and as the click source, so it is fetched
    // once and cast.
    view7f090c14 = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view7f090c14, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f090c14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    BondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvTip = null;

    // Clearing the listener releases the anonymous listener's hold on the activity.
    view7f090c14.setOnClickListener(null);
    view7f090c14 = null;
  }
}
