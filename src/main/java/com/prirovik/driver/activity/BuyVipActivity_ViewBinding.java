/*
 * Wires BuyVipActivity's annotated view fields to the views in its layout and routes taps on tv_ok
 * to the activity's onClick; unbind reverses both. The constructor needs the content view already
 * set, because each lookup is a required one that throws when the id is missing or the view has
 * another type.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.NoScrollListView;
import com.prirovik.driver.R;

public class BuyVipActivity_ViewBinding implements Unbinder {
  private BuyVipActivity target;

  /**
   * Keeps the tv_ok view so unbind can remove the listener attached to it.
   */
  private View view7f090c66;

  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
    this.target = target;

    View view;
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScrollListView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.sviptime = Utils.findRequiredViewAsType(source, R.id.sviptime, "field 'sviptime'", TextView.class);
    target.tv_driver_status = Utils.findRequiredViewAsType(source, R.id.tv_driver_status, "field 'tv_driver_status'", TextView.class);
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view7f090c66 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // dispatched.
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
    BuyVipActivity target = this.target;
    // A second unbind call throws instead of passing silently, since the target reference is
    // cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_login = null;
    target.listview = null;
    target.desc = null;
    target.sviptime = null;
    target.tv_driver_status = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.tv_ok = null;

    view7f090c66.setOnClickListener(null);
    view7f090c66 = null;
  }
}
