/*
 * Binds the OK button and the text view of MsgDialogActivity to its fields and routes OK taps to
 * its onClick through a debouncing listener. The button view is also kept here so unbind can
 * remove the listener after clearing the activity's fields. A second unbind throws.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class MsgDialogActivity_ViewBinding implements Unbinder {
  private MsgDialogActivity target;

  private View tvOkView;

  public MsgDialogActivity_ViewBinding(MsgDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgDialogActivity_ViewBinding(final MsgDialogActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tv_ok field and the click handler, and castView checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ok = null;
    target.tvText = null;

    // Clearing the listener releases the anonymous class's reference to the activity.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
