/*
 * Connects DjDriverIdentityActivity's annotated fields to views in its layout and routes taps on
 * the two tiles and the submit button to its onClick. The constructor looks up each view, casts
 * it, stores it on the activity and attaches click listeners. unbind later clears those fields and
 * listeners in one pass.
 */
package com.prirovik.driver.driving;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

/**
 * Keeps the target and the three clickable views so that unbind can detach their listeners
 * afterwards.
 */
public class DjDriverIdentityActivity_ViewBinding implements Unbinder {
  private DjDriverIdentityActivity target;

  private View ll1View;

  private View tvSubmitView;

  private View ll2View;

  @UiThread
  public DjDriverIdentityActivity_ViewBinding(DjDriverIdentityActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DjDriverIdentityActivity_ViewBinding(final DjDriverIdentityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onClick'");
    target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    ll1View = view;
    // The debouncing listener filters out rapid repeat taps before passing the view to onClick,
    // which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tvTip1, "field 'tvTip1'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onClick'");
    target.ll2 = Utils.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tvTip2, "field 'tvTip2'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
  }

  @Override
  public void unbind() {
    DjDriverIdentityActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll1 = null;
    target.tvText1 = null;
    target.tvTip1 = null;
    target.iv1 = null;
    target.tvSubmit = null;
    target.ll2 = null;
    target.tvText2 = null;
    target.tvTip2 = null;
    target.iv2 = null;

    // Removing the listeners drops their references to the activity, and the view fields are
    // nulled after that.
    ll1View.setOnClickListener(null);
    ll1View = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
  }
}
