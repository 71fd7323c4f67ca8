/*
 * Binds SecPswdVerifyActivity's six digit slots and keypad to the views with those ids. Clicks on
 * the code row and on the OK view both route to target.onClick, which tells them apart by view id.
 * Each click goes through a debouncing listener. unbind reverses this once: it nulls the fields,
 * removes both listeners and throws if called again.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;
import com.prirovik.driver.widget.VirtualKeyboardView;

public class SecPswdVerifyActivity_ViewBinding implements Unbinder {
  private SecPswdVerifyActivity target;

  /**
   * Both clickable views are held so unbind can detach their listeners.
   */
  private View llCodeView;

  private View tvOkView;

  public SecPswdVerifyActivity_ViewBinding(SecPswdVerifyActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SecPswdVerifyActivity_ViewBinding(final SecPswdVerifyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist and be a TextView; the quoted text names the field in
    // the failure message.
    target.tv_code1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tv_code1'", TextView.class);
    target.tv_code2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tv_code2'", TextView.class);
    target.tv_code3 = Utils.findRequiredViewAsType(source, R.id.tv_code3, "field 'tv_code3'", TextView.class);
    target.tv_code4 = Utils.findRequiredViewAsType(source, R.id.tv_code4, "field 'tv_code4'", TextView.class);
    target.tv_code5 = Utils.findRequiredViewAsType(source, R.id.tv_code5, "field 'tv_code5'", TextView.class);
    target.tv_code6 = Utils.findRequiredViewAsType(source, R.id.tv_code6, "field 'tv_code6'", TextView.class);
    target.virtualKeyboardView = Utils.findRequiredViewAsType(source, R.id.virtualKeyboardView, "field 'virtualKeyboardView'", VirtualKeyboardView.class);
    view = Utils.findRequiredView(source, R.id.ll_code, "method 'onClick'");
    llCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecPswdVerifyActivity target = this.target;
    // target is nulled right after this check, so a repeat call fails here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_code1 = null;
    target.tv_code2 = null;
    target.tv_code3 = null;
    target.tv_code4 = null;
    target.tv_code5 = null;
    target.tv_code6 = null;
    target.virtualKeyboardView = null;

    // Removing the listeners drops their references to the activity.
    llCodeView.setOnClickListener(null);
    llCodeView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
