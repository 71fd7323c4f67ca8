/*
 * Wires a PayBondActivity to its layout. The constructor looks up six views by resource id into
 * the activity's fields. It attaches debounced click listeners to three views, and all three
 * forward to the activity's single onClick. unbind reverses each of these steps. The three clicked
 * views are also kept in their own fields, so unbind can detach their listeners after the
 * activity's fields are cleared.
 */
package com.prirovik.driver.activity.bond;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class PayBondActivity_ViewBinding implements Unbinder {
  private PayBondActivity target;

  private View view7f090d65;

  private View view7f090d66;

  private View view7f090d67;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public PayBondActivity_ViewBinding(PayBondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayBondActivity_ViewBinding(final PayBondActivity target, View source) {
    this.target = target;

    View view;
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    // tv_pay is both a field and a click target, so it is found once as a plain View. That one
    // instance is cast for the field and also kept in view7f090d65 for the listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view7f090d65 = view;
    // DebouncingOnClickListener drops clicks that arrive while one is already being handled, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_pay_status = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'll_pay_status'", LinearLayout.class);
    target.iv_pay_status = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'iv_pay_status'", ImageView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    // tv_pay_already and tv_pay_cancel have no field on the activity and are only click sources,
    // so onClick must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_pay_already, "method 'onClick'");
    view7f090d66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_cancel, "method 'onClick'");
    view7f090d67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayBondActivity target = this.target;
    // A second call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.rg_pay = null;
    target.tv_pay = null;
    target.ll_pay_status = null;
    target.iv_pay_status = null;
    target.tv_pay_status = null;

    // Clearing the listeners stops the anonymous classes, which capture target, from holding the
    // activity.
    view7f090d65.setOnClickListener(null);
    view7f090d65 = null;
    view7f090d66.setOnClickListener(null);
    view7f090d66 = null;
    view7f090d67.setOnClickListener(null);
    view7f090d67 = null;
  }
}
