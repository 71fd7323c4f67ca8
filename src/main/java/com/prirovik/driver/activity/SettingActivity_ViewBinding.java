/*
 * Connects a SettingActivity to its layout. It stores seven views into the activity's fields and
 * attaches click listeners to eleven views, each forwarding to SettingActivity.onClick. The
 * constructor must run after the activity's layout is set, because every view is looked up by id
 * and a missing one fails. unbind reverses both steps and may run only once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SettingActivity target;

  /**
   * Each clicked view is also kept in its own field so unbind can detach its listener. Five
   * clickable rows have no field on the activity, so they are reachable only through these fields.
   */
  private View view7f090431;

  private View view7f0905c5;

  private View view7f0905d7;

  private View view7f0905d6;

  private View view7f0905cd;

  private View view7f0905e1;

  private View view7f09016e;

  private View view7f090439;
  private View view7f09016f;
  private View view7f090537;
  private View view7f0909e0;

  /**
   * Using the window's decor view as the source means ids are searched across the whole activity
   * window.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tv_login_out' and method 'onClick'");
    target.tv_login_out = Utils.castView(view, R.id.tv_login_out, "field 'tv_login_out'", TextView.class);
    view7f090431 = view;
    // The debouncing listener drops repeated taps that arrive before the first one is handled. It
    // passes the clicked view on, so onClick can branch by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_password, "field 'rl_password' and method 'onClick'");
    target.rl_password = Utils.castView(view, R.id.rl_password, "field 'rl_password'", RelativeLayout.class);
    view7f0905c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_verify_password, "field 'rl_verify_password' and method 'onClick'");
    target.rl_verify_password = Utils.castView(view, R.id.rl_verify_password, "field 'rl_verify_password'", RelativeLayout.class);
    view7f0905d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xieyi, "field 'rl_xieyi' and method 'onClick'");
    target.rl_xieyi = Utils.castView(view, R.id.rl_xieyi, "field 'rl_xieyi'", RelativeLayout.class);
    view7f0905d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yinsi, "field 'rl_yinsi' and method 'onClick'");
    target.rl_yinsi = Utils.castView(view, R.id.rl_yinsi, "field 'rl_yinsi'", RelativeLayout.class);
    view7f0905cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guize, "field 'rl_guize' and method 'onClick'");
    target.rl_guize = Utils.castView(view, R.id.rl_guize, "field 'rl_guize'", RelativeLayout.class);
    view7f0905e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_version is only displayed, so it gets a typed field and no listener.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // rl_update is bound for its click only; nothing in the activity references the row itself.
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'onClick'");
    view7f09016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
    view7f090439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiaozhanghao, "method 'onClick'");
    view7f09016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tingdanset, "method 'onClick'");
    view7f090537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_contact, "method 'onClick'");
    view7f0909e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields drops its references to the layout views.
    target.tv_login_out = null;
    target.rl_password = null;
    target.rl_verify_password = null;
    target.rl_xieyi = null;
    target.rl_yinsi = null;
    target.rl_guize = null;
    target.tv_version = null;

    // Removing each listener breaks the link from the view back to target, which every listener
    // holds.
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
    view7f0905c5.setOnClickListener(null);
    view7f0905c5 = null;
    view7f0905d7.setOnClickListener(null);
    view7f0905d7 = null;
    view7f0905d6.setOnClickListener(null);
    view7f0905d6 = null;
    view7f0905cd.setOnClickListener(null);
    view7f0905cd = null;
    view7f0905e1.setOnClickListener(null);
    view7f0905e1 = null;
    view7f09016e.setOnClickListener(null);
    view7f09016e = null;
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
    view7f09016f.setOnClickListener(null);
    view7f09016f = null;
    view7f090537.setOnClickListener(null);
    view7f090537 = null;
    view7f0909e0.setOnClickListener(null);
    view7f0909e0 = null;
  }
}
