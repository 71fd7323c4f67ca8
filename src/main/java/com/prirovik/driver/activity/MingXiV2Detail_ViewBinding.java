/*
 * Connects MingXiV2Detail's view fields and tap handlers to a laid-out view tree, and later undoes
 * that link. The constructor looks up each required id in source and stores the typed view on the
 * target. It then wires three copy controls so that taps reach target.onClick, and keeps those
 * three views in its own fields because they are not stored on the target. unbind reverses both
 * steps once: it clears the target fields, detaches the listeners and drops the kept views, which
 * leaves the binding spent.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class MingXiV2Detail_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; once it is null the binding is spent, and that
   * is what makes a second unbind throw.
   */
  private MingXiV2Detail target;

  /**
   * Holds the tvCopy view only so unbind can remove its click listener; the next two fields do the
   * same for tvCopy_valet and tvCopy_valet1.
   */
  private View view7f090ae9;

  private View view7f090aea;

  private View view7f090aeb;

  /**
   * Uses the window's decor view as the search root, so this only works once the activity's
   * content layout is set; any required id still absent at that point makes a lookup throw.
   */
  public MingXiV2Detail_ViewBinding(MingXiV2Detail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws an exception naming the field when the id is missing or the
   * view is not of the given class. A layout edit that drops or retypes one of these views
   * therefore breaks binding as the screen starts, not at some later use.
   */
  public MingXiV2Detail_ViewBinding(final MingXiV2Detail target, View source) {
    this.target = target;

    // Reused for each of the three clickable views in turn, then copied into that view's own
    // field.
    View view;
    target.moduleTitle = Utils.findRequiredViewAsType(source, R.id.moduleTitle, "field 'moduleTitle'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.ctime = Utils.findRequiredViewAsType(source, R.id.ctime, "field 'ctime'", TextView.class);
    target.channel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'channel'", TextView.class);
    target.channelView = Utils.findRequiredViewAsType(source, R.id.channelView, "field 'channelView'", LinearLayout.class);
    target.orderno = Utils.findRequiredViewAsType(source, R.id.orderno, "field 'orderno'", TextView.class);
    target.ordernoView = Utils.findRequiredViewAsType(source, R.id.ordernoView, "field 'ordernoView'", LinearLayout.class);
    target.balanceMoney = Utils.findRequiredViewAsType(source, R.id.balanceMoney, "field 'balanceMoney'", TextView.class);
    target.orderview = Utils.findRequiredViewAsType(source, R.id.orderview, "field 'orderview'", LinearLayout.class);
    target.valetorderview = Utils.findRequiredViewAsType(source, R.id.valetorderview, "field 'valetorderview'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_from_name_valet = Utils.findRequiredViewAsType(source, R.id.tv_from_name_valet, "field 'tv_from_name_valet'", TextView.class);
    target.tv_from_detail_valet = Utils.findRequiredViewAsType(source, R.id.tv_from_detail_valet, "field 'tv_from_detail_valet'", TextView.class);
    target.tv_to_name_valet = Utils.findRequiredViewAsType(source, R.id.tv_to_name_valet, "field 'tv_to_name_valet'", TextView.class);
    target.tv_to_detail_valet = Utils.findRequiredViewAsType(source, R.id.tv_to_detail_valet, "field 'tv_to_detail_valet'", TextView.class);
    target.tv_order_no_valet = Utils.findRequiredViewAsType(source, R.id.tv_order_no_valet, "field 'tv_order_no_valet'", TextView.class);
    target.tv_waybill_no_valet = Utils.findRequiredViewAsType(source, R.id.tv_waybill_no_valet, "field 'tv_waybill_no_valet'", TextView.class);
    target.tv_take_time_valet = Utils.findRequiredViewAsType(source, R.id.tv_take_time_valet, "field 'tv_take_time_valet'", TextView.class);
    target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tv_from_name'", TextView.class);
    target.tv_from_detail = Utils.findRequiredViewAsType(source, R.id.tv_from_detail, "field 'tv_from_detail'", TextView.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
    target.tv_to_detail = Utils.findRequiredViewAsType(source, R.id.tv_to_detail, "field 'tv_to_detail'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_take_time = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tv_take_time'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
    target.vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle, "field 'vehicle'", TextView.class);
    target.showCoupon = Utils.findRequiredViewAsType(source, R.id.showCoupon, "field 'showCoupon'", LinearLayout.class);
    target.ll_waybill_no_valet = Utils.findRequiredViewAsType(source, R.id.ll_waybill_no_valet, "field 'll_waybill_no_valet'", LinearLayout.class);
    target.youhuiquan = Utils.findRequiredViewAsType(source, R.id.youhuiquan, "field 'youhuiquan'", TextView.class);
    // All three copy controls share target.onClick, which must tell them apart by the clicked view
    // it receives.
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onClick'");
    view7f090ae9 = view;
    // DebouncingOnClickListener filters rapid repeated taps before doClick forwards the view. The
    // anonymous listener captures target, so this view keeps the activity reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy_valet, "method 'onClick'");
    view7f090aea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy_valet1, "method 'onClick'");
    view7f090aeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MingXiV2Detail target = this.target;
    // The guard allows unbind only once: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the target from reaching views of a torn-down layout and lets
    // those views be collected.
    target.moduleTitle = null;
    target.money = null;
    target.ctime = null;
    target.channel = null;
    target.channelView = null;
    target.orderno = null;
    target.ordernoView = null;
    target.balanceMoney = null;
    target.orderview = null;
    target.valetorderview = null;
    target.img = null;
    target.img1 = null;
    target.tv_price = null;
    target.tv_from_name_valet = null;
    target.tv_from_detail_valet = null;
    target.tv_to_name_valet = null;
    target.tv_to_detail_valet = null;
    target.tv_order_no_valet = null;
    target.tv_waybill_no_valet = null;
    target.tv_take_time_valet = null;
    target.tv_from_name = null;
    target.tv_from_detail = null;
    target.tv_to_name = null;
    target.tv_to_detail = null;
    target.tv_order_no = null;
    target.tv_take_time = null;
    target.carType = null;
    target.vehicle = null;
    target.showCoupon = null;
    target.ll_waybill_no_valet = null;
    target.youhuiquan = null;

    // Removing each listener breaks the reference chain from the view back to the target captured
    // inside that listener.
    view7f090ae9.setOnClickListener(null);
    view7f090ae9 = null;
    view7f090aea.setOnClickListener(null);
    view7f090aea = null;
    view7f090aeb.setOnClickListener(null);
    view7f090aeb = null;
  }
}
