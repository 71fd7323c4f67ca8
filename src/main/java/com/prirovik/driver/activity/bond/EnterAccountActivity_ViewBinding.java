/*
 * Binds the EnterAccountActivity views to the activity's fields and gives ivImage a click handler
 * that calls the activity's onClick, then clears both on unbind. The constructor looks up each
 * required view under the given root, which is the window's decor view by default, and fails at
 * once if any view is missing or has the wrong type. unbind can run only once per binding.
 */
package com.prirovik.driver.activity.bond;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class EnterAccountActivity_ViewBinding implements Unbinder {
  private EnterAccountActivity target;

  /**
   * Holds the ivImage view so that unbind can still remove its click listener after the activity's
   * field has been cleared.
   */
  private View view7f090428;

  public EnterAccountActivity_ViewBinding(EnterAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterAccountActivity_ViewBinding(final EnterAccountActivity target, View source) {
    this.target = target;

    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onClick'");
    target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", ImageView.class);
    view7f090428 = view;
    // The debouncing listener merges rapid repeat taps into one onClick call on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterAccountActivity target = this.target;
    // A second call to unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks this binding as used.
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.ivImage = null;
    target.tvTime = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    view7f090428.setOnClickListener(null);
    view7f090428 = null;
  }
}
