/*
 * Connects a SignActivity to its layout. It stores the signature board in the tuya field and
 * routes clicks on the confirm, redo and back buttons to onClick. unbind clears the field and
 * detaches all three listeners, and may run only once.
 */
package com.prirovik.driver.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.HandwritingBoardView;
import com.prirovik.driver.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View view7f09008a;

  private View view7f090087;

  private View view7f090273;

  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    View view;
    // The board is required and typed; a missing id or a view of another class fails at bind time.
    target.tuya = Utils.findRequiredViewAsType(source, R.id.ll_sign_panel, "field 'tuya'", HandwritingBoardView.class);
    // The three buttons are bound for clicks only and are kept in private fields so unbind can
    // detach them.
    view = Utils.findRequiredView(source, R.id.btn_sign_confirm, "method 'onClick'");
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_redo, "method 'onClick'");
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f090273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuya = null;

    // Removing the listeners stops the buttons from holding a reference back to the activity.
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
    view7f090273.setOnClickListener(null);
    view7f090273 = null;
  }
}
