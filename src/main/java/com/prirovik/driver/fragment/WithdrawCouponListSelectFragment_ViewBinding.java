/*
 * Binds WithdrawCouponListSelectFragment's recycler_view and llSubmit fields from its layout and
 * routes clicks on tvSubmit to the fragment's onClick. unbind clears the fields and the listener,
 * and can run only once.
 */
package com.prirovik.driver.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class WithdrawCouponListSelectFragment_ViewBinding implements Unbinder {
  private WithdrawCouponListSelectFragment target;

  /**
   * Held so unbind can remove the listener from the submit view after the fragment's fields are
   * cleared.
   */
  private View tvSubmitView;

  public WithdrawCouponListSelectFragment_ViewBinding(final WithdrawCouponListSelectFragment target,
      View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.llSubmit, "field 'llSubmit'", LinearLayout.class);
    // The submit text view is looked up but not stored in the fragment. It exists only to carry
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    // Debouncing suppresses rapid repeated taps on submit, so onClick, which sets the result and
    // finishes the activity, is not run twice by a burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawCouponListSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.llSubmit = null;

    // Detaching the listener releases the anonymous class that holds the fragment, so the view no
    // longer keeps it alive.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
