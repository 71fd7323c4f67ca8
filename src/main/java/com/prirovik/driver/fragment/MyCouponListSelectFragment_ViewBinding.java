/*
 * Binds the fragment's list and submit container fields to their views and sends clicks on
 * tvSubmit to the fragment's onClick. unbind clears both fields, detaches the click listener and
 * drops the saved view, throwing if called a second time.
 */
package com.prirovik.driver.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class MyCouponListSelectFragment_ViewBinding implements Unbinder {
  private MyCouponListSelectFragment target;

  private View tvSubmitView;

  public MyCouponListSelectFragment_ViewBinding(final MyCouponListSelectFragment target,
      View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.llSubmit, "field 'llSubmit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    // The debouncing listener ignores clicks that arrive before an earlier one has been handled,
    // so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponListSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.llSubmit = null;

    // tvSubmitView is kept only so this listener, which holds the fragment, can be removed here.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
