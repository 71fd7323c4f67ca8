/*
 * Binds a RenZheng2Fragment to its inflated layout. It looks up each required view by id, casts it
 * to the field's type and stores it in the fragment. Clicks on five of those views go through
 * debouncing listeners to the fragment's single onClick, and this object keeps those five views so
 * unbind can later detach the listeners. Construct it once with the root view. unbind then clears
 * both the fragment's fields and the listeners, and it may run only once.
 */
package com.prirovik.driver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

/**
 * Non-null only between construction and unbind; a null target marks the bindings as already
 * cleared.
 */
public class RenZheng2Fragment_ViewBinding implements Unbinder {
  private RenZheng2Fragment target;

  /**
   * Kept so unbind can remove this view's click listener without looking the view up again; the
   * next four view fields serve the same purpose for their views.
   */
  private View view7f0802c5;

  private View view7f0802be;

  private View view7f08023b;

  private View view7f080240;

  private View view7f080307;

  public RenZheng2Fragment_ViewBinding(final RenZheng2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when source has no view with the id, so a
    // layout missing any bound view fails here at bind time.
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'll_name' and method 'onClick'");
    target.ll_name = Utils.castView(view, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    view7f0802c5 = view;
    // The debouncing listener suppresses rapid repeat clicks. Each accepted click reaches the
    // fragment's one onClick, which tells the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_name and tv_code get no listener, so no reference to them is kept for unbind.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'll_code' and method 'onClick'");
    target.ll_code = Utils.castView(view, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    view7f0802be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_a, "field 'iv_id_a' and method 'onClick'");
    target.iv_id_a = Utils.castView(view, R.id.iv_id_a, "field 'iv_id_a'", ImageView.class);
    view7f08023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_b, "field 'iv_id_b' and method 'onClick'");
    target.iv_id_b = Utils.castView(view, R.id.iv_id_b, "field 'iv_id_b'", ImageView.class);
    view7f080240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view7f080307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local so the field can be cleared before the fragment's views are
    // released.
    RenZheng2Fragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_name = null;
    target.tv_name = null;
    target.ll_code = null;
    target.tv_code = null;
    target.iv_id_a = null;
    target.iv_id_b = null;
    target.tv_ok = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listeners, which capture target.
    view7f0802c5.setOnClickListener(null);
    view7f0802c5 = null;
    view7f0802be.setOnClickListener(null);
    view7f0802be = null;
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
    view7f080240.setOnClickListener(null);
    view7f080240 = null;
    view7f080307.setOnClickListener(null);
    view7f080307 = null;
  }
}
