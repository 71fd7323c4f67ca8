/*
 * ButterKnife binding for ServiceCallPopup. The constructor looks up the two hour labels and the
 * two option rows inside the source view and routes row clicks to target.onClick. unbind undoes
 * all of this. The lookups are required, so a layout missing any of these IDs fails at bind time
 * rather than later.
 */
package com.prirovik.driver.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class ServiceCallPopup_ViewBinding implements Unbinder {
  private ServiceCallPopup target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View llonlineView;
  private View llphoneView;

  @UiThread
  public ServiceCallPopup_ViewBinding(ServiceCallPopup target) {
    // The single-argument form uses the popup itself as the root to search.
    this(target, target);
  }

  @UiThread
  public ServiceCallPopup_ViewBinding(final ServiceCallPopup target, View source) {
    this.target = target;

    target.tvTimeOnline = Utils.findRequiredViewAsType(source, R.id.tvTimeOnline, "field 'tvTimeOnline'", TextView.class);
    target.tvTimePhone = Utils.findRequiredViewAsType(source, R.id.tvTimePhone, "field 'tvTimePhone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llonline, "method 'onClick'");
    llonlineView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap does
    // not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llphone, "method 'onClick'");
    llphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCallPopup target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the popup's view references so that it no longer holds on to them.
    target.tvTimeOnline = null;
    target.tvTimePhone = null;

    llonlineView.setOnClickListener(null);
    llonlineView = null;
    llphoneView.setOnClickListener(null);
    llphoneView = null;
  }
}
