/*
 * Wires PayFineActivity's views and click handlers by id. The constructor looks up each required
 * view, assigns it to the activity's field, and sends clicks on the confirm button and the three
 * payment rows to the single onClick through debouncing listeners, so quick repeated taps are
 * dropped. unbind reverses every step, nulling fields and detaching listeners.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

/**
 * Holds the activity and the four clickable views so unbind can detach their listeners later.
 */
public class PayFineActivity_ViewBinding implements Unbinder {
  private PayFineActivity target;

  private View tvOkView;
  private View llAliPayView;
  private View llWeChatView;
  private View llBlanceView;

  public PayFineActivity_ViewBinding(PayFineActivity target) {
    // Binds against the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PayFineActivity_ViewBinding(final PayFineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is missing or the view has
    // the wrong type.
    target.tvTitleStr = Utils.findRequiredViewAsType(source, R.id.tvTitleStr, "field 'tvTitleStr'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvTechnoLogyFeeFine = Utils.findRequiredViewAsType(source, R.id.tvTechnoLogyFeeFine, "field 'tvTechnoLogyFeeFine'", TextView.class);
    target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tvBlance, "field 'tvBlance'", TextView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.ivAliPay, "field 'ivAliPay'", ImageView.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.ivWeChat, "field 'ivWeChat'", ImageView.class);
    target.ivBlance = Utils.findRequiredViewAsType(source, R.id.ivBlance, "field 'ivBlance'", ImageView.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.llBody, "field 'llBody'", LinearLayout.class);
    // All four clickable views share the activity's onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAliPay, "method 'onClick'");
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeChat, "method 'onClick'");
    llWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlance, "method 'onClick'");
    llBlanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayFineActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleStr = null;
    target.tvTotalPrice = null;
    target.tvTechnoLogyFeeFine = null;
    target.tvBlance = null;
    target.ivAliPay = null;
    target.ivWeChat = null;
    target.ivBlance = null;
    target.llBody = null;

    // Detaching listeners stops late clicks from reaching an activity whose fields are already
    // null.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    llWeChatView.setOnClickListener(null);
    llWeChatView = null;
    llBlanceView.setOnClickListener(null);
    llBlanceView = null;
  }
}
