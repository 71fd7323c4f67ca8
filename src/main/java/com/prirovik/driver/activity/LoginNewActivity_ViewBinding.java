/*
 * Binds LoginNewActivity's fields to views in its layout and sends clicks on five of those views
 * to the activity's onClick. unbind undoes this work. The constructor looks up each view by id
 * under a source view and stores a typed reference on the target. It also keeps each clickable
 * view in a private field so unbind can detach its listener later. unbind must run at most once; a
 * second call throws because target has already been cleared.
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

public class LoginNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private LoginNewActivity target;

  private View tvSendView;
  private View tvForgetView;
  private View tvSwitchView;
  private View ivSelectView;

  /**
   * tv_ok has no field on the activity, so this is the only reference kept to it for unbind.
   */
  private View tvOkView;

  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    // The lookup root is the window's decor view, so the activity's content view must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field from the description string, if the id is
    // missing or the view has the wrong type; a field is never left null.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // The view is found once as a plain View and then cast, so the same instance backs both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity's single
    // onClick, which has to tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.llPwd, "field 'llPwd'", LinearLayout.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tv_forget' and method 'onClick'");
    target.tv_forget = Utils.castView(view, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitch, "field 'tvSwitch' and method 'onClick'");
    target.tvSwitch = Utils.castView(view, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStr = Utils.findRequiredViewAsType(source, R.id.tvStr, "field 'tvStr'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.ivDel, "field 'ivDel'", ImageView.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.ivShow, "field 'ivShow'", ImageView.class);
    // Only a listener is attached here; no field on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.llCode = null;
    target.et_code = null;
    target.tvSend = null;
    target.llPwd = null;
    target.et_pwd = null;
    target.tv_forget = null;
    target.tvSwitch = null;
    target.ll_view = null;
    target.ivSelect = null;
    target.tvStr = null;
    target.tv_version = null;
    target.ivDel = null;
    target.ivShow = null;

    // Listeners are cleared because each anonymous listener holds the activity, and the views
    // would otherwise keep it reachable.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
