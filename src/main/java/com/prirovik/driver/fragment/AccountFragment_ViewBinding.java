/*
 * Wires AccountFragment's annotated fields and click handler. The constructor looks up seven views
 * and assigns them to the fragment's fields, then attaches a debouncing listener to four clickable
 * views, each forwarding to the fragment's onClick. unbind reverses this: it nulls the fields,
 * removes the listeners and clears the stored target. It can run only once per binding.
 */
package com.prirovik.driver.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AccountFragment target;

  /**
   * Clickable views are kept so unbind can remove their listeners later.
   */
  private View tvMingxi1View;

  private View tvMingxi2View;

  private View tvOkView;

  private View tophoneView;

  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or has another type; the description
    // string names the field in that error.
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_unavailable = Utils.findRequiredViewAsType(source, R.id.tv_unavailable, "field 'tv_unavailable'", TextView.class);
    target.rl_waiting = Utils.findRequiredViewAsType(source, R.id.rl_waiting, "field 'rl_waiting'", RelativeLayout.class);
    target.tv_waiting = Utils.findRequiredViewAsType(source, R.id.tv_waiting, "field 'tv_waiting'", TextView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.tixiantel = Utils.findRequiredViewAsType(source, R.id.tixiantel, "field 'tixiantel'", TextView.class);
    target.kefutime = Utils.findRequiredViewAsType(source, R.id.kefutime, "field 'kefutime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_mingxi1, "method 'onClick'");
    tvMingxi1View = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mingxi2, "method 'onClick'");
    tvMingxi2View = view;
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
    view = Utils.findRequiredView(source, R.id.tophone, "method 'onClick'");
    tophoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second call throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer points at the fragment.
    this.target = null;

    target.tv_account = null;
    target.tv_unavailable = null;
    target.rl_waiting = null;
    target.tv_waiting = null;
    target.tv_note = null;
    target.tixiantel = null;
    target.kefutime = null;

    // Removing each listener drops the anonymous class that captured the fragment, so the views no
    // longer hold it.
    tvMingxi1View.setOnClickListener(null);
    tvMingxi1View = null;
    tvMingxi2View.setOnClickListener(null);
    tvMingxi2View = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tophoneView.setOnClickListener(null);
    tophoneView = null;
  }
}
