/*
 * Connects the activity's annotated fields and click handler to views in its layout, and undoes
 * that in unbind. The constructor looks up each id under the source view and assigns the typed
 * view to the target field. For five clickable ids it also attaches a listener that calls
 * target.onClick, which picks the action by switching on the view id. Those five views are kept
 * here so unbind can detach their listeners.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class PickAutoEditActivity1_ViewBinding implements Unbinder {
  private PickAutoEditActivity1 target;

  private View view7f0907cf;

  private View view7f0907cd;

  private View view7f090800;

  private View view7f0907ec;

  private View view7f090c9a;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity layout.
   */
  public PickAutoEditActivity1_ViewBinding(PickAutoEditActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PickAutoEditActivity1_ViewBinding(final PickAutoEditActivity1 target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has a different type, so
    // dropping one of these ids from the layout fails at bind time.
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.rv_from = Utils.findRequiredViewAsType(source, R.id.rv_from, "field 'rv_from'", RecyclerView.class);
    target.tv_from_hint = Utils.findRequiredViewAsType(source, R.id.tv_from_hint, "field 'tv_from_hint'", TextView.class);
    target.tv_from_add = Utils.findRequiredViewAsType(source, R.id.tv_from_add, "field 'tv_from_add'", TextView.class);
    target.rv_to = Utils.findRequiredViewAsType(source, R.id.rv_to, "field 'rv_to'", RecyclerView.class);
    target.tv_to_hint = Utils.findRequiredViewAsType(source, R.id.tv_to_hint, "field 'tv_to_hint'", TextView.class);
    target.tv_to_add = Utils.findRequiredViewAsType(source, R.id.tv_to_add, "field 'tv_to_add'", TextView.class);
    target.tv_pick_time = Utils.findRequiredViewAsType(source, R.id.tv_pick_time, "field 'tv_pick_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", EditText.class);
    target.tv_price1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tv_price1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_guzhang, "field 'll_guzhang' and method 'onClick'");
    target.ll_guzhang = Utils.castView(view, R.id.ll_guzhang, "field 'll_guzhang'", LinearLayout.class);
    view7f0907cf = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a double tap does not open two popups or post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cb_guzhang = Utils.findRequiredViewAsType(source, R.id.cb_guzhang, "field 'cb_guzhang'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_from, "field 'll_from' and method 'onClick'");
    target.ll_from = Utils.castView(view, R.id.ll_from, "field 'll_from'", RelativeLayout.class);
    view7f0907cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to, "field 'll_to' and method 'onClick'");
    target.ll_to = Utils.castView(view, R.id.ll_to, "field 'll_to'", RelativeLayout.class);
    view7f090800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The time row and the submit button get only a listener, because the activity keeps no field
    // for them.
    view = Utils.findRequiredView(source, R.id.ll_pick_time, "method 'onClick'");
    view7f0907ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f090c9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PickAutoEditActivity1 target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to its views.
    target.tv_car_type = null;
    target.rv_from = null;
    target.tv_from_hint = null;
    target.tv_from_add = null;
    target.rv_to = null;
    target.tv_to_hint = null;
    target.tv_to_add = null;
    target.tv_pick_time = null;
    target.tv_price = null;
    target.tv_price1 = null;
    target.ll_guzhang = null;
    target.cb_guzhang = null;
    target.ll_from = null;
    target.ll_to = null;

    // Listeners are removed so the views no longer call back into the unbound activity.
    view7f0907cf.setOnClickListener(null);
    view7f0907cf = null;
    view7f0907cd.setOnClickListener(null);
    view7f0907cd = null;
    view7f090800.setOnClickListener(null);
    view7f090800 = null;
    view7f0907ec.setOnClickListener(null);
    view7f0907ec = null;
    view7f090c9a.setOnClickListener(null);
    view7f090c9a = null;
  }
}
