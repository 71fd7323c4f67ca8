/*
 * Binds the dispatch confirmation dialog's text views and three clickable views, found by id in a
 * source view, into fields of the dialog. Clicks on tvJieshou, llLook and tvjujue all go to the
 * dialog's one onClick method, which must tell them apart by view id. The constructor runs once.
 * unbind() clears the dialog's fields and removes the three listeners, and a second call throws.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class DispatchConfirmationDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the bindings as released.
   */
  private DispatchConfirmationDialog target;

  /**
   * These three views hold the click listeners so unbind can remove them later.
   */
  private View tvJieshouView;

  private View llLookView;

  private View tvjujueView;

  /**
   * The dialog is passed as its own source view, so every id below is looked up inside the
   * dialog's view tree.
   */
  public DispatchConfirmationDialog_ViewBinding(DispatchConfirmationDialog target) {
    this(target, target);
  }

  public DispatchConfirmationDialog_ViewBinding(final DispatchConfirmationDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout missing any of these ids fails at binding time.
    target.tvBizType = Utils.findRequiredViewAsType(source, R.id.tvBizType, "field 'tvBizType'", TextView.class);
    target.tvReservationFlag = Utils.findRequiredViewAsType(source, R.id.tvReservationFlag, "field 'tvReservationFlag'", TextView.class);
    target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tv_from_name'", TextView.class);
    target.tv_from_detail = Utils.findRequiredViewAsType(source, R.id.tv_from_detail, "field 'tv_from_detail'", TextView.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
    target.tv_to_detail = Utils.findRequiredViewAsType(source, R.id.tv_to_detail, "field 'tv_to_detail'", TextView.class);
    target.tvEstimatedPrice = Utils.findRequiredViewAsType(source, R.id.tvEstimatedPrice, "field 'tvEstimatedPrice'", TextView.class);
    target.tvTotalTipAmountStr = Utils.findRequiredViewAsType(source, R.id.tvTotalTipAmountStr, "field 'tvTotalTipAmountStr'", TextView.class);
    target.tv_distance_driverLicense = Utils.findRequiredViewAsType(source, R.id.tv_distance_driverLicense, "field 'tv_distance_driverLicense'", TextView.class);
    target.tv_distance_str = Utils.findRequiredViewAsType(source, R.id.tv_distance_str, "field 'tv_distance_str'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    // Reused for each clickable view in turn.
    View view;
    // tvJieshou is looked up once as a plain View for the listener, then cast with castView so the
    // dialog field gets a TextView.
    view = Utils.findRequiredView(source, R.id.tvJieshou, "field 'tvJieshou' and method 'onClick'");
    target.tvJieshou = Utils.castView(view, R.id.tvJieshou, "field 'tvJieshou'", TextView.class);
    tvJieshouView = view;
    // Debounced so that fast repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llLook and tvjujue only get listeners and are not stored on the dialog.
    view = Utils.findRequiredView(source, R.id.llLook, "method 'onClick'");
    llLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvjujue, "method 'onClick'");
    tvjujueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DispatchConfirmationDialog target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBizType = null;
    target.tvReservationFlag = null;
    target.tv_from_name = null;
    target.tv_from_detail = null;
    target.tv_to_name = null;
    target.tv_to_detail = null;
    target.tvEstimatedPrice = null;
    target.tvTotalTipAmountStr = null;
    target.tv_distance_driverLicense = null;
    target.tv_distance_str = null;
    target.tv_distance = null;
    target.tvJieshou = null;

    // Removing the listeners drops their references to the dialog.
    tvJieshouView.setOnClickListener(null);
    tvJieshouView = null;
    llLookView.setOnClickListener(null);
    llLookView = null;
    tvjujueView.setOnClickListener(null);
    tvjujueView = null;
  }
}
