/*
 * Binds the views of a PickAutoActivity1 layout to the activity's fields and routes taps on six
 * views to the activity's onClick, then undoes all of it in unbind. The constructor looks up each
 * id under a root view, casts the view to the field's declared type and stores it on the target.
 * Butter Knife's Utils throws when a required id is missing or has another type, and its error
 * message names the field from the description string. Views that take clicks are also kept in
 * private fields so that unbind can detach their listeners. Construct the binding once, after the
 * layout is set, and call unbind at most once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class PickAutoActivity1_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null and uses that null to detect a second call.
   */
  private PickAutoActivity1 target;

  /**
   * These references exist only so unbind can remove the listeners set in the constructor.
   * rl_order_my, rl_order_my1, payTimeLast and tv_status_change are also stored on the target,
   * while tv_order_log and tv_edit are held only here.
   */
  private View rlOrderMyClickable;
  private View rlOrderMy1Clickable;
  private View payTimeLastClickable;
  private View tvStatusChangeClickable;
  private View tvOrderLogClickable;
  private View tvEditClickable;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup throws.
   */
  public PickAutoActivity1_ViewBinding(PickAutoActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, such as an inflated layout. source must contain every id looked
   * up below.
   */
  public PickAutoActivity1_ViewBinding(final PickAutoActivity1 target, View source) {
    this.target = target;

    target.tv_city_from = Utils.findRequiredViewAsType(source, R.id.tv_city_from, "field 'tv_city_from'", TextView.class);
    target.tv_city_from1 = Utils.findRequiredViewAsType(source, R.id.tv_city_from1, "field 'tv_city_from1'", TextView.class);
    target.tv_city_from2 = Utils.findRequiredViewAsType(source, R.id.tv_city_from2, "field 'tv_city_from2'", TextView.class);
    target.tv_city_to = Utils.findRequiredViewAsType(source, R.id.tv_city_to, "field 'tv_city_to'", TextView.class);
    target.tv_city_to1 = Utils.findRequiredViewAsType(source, R.id.tv_city_to1, "field 'tv_city_to1'", TextView.class);
    target.tv_city_to2 = Utils.findRequiredViewAsType(source, R.id.tv_city_to2, "field 'tv_city_to2'", TextView.class);
    target.tv_pick_time = Utils.findRequiredViewAsType(source, R.id.tv_pick_time, "field 'tv_pick_time'", TextView.class);
    target.tv_price_qujian = Utils.findRequiredViewAsType(source, R.id.tv_price_qujian, "field 'tv_price_qujian'", TextView.class);
    target.tv_guzhang = Utils.findRequiredViewAsType(source, R.id.tv_guzhang, "field 'tv_guzhang'", TextView.class);
    // Reused for each clickable view: it is fetched untyped first, so the same View can be cast
    // into the target's field and also be given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_order_my, "field 'rl_order_my' and method 'onClick'");
    target.rl_order_my = Utils.castView(view, R.id.rl_order_my, "field 'rl_order_my'", RelativeLayout.class);
    rlOrderMyClickable = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onClick once. The anonymous class captures target, which is why
    // unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same target.onClick with the tapped view, so the activity
        // can tell the sources apart only by that view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_my1, "field 'rl_order_my1' and method 'onClick'");
    target.rl_order_my1 = Utils.castView(view, R.id.rl_order_my1, "field 'rl_order_my1'", RelativeLayout.class);
    rlOrderMy1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    // payTimeLast is both a target field and a click source, following the same pattern as
    // rl_order_my above.
    view = Utils.findRequiredView(source, R.id.payTimeLast, "field 'payTimeLast' and method 'onClick'");
    target.payTimeLast = Utils.castView(view, R.id.payTimeLast, "field 'payTimeLast'", TextView.class);
    payTimeLastClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.driverEarnestMoney = Utils.findRequiredViewAsType(source, R.id.driverEarnestMoney, "field 'driverEarnestMoney'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.tv_status1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tv_status1'", TextView.class);
    target.iv_delete1 = Utils.findRequiredViewAsType(source, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    target.tv_from1 = Utils.findRequiredViewAsType(source, R.id.tv_from1, "field 'tv_from1'", TextView.class);
    target.tv_from_province1 = Utils.findRequiredViewAsType(source, R.id.tv_from_province1, "field 'tv_from_province1'", TextView.class);
    target.tv_licheng1 = Utils.findRequiredViewAsType(source, R.id.tv_licheng1, "field 'tv_licheng1'", TextView.class);
    target.tv_to1 = Utils.findRequiredViewAsType(source, R.id.tv_to1, "field 'tv_to1'", TextView.class);
    target.tv_to_province1 = Utils.findRequiredViewAsType(source, R.id.tv_to_province1, "field 'tv_to_province1'", TextView.class);
    target.tv_price1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tv_price1'", TextView.class);
    target.iv_status1 = Utils.findRequiredViewAsType(source, R.id.iv_status1, "field 'iv_status1'", ImageView.class);
    target.tv_service1 = Utils.findRequiredViewAsType(source, R.id.tv_service1, "field 'tv_service1'", TextView.class);
    target.tv_car_add1 = Utils.findRequiredViewAsType(source, R.id.tv_car_add1, "field 'tv_car_add1'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_from_province = Utils.findRequiredViewAsType(source, R.id.tv_from_province, "field 'tv_from_province'", TextView.class);
    target.tv_licheng = Utils.findRequiredViewAsType(source, R.id.tv_licheng, "field 'tv_licheng'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.tv_to_province = Utils.findRequiredViewAsType(source, R.id.tv_to_province, "field 'tv_to_province'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_status_change, "field 'tv_status_change' and method 'onClick'");
    target.tv_status_change = Utils.castView(view, R.id.tv_status_change, "field 'tv_status_change'", TextView.class);
    tvStatusChangeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_model_v = Utils.findRequiredViewAsType(source, R.id.tv_model_v, "field 'tv_model_v'", TextView.class);
    target.not_view = Utils.findRequiredViewAsType(source, R.id.not_view, "field 'not_view'", LinearLayout.class);
    // tv_order_log has no field on the target. The description names only the method, and the view
    // is held only in tvOrderLogClickable.
    view = Utils.findRequiredView(source, R.id.tv_order_log, "method 'onClick'");
    tvOrderLogClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This follows the same pattern as tv_order_log: it gets a click handler only, with no target
    // field.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    tvEditClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PickAutoActivity1 target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on. Any
    // activity code that reads these fields after unbind gets null.
    target.tv_city_from = null;
    target.tv_city_from1 = null;
    target.tv_city_from2 = null;
    target.tv_city_to = null;
    target.tv_city_to1 = null;
    target.tv_city_to2 = null;
    target.tv_pick_time = null;
    target.tv_price_qujian = null;
    target.tv_guzhang = null;
    target.rl_order_my = null;
    target.rl_order_my1 = null;
    target.tv_time = null;
    target.tv_status = null;
    target.tv_ok = null;
    target.payTimeLast = null;
    target.driverEarnestMoney = null;
    target.iv_delete = null;
    target.tv_time1 = null;
    target.tv_status1 = null;
    target.iv_delete1 = null;
    target.tv_from1 = null;
    target.tv_from_province1 = null;
    target.tv_licheng1 = null;
    target.tv_to1 = null;
    target.tv_to_province1 = null;
    target.tv_price1 = null;
    target.iv_status1 = null;
    target.tv_service1 = null;
    target.tv_car_add1 = null;
    target.tv_from = null;
    target.tv_from_province = null;
    target.tv_licheng = null;
    target.tv_to = null;
    target.tv_to_province = null;
    target.tv_price = null;
    target.tv_service = null;
    target.iv_status = null;
    target.tv_status_change = null;
    target.tv_model_v = null;
    target.not_view = null;

    // Removing each listener drops the anonymous listener and, with it, its reference to the
    // activity. These fields are non-null here because the constructor either assigned all of them
    // or threw.
    rlOrderMyClickable.setOnClickListener(null);
    rlOrderMyClickable = null;
    rlOrderMy1Clickable.setOnClickListener(null);
    rlOrderMy1Clickable = null;
    payTimeLastClickable.setOnClickListener(null);
    payTimeLastClickable = null;
    tvStatusChangeClickable.setOnClickListener(null);
    tvStatusChangeClickable = null;
    tvOrderLogClickable.setOnClickListener(null);
    tvOrderLogClickable = null;
    tvEditClickable.setOnClickListener(null);
    tvEditClickable = null;
  }
}
