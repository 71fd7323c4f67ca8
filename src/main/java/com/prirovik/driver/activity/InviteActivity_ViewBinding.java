/*
 * Binds InviteActivity's four display views and wires the tv_ok and ll_shouyi views to its single
 * onClick, then undoes all of it on unbind. The one-argument constructor searches the window's
 * decor view, so it has to run after the layout is set.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  /**
   * Kept so unbind can detach the tv_ok listener. The field below does the same for ll_shouyi.
   */
  private View view2131230927;

  private View view2131231295;

  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.tv_invite_num = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tv_invite_num'", TextView.class);
    target.tv_success_num = Utils.findRequiredViewAsType(source, R.id.tv_success_num, "field 'tv_success_num'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    // Both listeners are debouncing, so a tap that arrives while the previous one is still being
    // dispatched is ignored.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view2131230927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouyi, "method 'onClick'");
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind throws. The target is cleared first so later calls see it as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qr_code = null;
    target.tv_invite_num = null;
    target.tv_success_num = null;
    target.tv_amount = null;

    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
  }
}
