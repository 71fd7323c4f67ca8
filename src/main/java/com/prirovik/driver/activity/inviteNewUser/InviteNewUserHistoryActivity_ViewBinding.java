/*
 * Finds the refresh layout, list, background view and invite button in the given root view and
 * stores them in the activity's fields. It routes taps on the invite button through a debouncing
 * listener to the activity's onClick. unbind reverses this: it clears those fields and removes the
 * listener. After that the activity's network callbacks find refresh_layout null and return early.
 */
package com.prirovik.driver.activity.inviteNewUser;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class InviteNewUserHistoryActivity_ViewBinding implements Unbinder {
  private InviteNewUserHistoryActivity target;

  private View tvInviteView;

  @UiThread
  public InviteNewUserHistoryActivity_ViewBinding(InviteNewUserHistoryActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteNewUserHistoryActivity_ViewBinding(final InviteNewUserHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.vBg = Utils.findRequiredView(source, R.id.vBg, "field 'vBg'");
    // findRequiredView throws if the id is missing from the layout, so every one of these views
    // must exist.
    view = Utils.findRequiredView(source, R.id.tvInvite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = Utils.castView(view, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteNewUserHistoryActivity target = this.target;
    // Clearing target on the first call makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
    target.vBg = null;
    target.tvInvite = null;

    // The stored view reference is kept only so the listener can be detached here.
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
