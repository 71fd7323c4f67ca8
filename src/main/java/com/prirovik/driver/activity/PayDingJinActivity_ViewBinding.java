/*
 * Connects the activity's fields and click handler to the views of its layout, and disconnects
 * them again. The constructor looks up each required view, stores it in the matching field of
 * target, and wraps the four clickable views in debouncing listeners that forward to
 * target.onClick. unbind then nulls those fields, removes the listeners and drops target, so it
 * must come after construction and only once.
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

public class PayDingJinActivity_ViewBinding implements Unbinder {
  private PayDingJinActivity target;

  /**
   * Kept so that unbind can remove the listeners set in the constructor.
   */
  private View viewTvOk;
  private View viewLlAliPay;
  private View viewLlWeChat;
  private View viewLlBlance;

  public PayDingJinActivity_ViewBinding(PayDingJinActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  public PayDingJinActivity_ViewBinding(final PayDingJinActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has another type, and names the field
    // in its error message.
    target.tvTitleStr = Utils.findRequiredViewAsType(source, R.id.tvTitleStr, "field 'tvTitleStr'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tvBlance, "field 'tvBlance'", TextView.class);
    target.tvStr = Utils.findRequiredViewAsType(source, R.id.tvStr, "field 'tvStr'", TextView.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.ivAliPay, "field 'ivAliPay'", ImageView.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.ivWeChat, "field 'ivWeChat'", ImageView.class);
    target.ivBlance = Utils.findRequiredViewAsType(source, R.id.ivBlance, "field 'ivBlance'", ImageView.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.llBody, "field 'llBody'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewTvOk = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAliPay, "method 'onClick'");
    viewLlAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeChat, "method 'onClick'");
    viewLlWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlance, "method 'onClick'");
    viewLlBlance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayDingJinActivity target = this.target;
    // A second unbind call throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleStr = null;
    target.tvTotalPrice = null;
    target.tvBlance = null;
    target.tvStr = null;
    target.ivAliPay = null;
    target.ivWeChat = null;
    target.ivBlance = null;
    target.llBody = null;

    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewLlAliPay.setOnClickListener(null);
    viewLlAliPay = null;
    viewLlWeChat.setOnClickListener(null);
    viewLlWeChat = null;
    viewLlBlance.setOnClickListener(null);
    viewLlBlance = null;
  }
}
