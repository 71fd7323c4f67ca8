/*
 * Wires a MingXiTypePopup to its layout. It looks up the two RecyclerViews and assigns them to the
 * popup's fields, then attaches debounced click listeners to the cancel, tv_ti and OK views, and
 * each of those listeners calls the popup's onClick. unbind reverses this once, clearing the
 * fields and the listeners.
 */
package com.prirovik.driver.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class MingXiTypePopup_ViewBinding implements Unbinder {
  private MingXiTypePopup target;

  private View tvCancelView;

  private View tvTiView;

  private View tvOkView;

  public MingXiTypePopup_ViewBinding(MingXiTypePopup target) {
    // The single-argument form uses the popup itself as the root to search for views.
    this(target, target);
  }

  public MingXiTypePopup_ViewBinding(final MingXiTypePopup target, View source) {
    this.target = target;

    // Required lookups throw if an id is absent or has the wrong type, and the message names the
    // field or method that needed it.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ti, "method 'onClick'");
    tvTiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    MingXiTypePopup target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.recyclerview1 = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the popup.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvTiView.setOnClickListener(null);
    tvTiView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
