/*
 * Connects SecPswdSetActivity's annotated fields and its click handler to views in the layout, and
 * disconnects them again. The constructor looks up each required view by id and casts it into the
 * matching field. It then wires the code row's click to target.onClick through a debouncing
 * listener. unbind clears those fields and the listener, and succeeds only once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;
import com.prirovik.driver.widget.VirtualKeyboardView;

public class SecPswdSetActivity_ViewBinding implements Unbinder {
  private SecPswdSetActivity target;

  /**
   * Kept so unbind can remove the click listener from the code row.
   */
  private View llCodeView;

  public SecPswdSetActivity_ViewBinding(SecPswdSetActivity target) {
    // Without an explicit root view, lookups search the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public SecPswdSetActivity_ViewBinding(final SecPswdSetActivity target, View source) {
    this.target = target;

    View view;
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.tv_code1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tv_code1'", TextView.class);
    target.tv_code2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tv_code2'", TextView.class);
    target.tv_code3 = Utils.findRequiredViewAsType(source, R.id.tv_code3, "field 'tv_code3'", TextView.class);
    target.tv_code4 = Utils.findRequiredViewAsType(source, R.id.tv_code4, "field 'tv_code4'", TextView.class);
    target.tv_code5 = Utils.findRequiredViewAsType(source, R.id.tv_code5, "field 'tv_code5'", TextView.class);
    target.tv_code6 = Utils.findRequiredViewAsType(source, R.id.tv_code6, "field 'tv_code6'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.virtualKeyboardView = Utils.findRequiredViewAsType(source, R.id.virtualKeyboardView, "field 'virtualKeyboardView'", VirtualKeyboardView.class);
    // The quoted text names the handler in the failure message if the required view is absent.
    view = Utils.findRequiredView(source, R.id.ll_code, "method 'onClick'");
    llCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecPswdSetActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_msg = null;
    target.tv_code1 = null;
    target.tv_code2 = null;
    target.tv_code3 = null;
    target.tv_code4 = null;
    target.tv_code5 = null;
    target.tv_code6 = null;
    target.tv_ok = null;
    target.virtualKeyboardView = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    llCodeView.setOnClickListener(null);
    llCodeView = null;
  }
}
