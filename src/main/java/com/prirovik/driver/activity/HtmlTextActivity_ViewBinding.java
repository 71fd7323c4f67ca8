/*
 * Finds the required WebView in the given root and assigns it to HtmlTextActivity's field. The
 * one-argument constructor uses the window's decor view, so setContentView must have run. unbind()
 * clears the field once and throws IllegalStateException if called again.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class HtmlTextActivity_ViewBinding implements Unbinder {
  private HtmlTextActivity target;

  public HtmlTextActivity_ViewBinding(HtmlTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HtmlTextActivity_ViewBinding(HtmlTextActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    HtmlTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
