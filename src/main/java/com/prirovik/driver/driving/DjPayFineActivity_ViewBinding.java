/*
 * Butter Knife binding for DjPayFineActivity. It fills twelve view fields from the layout. It
 * sends clicks on three views (the fine selector, the OK button and the service link) to the
 * activity's shared onClick. unbind clears the fields and listeners again.
 */
package com.prirovik.driver.driving;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class DjPayFineActivity_ViewBinding implements Unbinder {
  private DjPayFineActivity target;

  /**
   * Keeps the views that have click listeners so unbind can reach them after the activity's fields
   * are cleared.
   */
  private View view997;

  private View view926;

  private View viewe7;

  @UiThread
  public DjPayFineActivity_ViewBinding(DjPayFineActivity target) {
    // The decor view is the search root, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DjPayFineActivity_ViewBinding(final DjPayFineActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws right away, and the message includes the quoted
    // field description.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvTechnoLogyFeeFine = Utils.findRequiredViewAsType(source, R.id.tvTechnoLogyFeeFine, "field 'tvTechnoLogyFeeFine'", TextView.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.llBody, "field 'llBody'", LinearLayout.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.llTip, "field 'llTip'", ConstraintLayout.class);
    target.ivStr = Utils.findRequiredViewAsType(source, R.id.ivStr, "field 'ivStr'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    // ivSelectFine is both a field and a click source, so the view is found once and then cast to
    // ImageView for the field.
    view997 = Utils.findRequiredView(source, R.id.ivSelectFine, "field 'ivSelectFine' and method 'onClick'");
    target.ivSelectFine = Utils.castView(view997, R.id.ivSelectFine, "field 'ivSelectFine'", ImageView.class);
    // Clicks pass through Butter Knife's debouncer, which ignores a repeat click that arrives
    // before the first one has been handled.
    view997.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFine = Utils.findRequiredViewAsType(source, R.id.llFine, "field 'llFine'", LinearLayout.class);
    // vTip is kept as a plain View, so no cast check is made for it.
    target.vTip = Utils.findRequiredView(source, R.id.vTip, "field 'vTip'");
    target.tvFine = Utils.findRequiredViewAsType(source, R.id.tvFine, "field 'tvFine'", TextView.class);
    target.tvStr = Utils.findRequiredViewAsType(source, R.id.tvStr, "field 'tvStr'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_ok and tv_service have no matching fields; they are bound only for clicks.
    view926 = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view926.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewe7 = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    viewe7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DjPayFineActivity target = this.target;
    // unbind may run only once: target is nulled before the fields, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the activity no longer keeps the layout tree reachable once
    // unbinding is done.
    target.tvTotalPrice = null;
    target.tvTechnoLogyFeeFine = null;
    target.llBody = null;
    target.llTip = null;
    target.ivStr = null;
    target.ivImg = null;
    target.ivSelectFine = null;
    target.llFine = null;
    target.vTip = null;
    target.tvFine = null;
    target.tvStr = null;
    target.recyclerView = null;

    // Listeners are detached before the references are dropped, so the views stop pointing back to
    // the activity.
    view997.setOnClickListener(null);
    view997 = null;
    view926.setOnClickListener(null);
    view926 = null;
    viewe7.setOnClickListener(null);
    viewe7 = null;
  }
}
