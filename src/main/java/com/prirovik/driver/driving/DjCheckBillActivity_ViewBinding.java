/*
 * Connects DjCheckBillActivity's view fields and its single onClick handler to the inflated
 * layout. The constructor finds each view by id, fails if one is missing or has the wrong type,
 * and assigns it to the matching target field. Five views (tvEdit, tvDel, llCoupon, tvLxkh,
 * tvSubmit) get debounced listeners that all call the same target.onClick, which therefore must
 * tell them apart by view id. Those five views are also kept in this object so that unbind,
 * callable once, can detach their listeners after nulling every target field.
 */
package com.prirovik.driver.driving;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class DjCheckBillActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private DjCheckBillActivity target;

  /**
   * These five fields exist only so that unbind can remove the click listeners. tvLxkhView and
   * tvSubmitView have no matching field on the target.
   */
  private View tvEditView;
  private View tvDelView;
  private View llCouponView;
  private View tvLxkhView;
  private View tvSubmitView;

  public DjCheckBillActivity_ViewBinding(DjCheckBillActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DjCheckBillActivity_ViewBinding(final DjCheckBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the given class. The quoted field name is what appears in that error message.
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerViewImg, "field 'recyclerViewImg'", RecyclerView.class);
    target.tvTitleDetial = Utils.findRequiredViewAsType(source, R.id.tvTitleDetial, "field 'tvTitleDetial'", TextView.class);
    target.tvProcessWaitTime = Utils.findRequiredViewAsType(source, R.id.tvProcessWaitTime, "field 'tvProcessWaitTime'", TextView.class);
    target.tvTopPromptContent = Utils.findRequiredViewAsType(source, R.id.tvTopPromptContent, "field 'tvTopPromptContent'", TextView.class);
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.llBottomBtn, "field 'llBottomBtn'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llStartingDistance = Utils.findRequiredViewAsType(source, R.id.llStartingDistance, "field 'llStartingDistance'", LinearLayout.class);
    target.tvStartingDistance = Utils.findRequiredViewAsType(source, R.id.tvStartingDistance, "field 'tvStartingDistance'", TextView.class);
    target.tvBaseFare = Utils.findRequiredViewAsType(source, R.id.tvBaseFare, "field 'tvBaseFare'", TextView.class);
    target.llTotalDistance = Utils.findRequiredViewAsType(source, R.id.llTotalDistance, "field 'llTotalDistance'", LinearLayout.class);
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tvTotalDistance, "field 'tvTotalDistance'", TextView.class);
    target.tvDistanceFee = Utils.findRequiredViewAsType(source, R.id.tvDistanceFee, "field 'tvDistanceFee'", TextView.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.llAmount, "field 'llAmount'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvTieredDistancePricingRuleHit = Utils.findRequiredViewAsType(source, R.id.tvTieredDistancePricingRuleHit, "field 'tvTieredDistancePricingRuleHit'", TextView.class);
    target.tvTotalTipAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalTipAmount, "field 'tvTotalTipAmount'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvSurcharge = Utils.findRequiredViewAsType(source, R.id.tvSurcharge, "field 'tvSurcharge'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.llTip, "field 'llTip'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvSurchargeDesc = Utils.findRequiredViewAsType(source, R.id.tvSurchargeDesc, "field 'tvSurchargeDesc'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View, then cast
    // with castView for the field. The same object is kept in tvEditView for unbinding.
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // Every listener here forwards to the one target.onClick. The debouncing wrapper lets a quick
    // double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onClick'");
    target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field lookups continue after the tvDel binding. Each line only assigns a field, so
    // moving one does not change behaviour as long as every id exists in the layout.
    target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tvAmount2, "field 'tvAmount2'", TextView.class);
    target.tvDriverDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tvDriverDiscountAmount, "field 'tvDriverDiscountAmount'", TextView.class);
    target.tvDriverNetAmount = Utils.findRequiredViewAsType(source, R.id.tvDriverNetAmount, "field 'tvDriverNetAmount'", TextView.class);
    target.tvStr = Utils.findRequiredViewAsType(source, R.id.tvStr, "field 'tvStr'", TextView.class);
    target.llWaitingFee = Utils.findRequiredViewAsType(source, R.id.llWaitingFee, "field 'llWaitingFee'", LinearLayout.class);
    target.llSurcharge = Utils.findRequiredViewAsType(source, R.id.llSurcharge, "field 'llSurcharge'", LinearLayout.class);
    target.tvSurchargeTip = Utils.findRequiredViewAsType(source, R.id.tvSurchargeTip, "field 'tvSurchargeTip'", TextView.class);
    target.tvWaitingFee = Utils.findRequiredViewAsType(source, R.id.tvWaitingFee, "field 'tvWaitingFee'", TextView.class);
    target.tvAdditionalFee = Utils.findRequiredViewAsType(source, R.id.tvAdditionalFee, "field 'tvAdditionalFee'", TextView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tvCouponNum, "field 'tvCouponNum'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tvCouponPrice, "field 'tvCouponPrice'", TextView.class);
    // llCoupon is a LinearLayout, so both the field cast and the click binding target a container
    // rather than a text view.
    view = Utils.findRequiredView(source, R.id.llCoupon, "field 'llCoupon' and method 'onClick'");
    target.llCoupon = Utils.castView(view, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDiscountAmount = Utils.findRequiredViewAsType(source, R.id.llDiscountAmount, "field 'llDiscountAmount'", LinearLayout.class);
    // tvLxkh and tvSubmit are bound for clicks only. The target holds no field for them, so they
    // appear in unbind only through the stored views.
    view = Utils.findRequiredView(source, R.id.tvLxkh, "method 'onClick'");
    tvLxkhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DjCheckBillActivity target = this.target;
    // A second call throws IllegalStateException, because target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity no longer holds the
    // views after unbinding. A field added to the constructor needs a matching line here.
    target.recyclerViewImg = null;
    target.tvTitleDetial = null;
    target.tvProcessWaitTime = null;
    target.tvTopPromptContent = null;
    target.llBottomBtn = null;
    target.tvPrice = null;
    target.llStartingDistance = null;
    target.tvStartingDistance = null;
    target.tvBaseFare = null;
    target.llTotalDistance = null;
    target.tvTotalDistance = null;
    target.tvDistanceFee = null;
    target.llAmount = null;
    target.tvAmount = null;
    target.tvTieredDistancePricingRuleHit = null;
    target.tvTotalTipAmount = null;
    target.tvServiceFee = null;
    target.tvTip = null;
    target.tvSurcharge = null;
    target.llTip = null;
    target.ll1 = null;
    target.ll2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvSurchargeDesc = null;
    target.tvEdit = null;
    target.tvDel = null;
    target.tvAmount2 = null;
    target.tvDriverDiscountAmount = null;
    target.tvDriverNetAmount = null;
    target.tvStr = null;
    target.llWaitingFee = null;
    target.llSurcharge = null;
    target.tvSurchargeTip = null;
    target.tvWaitingFee = null;
    target.tvAdditionalFee = null;
    target.tvCouponNum = null;
    target.tvCouponPrice = null;
    target.llCoupon = null;
    target.llDiscountAmount = null;

    // Listeners are removed through the stored views rather than the target's fields, which covers
    // tvLxkh and tvSubmit as well; each reference is then dropped.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    tvLxkhView.setOnClickListener(null);
    tvLxkhView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
