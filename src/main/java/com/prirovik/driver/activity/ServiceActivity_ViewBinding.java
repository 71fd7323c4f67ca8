/*
 * Connects ServiceActivity's two TextView fields and its onClick handler to the views under a root
 * view, and undoes that in unbind. The one-argument constructor uses the window's decor view as
 * the root. The two-argument one looks up each required view and wraps clicks on tv_ok1 and tv_ok2
 * in a DebouncingOnClickListener that forwards to target.onClick.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  /**
   * Kept so unbind can detach the listener from the tv_ok1 view; the next field does the same for
   * tv_ok2.
   */
  private View view2131299431;

  private View view2131299432;

  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok1, "method 'onClick'");
    view2131299431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok2, "method 'onClick'");
    view2131299432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceActivity target = this.target;
    // A second unbind throws because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.tv_time = null;

    // Removing the listeners drops the references they hold to the activity.
    view2131299431.setOnClickListener(null);
    view2131299431 = null;
    view2131299432.setOnClickListener(null);
    view2131299432 = null;
  }
}
