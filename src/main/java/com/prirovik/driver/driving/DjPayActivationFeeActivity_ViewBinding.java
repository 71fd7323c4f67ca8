/*
 * Butter Knife binding for DjPayActivationFeeActivity. The constructor looks up the price text,
 * the payment RadioGroup and the payment-status layout, and stores them in the activity's fields.
 * It routes clicks on the three pay/already-paid/cancel views to the activity's single onClick,
 * which tells them apart by view. unbind reverses all of this and may run only once per binding.
 */
package com.prirovik.driver.driving;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class DjPayActivationFeeActivity_ViewBinding implements Unbinder {
  private DjPayActivationFeeActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners later.
   */
  private View view94c;

  private View view520;

  private View viewe66;

  @UiThread
  public DjPayActivationFeeActivity_ViewBinding(DjPayActivationFeeActivity target) {
    // With no explicit root, views are searched in the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DjPayActivationFeeActivity_ViewBinding(final DjPayActivationFeeActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with an IllegalStateException naming the field if the id is absent
    // or the view has the wrong type.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    target.ll_pay_status = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'll_pay_status'", LinearLayout.class);
    view94c = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been dispatched.
    view94c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view520 = Utils.findRequiredView(source, R.id.tv_pay_already, "method 'onClick'");
    view520.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewe66 = Utils.findRequiredView(source, R.id.tv_pay_cancel, "method 'onClick'");
    viewe66.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DjPayActivationFeeActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching the null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.rg_pay = null;
    target.ll_pay_status = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    view94c.setOnClickListener(null);
    view94c = null;
    view520.setOnClickListener(null);
    view520 = null;
    viewe66.setOnClickListener(null);
    viewe66 = null;
  }
}
