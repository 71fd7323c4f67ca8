/*
 * Binds the views of CertUserActivity's layout to the activity's fields and sends clicks on four
 * of them to its onClick method. The constructor looks up each view by id under a root view, casts
 * it and stores it on the target, and keeps its own reference to each clickable view. unbind
 * clears both the fields and the listeners, so it is valid once and only after the constructor.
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

public class CertUserActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CertUserActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for viewIvIdB, viewTvOk and
   * viewLlSign.
   */
  private View viewIvIdA;

  private View viewIvIdB;

  private View viewTvOk;

  private View viewLlSign;

  public CertUserActivity_ViewBinding(CertUserActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CertUserActivity_ViewBinding(final CertUserActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception that includes this description if iv_id_a is absent from
    // source; the same holds for every required lookup below.
    view = Utils.findRequiredView(source, R.id.iv_id_a, "field 'iv_id_a' and method 'onClick'");
    target.iv_id_a = Utils.castView(view, R.id.iv_id_a, "field 'iv_id_a'", ImageView.class);
    viewIvIdA = view;
    // Clicks pass through a debouncing listener before reaching target.onClick, which has to tell
    // the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_b, "field 'iv_id_b' and method 'onClick'");
    target.iv_id_b = Utils.castView(view, R.id.iv_id_b, "field 'iv_id_b'", ImageView.class);
    viewIvIdB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views get no listener, so clicks on them never reach onClick.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", TextView.class);
    target.et_time = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'et_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.llSignView = Utils.findRequiredViewAsType(source, R.id.llSignView, "field 'llSignView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llSign, "field 'llSign' and method 'onClick'");
    target.llSign = Utils.castView(view, R.id.llSign, "field 'llSign'", LinearLayout.class);
    viewLlSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CertUserActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_id_a = null;
    target.iv_id_b = null;
    target.et_name = null;
    target.et_code = null;
    target.et_time = null;
    target.tv_ok = null;
    target.tvStatus = null;
    target.llSignView = null;
    target.llSign = null;

    // Removing the listeners stops the views from calling back into the released activity.
    viewIvIdA.setOnClickListener(null);
    viewIvIdA = null;
    viewIvIdB.setOnClickListener(null);
    viewIvIdB = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewLlSign.setOnClickListener(null);
    viewLlSign = null;
  }
}
