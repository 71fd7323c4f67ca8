package com.prirovik.driver.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

/**
 * Attaches BaoXianADActivity's onClick to its two clickable views and detaches it again in unbind,
 * which may run only once per instance.
 */
public class BaoXianADActivity_ViewBinding implements Unbinder {
  private BaoXianADActivity target;

  private View view2131299464;

  private View view2131299262;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public BaoXianADActivity_ViewBinding(BaoXianADActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaoXianADActivity_ViewBinding(final BaoXianADActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131299464 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive close together before forwarding
    // the tap to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    view2131299262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131299464.setOnClickListener(null);
    view2131299464 = null;
    view2131299262.setOnClickListener(null);
    view2131299262 = null;
  }
}
