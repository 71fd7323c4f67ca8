/*
 * Connects the message detail screen's fields to its views. Construction looks up the web view,
 * title text and confirm button by id under the given root and stores them on the activity; unbind
 * clears those fields.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class MsgSysDetailActivity_ViewBinding implements Unbinder {
  private MsgSysDetailActivity target;

  public MsgSysDetailActivity_ViewBinding(MsgSysDetailActivity target) {
    // The activity window's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public MsgSysDetailActivity_ViewBinding(MsgSysDetailActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgSysDetailActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
    target.tv_ok = null;
  }
}
