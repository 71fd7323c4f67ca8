/*
 * Connects UpDialog's annotated fields to views found under a root view and routes clicks on
 * quxiao and ok to UpDialog.onClick; unbind reverses both. Every lookup is required, so a layout
 * missing any of the five ids fails during construction rather than later.
 */
package com.prirovik.driver.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class UpDialog_ViewBinding implements Unbinder {
  private UpDialog target;

  private View view7f090979;

  private View view7f0908d7;

  public UpDialog_ViewBinding(UpDialog target) {
    // With no explicit root, the dialog window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpDialog_ViewBinding(final UpDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quxiao, "field 'quxiao' and method 'onClick'");
    target.quxiao = Utils.castView(view, R.id.quxiao, "field 'quxiao'", ImageView.class);
    // The two clickable views are kept in fields so unbind can remove their listeners after the
    // dialog's own fields are cleared.
    view7f090979 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    view7f0908d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of writing to already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.quxiao = null;
    target.progressBar = null;
    target.ok = null;

    view7f090979.setOnClickListener(null);
    view7f090979 = null;
    view7f0908d7.setOnClickListener(null);
    view7f0908d7 = null;
  }
}
