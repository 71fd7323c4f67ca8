/*
 * Fills ServiceQuestionDetailActivity's WebView and title TextView from a root view, the window's
 * decor view by default, and clears them in unbind, which throws if called a second time.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class ServiceQuestionDetailActivity_ViewBinding implements Unbinder {
  private ServiceQuestionDetailActivity target;

  public ServiceQuestionDetailActivity_ViewBinding(ServiceQuestionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceQuestionDetailActivity_ViewBinding(ServiceQuestionDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is absent or the view has another
    // type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceQuestionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
  }
}
