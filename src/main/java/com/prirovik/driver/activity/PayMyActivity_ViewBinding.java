/*
 * Connects PayMyActivity's fields to the views in a root view and sends its three buttons' clicks
 * to target.onClick, then undoes all of it in unbind. The one-argument constructor uses the
 * window's decor view as the root. Each required lookup fails with an exception if the id is
 * missing or the view has the wrong type. Clicks go through DebouncingOnClickListener, which drops
 * a click that comes right after another. The three listener views are kept in fields only so
 * unbind can remove their listeners.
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

public class PayMyActivity_ViewBinding implements Unbinder {
  private PayMyActivity target;

  private View tvPayView;
  private View tvPayAlreadyView;
  private View tvPayCancelView;

  public PayMyActivity_ViewBinding(PayMyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayMyActivity_ViewBinding(final PayMyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_pay_status = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'll_pay_status'", LinearLayout.class);
    target.iv_pay_status = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'iv_pay_status'", ImageView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_already, "method 'onClick'");
    tvPayAlreadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_cancel, "method 'onClick'");
    tvPayCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayMyActivity target = this.target;
    // target is set to null before the views are released, so a second unbind throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.rg_pay = null;
    target.tv_pay = null;
    target.ll_pay_status = null;
    target.iv_pay_status = null;
    target.tv_pay_status = null;

    // Removing the listeners stops the anonymous classes from keeping the activity reachable
    // through these views.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvPayAlreadyView.setOnClickListener(null);
    tvPayAlreadyView = null;
    tvPayCancelView.setOnClickListener(null);
    tvPayCancelView = null;
  }
}
