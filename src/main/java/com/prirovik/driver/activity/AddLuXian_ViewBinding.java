/*
 * Connects AddLuXian to its layout by finding the two text views and the three clickable views
 * under a source view, and sends every click from those three to AddLuXian.onClick. The clicked
 * views are kept in fields so unbind can remove their listeners and drop all references
 * afterwards.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class AddLuXian_ViewBinding implements Unbinder {
  private AddLuXian target;

  private View view7f090d9a;

  private View view7f090f54;

  private View view7f09075e;

  public AddLuXian_ViewBinding(AddLuXian target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddLuXian_ViewBinding(final AddLuXian target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or is not a TextView.
    target.zhuangche = Utils.findRequiredViewAsType(source, R.id.zhuangche, "field 'zhuangche'", TextView.class);
    target.mudi = Utils.findRequiredViewAsType(source, R.id.mudi, "field 'mudi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f090d9a = view;
    // Debouncing listener: a click arriving in quick succession after another bound click is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuangcheview, "method 'onClick'");
    view7f090f54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mudiview, "method 'onClick'");
    view7f09075e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddLuXian target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhuangche = null;
    target.mudi = null;

    view7f090d9a.setOnClickListener(null);
    view7f090d9a = null;
    view7f090f54.setOnClickListener(null);
    view7f090f54 = null;
    view7f09075e.setOnClickListener(null);
    view7f09075e = null;
  }
}
