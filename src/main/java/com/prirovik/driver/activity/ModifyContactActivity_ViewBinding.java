/*
 * Looks up each view the activity uses by id under a root view and assigns it to the activity's
 * fields. It also routes taps on tvSend and tv_ok to the activity's onClick through
 * DebouncingOnClickListener. The clicked views are kept in their own fields so unbind can detach
 * their listeners after nulling the activity's fields. Unbind may run only once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class ModifyContactActivity_ViewBinding implements Unbinder {
  private ModifyContactActivity target;

  private View tvSendView;
  private View tvOkView;

  public ModifyContactActivity_ViewBinding(ModifyContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyContactActivity_ViewBinding(final ModifyContactActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // findRequiredView throws when the id is absent. The description text names both the field and
    // the method so that error message says what needed the view.
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.ivDel, "field 'ivDel'", ImageView.class);
    // tv_ok is looked up only for its click handler, because the activity has no field for it.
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
    ModifyContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.llCode = null;
    target.et_code = null;
    target.tvSend = null;
    target.tv_phone = null;
    target.ivDel = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
