/*
 * Connects ComplainActivity's view fields to views found under a root view and clears them again.
 * The one-argument constructor uses the activity window's decor view as that root. Every lookup is
 * required, so a missing id or a wrong view type fails at bind time with the field name in the
 * message.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class ComplainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ComplainActivity target;

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recycler_view_img, "field 'recyclerViewImg'", RecyclerView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tvSwitchOrder = Utils.findRequiredViewAsType(source, R.id.tvSwitchOrder, "field 'tvSwitchOrder'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_from_province = Utils.findRequiredViewAsType(source, R.id.tv_from_province, "field 'tv_from_province'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_to_province = Utils.findRequiredViewAsType(source, R.id.tv_to_province, "field 'tv_to_province'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
    target.llEmprty = Utils.findRequiredViewAsType(source, R.id.llEmprty, "field 'llEmprty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainActivity target = this.target;
    // unbind works only once: the target is nulled first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the old view hierarchy.
    target.recyclerView = null;
    target.recyclerViewImg = null;
    target.tv_ok = null;
    target.et_content = null;
    target.tvSwitchOrder = null;
    target.tv_time = null;
    target.tv_status = null;
    target.tv_from = null;
    target.tv_from_province = null;
    target.tv_to = null;
    target.tv_to_province = null;
    target.llOrder = null;
    target.llEmprty = null;
  }
}
