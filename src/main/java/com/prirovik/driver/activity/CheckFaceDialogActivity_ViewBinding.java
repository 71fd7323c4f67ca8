/*
 * Butter Knife binding for CheckFaceDialogActivity. tv_cancel and tv_ok are each looked up once,
 * cast into the activity's field, and given a DebouncingOnClickListener that forwards to
 * target.onClick. The views are kept so unbind can remove the listeners and null the fields.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class CheckFaceDialogActivity_ViewBinding implements Unbinder {
  private CheckFaceDialogActivity target;

  private View view2131299272;

  private View view2131299430;

  public CheckFaceDialogActivity_ViewBinding(CheckFaceDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckFaceDialogActivity_ViewBinding(final CheckFaceDialogActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, which is why the error string names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131299272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131299430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckFaceDialogActivity target = this.target;
    // unbind works once; it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.tv_ok = null;

    view2131299272.setOnClickListener(null);
    view2131299272 = null;
    view2131299430.setOnClickListener(null);
    view2131299430 = null;
  }
}
