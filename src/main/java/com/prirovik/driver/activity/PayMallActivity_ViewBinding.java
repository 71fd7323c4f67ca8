/*
 * Binds PayMallActivity's views and click handlers. The constructor looks up each required view by
 * id under the given root, assigns it to the matching activity field, and wires tv_pay,
 * tv_pay_already and tv_pay_cancel to target.onClick through DebouncingOnClickListener. The three
 * clickable views are kept so unbind() can detach their listeners, and unbind() may succeed only
 * once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class PayMallActivity_ViewBinding implements Unbinder {
  private PayMallActivity target;

  /**
   * Held only so unbind() can remove the click listeners it installed.
   */
  private View tvPayView;
  private View tvPayAlreadyView;
  private View tvPayCancelView;

  public PayMallActivity_ViewBinding(PayMallActivity target) {
    // With no root given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PayMallActivity_ViewBinding(final PayMallActivity target, View source) {
    this.target = target;

    View view;
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    // tv_pay is both a field and a click source, so it is looked up once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_pay_status = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'll_pay_status'", LinearLayout.class);
    target.iv_pay_status = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'iv_pay_status'", ImageView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    // tv_pay_already and tv_pay_cancel are bound only for clicks and have no activity field.
    view = Utils.findRequiredView(source, R.id.tv_pay_already, "method 'onClick'");
    tvPayAlreadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_cancel, "method 'onClick'");
    tvPayCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayMallActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.rg_pay = null;
    target.tv_pay = null;
    target.ll_pay_status = null;
    target.iv_pay_status = null;
    target.tv_pay_status = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvPayAlreadyView.setOnClickListener(null);
    tvPayAlreadyView = null;
    tvPayCancelView.setOnClickListener(null);
    tvPayCancelView = null;
  }
}
