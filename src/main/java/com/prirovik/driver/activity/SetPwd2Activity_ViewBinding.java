/*
 * Binds SetPwd2Activity's views from a root view and forwards taps on tvSend and tv_ok to the
 * activity's onClick through debouncing listeners. The one-argument constructor uses the window's
 * decor view as the root. unbind clears every bound field and both click listeners and may run
 * only once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class SetPwd2Activity_ViewBinding implements Unbinder {
  private SetPwd2Activity target;

  private View tvSendClickView;

  private View tv_okClickView;

  /**
   * Delegates with the activity's decor view as the lookup root, so the content view must already
   * be set.
   */
  public SetPwd2Activity_ViewBinding(SetPwd2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required view is looked up by id; the description string names the field in the error
   * raised when a view is missing or of the wrong type.
   */
  public SetPwd2Activity_ViewBinding(final SetPwd2Activity target, View source) {
    this.target = target;

    View view;
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_pwd_2 = Utils.findRequiredViewAsType(source, R.id.et_pwd_2, "field 'et_pwd_2'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    // The clickable view is kept so unbind can detach its listener later.
    tvSendClickView = view;
    // DebouncingOnClickListener filters repeated taps before the activity's onClick and its join
    // point see them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tv_okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.ivDel, "field 'ivDel'", ImageView.class);
    target.ivDel2 = Utils.findRequiredViewAsType(source, R.id.ivDel2, "field 'ivDel2'", ImageView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.ivShow, "field 'ivShow'", ImageView.class);
    target.ivShow2 = Utils.findRequiredViewAsType(source, R.id.ivShow2, "field 'ivShow2'", ImageView.class);
  }

  @Override
  public void unbind() {
    SetPwd2Activity target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_pwd = null;
    target.et_pwd_2 = null;
    target.et_code = null;
    target.tvSend = null;
    target.tv_ok = null;
    target.ivDel = null;
    target.ivDel2 = null;
    target.ivShow = null;
    target.ivShow2 = null;

    // Removing the listeners stops the views from keeping a reference to the unbound activity.
    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
    tv_okClickView.setOnClickListener(null);
    tv_okClickView = null;
  }
}
