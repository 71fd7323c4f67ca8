/*
 * Binds LicensePlateActivity's eight boxes and llNew as fields with click listeners, adds click
 * listeners to ivClose and tvSubmit, and releases all of them on unbind. Every listener forwards
 * to the activity's single onClick, which switches on the view id. Each wired view is also kept in
 * a private field so unbind can remove its listener later.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class LicensePlateActivity_ViewBinding implements Unbinder {
  private LicensePlateActivity target;

  /**
   * Holds the tv8 view. The fields below hold tv7 down to tv1, then llNew, ivClose and tvSubmit,
   * in the order they are bound.
   */
  private View view2131231135;

  private View view2131231134;

  private View view2131231133;

  private View view2131231132;

  private View view2131231131;

  private View view2131231130;

  private View view2131231129;

  private View view2131231128;

  private View view2131230934;

  private View view2131230811;

  private View view2131231315;

  /**
   * Uses the decor view as the search root, so it has to run after the activity has set its
   * content view, or the required lookups fail.
   */
  public LicensePlateActivity_ViewBinding(LicensePlateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LicensePlateActivity_ViewBinding(final LicensePlateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and castView fails if the view
    // is not a TextView. The quoted text names the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.tv8, "field 'tv8' and method 'onClick'");
    target.tv8 = Utils.castView(view, R.id.tv8, "field 'tv8'", TextView.class);
    view2131231135 = view;
    // The debouncing listener ignores a tap that arrives while the previous one is still being
    // dispatched, so two boxes tapped at once cannot run onClick back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onClick'");
    target.tv7 = Utils.castView(view, R.id.tv7, "field 'tv7'", TextView.class);
    view2131231134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick'");
    target.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
    view2131231133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
    target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    view2131231131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    view2131231130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view2131231129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llNew is bound the same way but cast to LinearLayout. ivClose and tvSubmit below get
    // listeners only, since the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.llNew, "field 'llNew' and method 'onClick'");
    target.llNew = Utils.castView(view, R.id.llNew, "field 'llNew'", LinearLayout.class);
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    view2131230811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    view2131231315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LicensePlateActivity target = this.target;
    // Calling unbind twice throws. target is nulled before anything else so a repeated call is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are dropped first. Then each held view loses its listener, so a
    // late tap cannot call back into the finished activity.
    target.tv8 = null;
    target.tv7 = null;
    target.tv6 = null;
    target.tv5 = null;
    target.tv4 = null;
    target.tv3 = null;
    target.tv2 = null;
    target.tv1 = null;
    target.llNew = null;

    view2131231135.setOnClickListener(null);
    view2131231135 = null;
    view2131231134.setOnClickListener(null);
    view2131231134 = null;
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231131.setOnClickListener(null);
    view2131231131 = null;
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131231129.setOnClickListener(null);
    view2131231129 = null;
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131230811.setOnClickListener(null);
    view2131230811 = null;
    view2131231315.setOnClickListener(null);
    view2131231315 = null;
  }
}
