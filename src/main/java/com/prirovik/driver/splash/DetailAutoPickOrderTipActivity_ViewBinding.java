/*
 * Connects DetailAutoPickOrderTipActivity's fields and click handling to its layout. The
 * constructor finds each required view in the source view, assigns it to the activity field, and
 * gives tvSubmit, ivImg and ivClose DebouncingOnClickListener instances that forward to
 * target.onClick. unbind undoes this. The clickable views are also held here so their listeners
 * can still be removed after the activity fields are cleared.
 */
package com.prirovik.driver.splash;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class DetailAutoPickOrderTipActivity_ViewBinding implements Unbinder {
  private DetailAutoPickOrderTipActivity target;

  private View viewTvSubmit;

  private View viewIvImg;

  private View viewIvClose;

  public DetailAutoPickOrderTipActivity_ViewBinding(DetailAutoPickOrderTipActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set;
    // findRequiredView throws when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public DetailAutoPickOrderTipActivity_ViewBinding(final DetailAutoPickOrderTipActivity target,
      View source) {
    this.target = target;

    View view;
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.llWeb, "field 'llWeb'", LinearLayout.class);
    target.clImg = Utils.findRequiredViewAsType(source, R.id.clImg, "field 'clImg'", ConstraintLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
    viewIvImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivClose has no field in the activity, only a click handler, so just its View is kept here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailAutoPickOrderTipActivity target = this.target;
    // A second unbind throws. The target is cleared first, so this check catches any repeated
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWeb = null;
    target.clImg = null;
    target.webView = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.ivImg = null;

    // Listeners are detached through the stored views, because the activity fields above were
    // already set to null.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvImg.setOnClickListener(null);
    viewIvImg = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
