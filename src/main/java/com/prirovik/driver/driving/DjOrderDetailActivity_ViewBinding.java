/*
 * Connects the order detail screen's layout to fields on DjOrderDetailActivity and sends taps on
 * nineteen of its views to the activity's single onClick method, then undoes both on unbind. The
 * constructor looks up each view by resource id under a root view, casts it to the type of the
 * activity's field and assigns it. For each clickable view it also keeps its own reference, so
 * that unbind can later detach the listener. Every lookup is required: a missing id or a view of
 * the wrong class throws during construction, so the layout XML and the activity's field types
 * must change together. unbind may run only once, and it nulls both the activity's fields and this
 * object's references.
 */
package com.prirovik.driver.driving;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.ShadowLayout;
import com.prirovik.driver.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.youth.banner.Banner;

/**
 * Holds a binding from construction until unbind, as ButterKnife's Unbinder contract requires; the
 * activity is expected to keep the instance and call unbind when its views are torn down.
 */
public class DjOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is what marks the binding as already
   * cleared.
   */
  private DjOrderDetailActivity target;

  /**
   * Each clickable view is held here, apart from the activity's field, so unbind can still reach
   * it after the activity's fields have been nulled; ll_from, llckmx and ll_to_name have no
   * activity field at all, so these references are the only handle on them.
   */
  private View ivBottomArrowView;

  private View ivDjDetailTipView;

  private View lljjzpView;

  private View llzbjdView;

  private View llpjkhView;

  private View lllxkhView;

  private View llztxcView;

  private View llOkView;

  private View tvChangeToView;

  private View llToView;

  private View llPriceDetailBtnView;

  private View llShareView;

  private View llAllView;

  private View llAllShouView;

  private View llPermissionView;

  private View bannernoView;

  private View llFromView;

  private View llckmxView;

  private View llToNameView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView; before
   * that the ids cannot be found and the first lookup throws.
   */
  public DjOrderDetailActivity_ViewBinding(DjOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it. Bindings run top to
   * bottom; if one lookup throws, the fields assigned before it stay set, the rest stay null, and
   * no binding object is returned to unbind later.
   */
  public DjOrderDetailActivity_ViewBinding(final DjOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step; the quoted description is used only in
    // the exception message, so a failure names the field that could not be bound.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", NestedScrollView.class);
    target.llPriceDetail = Utils.findRequiredViewAsType(source, R.id.llPriceDetail, "field 'llPriceDetail'", LinearLayout.class);
    // A single local is reused for every view that needs both a field and a listener, since the
    // raw View must be kept after the cast.
    View view;
    // Views that are both fields and click targets are found first and cast second, so the error
    // text can mention the field and the onClick method alike.
    view = Utils.findRequiredView(source, R.id.iv_bottom_arrow, "field 'iv_bottom_arrow' and method 'onClick'");
    target.iv_bottom_arrow = Utils.castView(view, R.id.iv_bottom_arrow, "field 'iv_bottom_arrow'", ImageView.class);
    // Kept as a plain View, because detaching the listener in unbind needs nothing more specific.
    ivBottomArrowView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // handled the previous one, and that gate is shared by all such listeners. A quick double tap,
    // or taps on two of these views in the same frame, therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view reports to the same method with itself as the argument, so onClick
        // has to tell the sources apart, for example by the view's id.
        target.onClick(p0);
      }
    });
    target.tvPriceDetailStr = Utils.findRequiredViewAsType(source, R.id.tvPriceDetailStr, "field 'tvPriceDetailStr'", TextView.class);
    target.ivPriceDetail = Utils.findRequiredViewAsType(source, R.id.ivPriceDetail, "field 'ivPriceDetail'", ImageView.class);
    // Same pattern as above: field, kept reference and debounced listener all refer to one view
    // instance.
    view = Utils.findRequiredView(source, R.id.iv_dj_detail_tip, "field 'iv_dj_detail_tip' and method 'onClick'");
    target.iv_dj_detail_tip = Utils.castView(view, R.id.iv_dj_detail_tip, "field 'iv_dj_detail_tip'", ImageView.class);
    ivDjDetailTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    // lljjzp is bound as a LinearLayout; changing the tag in the layout to a class that is not a
    // LinearLayout makes castView throw here.
    view = Utils.findRequiredView(source, R.id.lljjzp, "field 'lljjzp' and method 'onClick'");
    target.lljjzp = Utils.castView(view, R.id.lljjzp, "field 'lljjzp'", LinearLayout.class);
    lljjzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each clickable view gets its own listener object, but they all forward to the same activity
    // method.
    view = Utils.findRequiredView(source, R.id.llzbjd, "field 'llzbjd' and method 'onClick'");
    target.llzbjd = Utils.castView(view, R.id.llzbjd, "field 'llzbjd'", LinearLayout.class);
    llzbjdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZpTip = Utils.findRequiredViewAsType(source, R.id.tvZpTip, "field 'tvZpTip'", TextView.class);
    target.tvPriceStr2 = Utils.findRequiredViewAsType(source, R.id.tvPriceStr2, "field 'tvPriceStr2'", TextView.class);
    // Like the other click targets, llpjkh is kept in both the activity field and llpjkhView;
    // unbind clears the two separately.
    view = Utils.findRequiredView(source, R.id.llpjkh, "field 'llpjkh' and method 'onClick'");
    target.llpjkh = Utils.castView(view, R.id.llpjkh, "field 'llpjkh'", LinearLayout.class);
    llpjkhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDriverNetAmount = Utils.findRequiredViewAsType(source, R.id.tvDriverNetAmount, "field 'tvDriverNetAmount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clBg = Utils.findRequiredViewAsType(source, R.id.clBg, "field 'clBg'", CoordinatorLayout.class);
    // viewTop is only a View on the activity, so no cast is needed; findRequiredView still throws
    // if the id is absent.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.llPromptContent = Utils.findRequiredViewAsType(source, R.id.llPromptContent, "field 'llPromptContent'", LinearLayout.class);
    target.ll_expext_time = Utils.findRequiredViewAsType(source, R.id.ll_expext_time, "field 'll_expext_time'", LinearLayout.class);
    target.tvPromptContent = Utils.findRequiredViewAsType(source, R.id.tvPromptContent, "field 'tvPromptContent'", TextView.class);
    target.tv_expext_time = Utils.findRequiredViewAsType(source, R.id.tv_expext_time, "field 'tv_expext_time'", TextView.class);
    target.tv_expext_time_tip = Utils.findRequiredViewAsType(source, R.id.tv_expext_time_tip, "field 'tv_expext_time_tip'", TextView.class);
    // The class passed here must match the declared type of the activity's field, since it becomes
    // the cast target; a layout element of another class fails with a message naming slConfirm.
    target.slConfirm = Utils.findRequiredViewAsType(source, R.id.slConfirm, "field 'slConfirm'", RelativeLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.llBody, "field 'llBody'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvFixedPriceFlag = Utils.findRequiredViewAsType(source, R.id.tvFixedPriceFlag, "field 'tvFixedPriceFlag'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvEstimatedPrice = Utils.findRequiredViewAsType(source, R.id.tvEstimatedPrice, "field 'tvEstimatedPrice'", TextView.class);
    target.tvStartingFee = Utils.findRequiredViewAsType(source, R.id.tvStartingFee, "field 'tvStartingFee'", TextView.class);
    target.tvDistanceFee = Utils.findRequiredViewAsType(source, R.id.tvDistanceFee, "field 'tvDistanceFee'", TextView.class);
    target.tvStartingFeeStr = Utils.findRequiredViewAsType(source, R.id.tvStartingFeeStr, "field 'tvStartingFeeStr'", TextView.class);
    target.tvDistanceFeeStr = Utils.findRequiredViewAsType(source, R.id.tvDistanceFeeStr, "field 'tvDistanceFeeStr'", TextView.class);
    target.tvBizType = Utils.findRequiredViewAsType(source, R.id.tvBizType, "field 'tvBizType'", TextView.class);
    target.tvCarTypeStr = Utils.findRequiredViewAsType(source, R.id.tvCarTypeStr, "field 'tvCarTypeStr'", TextView.class);
    target.tvPickCarTime = Utils.findRequiredViewAsType(source, R.id.tvPickCarTime, "field 'tvPickCarTime'", TextView.class);
    target.tvPickCarTimeStr = Utils.findRequiredViewAsType(source, R.id.tvPickCarTimeStr, "field 'tvPickCarTimeStr'", TextView.class);
    target.tv_from_name = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tv_from_name'", TextView.class);
    target.tv_from_detail = Utils.findRequiredViewAsType(source, R.id.tv_from_detail, "field 'tv_from_detail'", TextView.class);
    target.tv_to_name = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tv_to_name'", TextView.class);
    target.tv_to_detail = Utils.findRequiredViewAsType(source, R.id.tv_to_detail, "field 'tv_to_detail'", TextView.class);
    target.tvDriverLicense = Utils.findRequiredViewAsType(source, R.id.tvDriverLicense, "field 'tvDriverLicense'", TextView.class);
    target.tvCarPlateNum = Utils.findRequiredViewAsType(source, R.id.tvCarPlateNum, "field 'tvCarPlateNum'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    // vRemarkLine, like viewTop, is bound as a plain View with no cast.
    target.vRemarkLine = Utils.findRequiredView(source, R.id.vRemarkLine, "field 'vRemarkLine'");
    target.tvRemarkStr = Utils.findRequiredViewAsType(source, R.id.tvRemarkStr, "field 'tvRemarkStr'", TextView.class);
    target.tvHighwayTag = Utils.findRequiredViewAsType(source, R.id.tvHighwayTag, "field 'tvHighwayTag'", TextView.class);
    target.tvFromDis = Utils.findRequiredViewAsType(source, R.id.tvFromDis, "field 'tvFromDis'", TextView.class);
    target.tvToDis = Utils.findRequiredViewAsType(source, R.id.tvToDis, "field 'tvToDis'", TextView.class);
    // lllxkh takes clicks, while lllxkhv just below is bound as a plain view without a listener.
    view = Utils.findRequiredView(source, R.id.lllxkh, "field 'lllxkh' and method 'onClick'");
    target.lllxkh = Utils.castView(view, R.id.lllxkh, "field 'lllxkh'", LinearLayout.class);
    lllxkhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lllxkhv = Utils.findRequiredView(source, R.id.lllxkhv, "field 'lllxkhv'");
    target.tvkaishi = Utils.findRequiredViewAsType(source, R.id.tvkaishi, "field 'tvkaishi'", TextView.class);
    // A click target in the middle of the list; where it sits in this order affects only which
    // missing id is reported first, not how clicks are delivered.
    view = Utils.findRequiredView(source, R.id.llztxc, "field 'llztxc' and method 'onClick'");
    target.llztxc = Utils.castView(view, R.id.llztxc, "field 'llztxc'", LinearLayout.class);
    llztxcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPayTip = Utils.findRequiredViewAsType(source, R.id.llPayTip, "field 'llPayTip'", LinearLayout.class);
    target.tvTitleStatus = Utils.findRequiredViewAsType(source, R.id.tvTitleStatus, "field 'tvTitleStatus'", TextView.class);
    target.tvTitleStatusStr = Utils.findRequiredViewAsType(source, R.id.tvTitleStatusStr, "field 'tvTitleStatusStr'", TextView.class);
    target.llyjds = Utils.findRequiredViewAsType(source, R.id.llyjds, "field 'llyjds'", LinearLayout.class);
    target.llddje = Utils.findRequiredViewAsType(source, R.id.llddje, "field 'llddje'", LinearLayout.class);
    // ll_ok follows the same find, cast, store and listen sequence as every other field that also
    // handles clicks.
    view = Utils.findRequiredView(source, R.id.ll_ok, "field 'll_ok' and method 'onClick'");
    target.ll_ok = Utils.castView(view, R.id.ll_ok, "field 'll_ok'", LinearLayout.class);
    llOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSurcharge = Utils.findRequiredViewAsType(source, R.id.llSurcharge, "field 'llSurcharge'", LinearLayout.class);
    target.tvSurchargeTip = Utils.findRequiredViewAsType(source, R.id.tvSurchargeTip, "field 'tvSurchargeTip'", TextView.class);
    target.tvyjds = Utils.findRequiredViewAsType(source, R.id.tvyjds, "field 'tvyjds'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvPriceStr = Utils.findRequiredViewAsType(source, R.id.tvPriceStr, "field 'tvPriceStr'", TextView.class);
    target.llCar = Utils.findRequiredViewAsType(source, R.id.llCar, "field 'llCar'", LinearLayout.class);
    target.llCarType = Utils.findRequiredViewAsType(source, R.id.llCarType, "field 'llCarType'", LinearLayout.class);
    target.llPayerTypeTip = Utils.findRequiredViewAsType(source, R.id.llPayerTypeTip, "field 'llPayerTypeTip'", LinearLayout.class);
    target.tvPayerType = Utils.findRequiredViewAsType(source, R.id.tvPayerType, "field 'tvPayerType'", TextView.class);
    target.tvCarTypeStrName = Utils.findRequiredViewAsType(source, R.id.tvCarTypeStrName, "field 'tvCarTypeStrName'", TextView.class);
    target.driverLicenseView = Utils.findRequiredViewAsType(source, R.id.driverLicenseView, "field 'driverLicenseView'", LinearLayout.class);
    target.driverLicense = Utils.findRequiredViewAsType(source, R.id.driverLicense, "field 'driverLicense'", TextView.class);
    target.llWaitingFee = Utils.findRequiredViewAsType(source, R.id.llWaitingFee, "field 'llWaitingFee'", LinearLayout.class);
    target.tvWaitingFee = Utils.findRequiredViewAsType(source, R.id.tvWaitingFee, "field 'tvWaitingFee'", TextView.class);
    // tvChangeTo is a TextView used as a click target; the stored tvChangeToView is the same
    // instance, typed as View.
    view = Utils.findRequiredView(source, R.id.tvChangeTo, "field 'tvChangeTo' and method 'onClick'");
    target.tvChangeTo = Utils.castView(view, R.id.tvChangeTo, "field 'tvChangeTo'", TextView.class);
    tvChangeToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // slWait and slPrice are bound as ShadowLayout from the shared widget library, so the layout
    // must use that class or a subclass of it for these ids.
    target.slWait = Utils.findRequiredViewAsType(source, R.id.slWait, "field 'slWait'", ShadowLayout.class);
    target.slPrice = Utils.findRequiredViewAsType(source, R.id.slPrice, "field 'slPrice'", ShadowLayout.class);
    target.tvFreeWaitingTime = Utils.findRequiredViewAsType(source, R.id.tvFreeWaitingTime, "field 'tvFreeWaitingTime'", TextView.class);
    target.tvFreeWaitingTimeNum = Utils.findRequiredViewAsType(source, R.id.tvFreeWaitingTimeNum, "field 'tvFreeWaitingTimeNum'", TextView.class);
    // ll_to is clickable and has a field; ll_to_name further down is clickable but has no field.
    view = Utils.findRequiredView(source, R.id.ll_to, "field 'll_to' and method 'onClick'");
    target.ll_to = Utils.castView(view, R.id.ll_to, "field 'll_to'", LinearLayout.class);
    llToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.recyclerViewMenu, "field 'recyclerViewMenu'", RecyclerView.class);
    target.iv_to = Utils.findRequiredViewAsType(source, R.id.iv_to, "field 'iv_to'", ImageView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    target.llTotalTipAmount = Utils.findRequiredViewAsType(source, R.id.llTotalTipAmount, "field 'llTotalTipAmount'", LinearLayout.class);
    target.tvTotalTipAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalTipAmount, "field 'tvTotalTipAmount'", TextView.class);
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.llConfirm, "field 'llConfirm'", LinearLayout.class);
    target.llOrderAmount = Utils.findRequiredViewAsType(source, R.id.llOrderAmount, "field 'llOrderAmount'", LinearLayout.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
    target.llStartingFee = Utils.findRequiredViewAsType(source, R.id.llStartingFee, "field 'llStartingFee'", LinearLayout.class);
    target.llDistanceFee = Utils.findRequiredViewAsType(source, R.id.llDistanceFee, "field 'llDistanceFee'", LinearLayout.class);
    // llPriceDetailBtn gets a listener, while llPriceDetail near the top is bound only as a field.
    view = Utils.findRequiredView(source, R.id.llPriceDetailBtn, "field 'llPriceDetailBtn' and method 'onClick'");
    target.llPriceDetailBtn = Utils.castView(view, R.id.llPriceDetailBtn, "field 'llPriceDetailBtn'", LinearLayout.class);
    llPriceDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llShare is one of the nineteen views whose listener unbind detaches.
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTip = Utils.findRequiredViewAsType(source, R.id.llTip, "field 'llTip'", LinearLayout.class);
    target.tvSharePrice = Utils.findRequiredViewAsType(source, R.id.tvSharePrice, "field 'tvSharePrice'", TextView.class);
    target.ivSmall = Utils.findRequiredViewAsType(source, R.id.ivSmall, "field 'ivSmall'", ImageView.class);
    target.ivBig = Utils.findRequiredViewAsType(source, R.id.ivBig, "field 'ivBig'", ImageView.class);
    target.tvSmall = Utils.findRequiredViewAsType(source, R.id.tvSmall, "field 'tvSmall'", TextView.class);
    target.tvBig = Utils.findRequiredViewAsType(source, R.id.tvBig, "field 'tvBig'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // llAll and llAllShou each have their own listener, yet both reach the same onClick, which has
    // to distinguish them by the view it receives.
    view = Utils.findRequiredView(source, R.id.llAll, "field 'llAll' and method 'onClick'");
    target.llAll = Utils.castView(view, R.id.llAll, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.llAllShou, "field 'llAllShou' and method 'onClick'");
    target.llAllShou = Utils.castView(view, R.id.llAllShou, "field 'llAllShou'", LinearLayout.class);
    llAllShouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSmall = Utils.findRequiredViewAsType(source, R.id.llSmall, "field 'llSmall'", LinearLayout.class);
    target.llBig = Utils.findRequiredViewAsType(source, R.id.llBig, "field 'llBig'", LinearLayout.class);
    target.tvWaitingFee2 = Utils.findRequiredViewAsType(source, R.id.tvWaitingFee2, "field 'tvWaitingFee2'", TextView.class);
    // slPingjia is bound as a ShadowLayout, like slWait and slPrice.
    target.slPingjia = Utils.findRequiredViewAsType(source, R.id.slPingjia, "field 'slPingjia'", ShadowLayout.class);
    target.llSurcharge2 = Utils.findRequiredViewAsType(source, R.id.llSurcharge2, "field 'llSurcharge2'", LinearLayout.class);
    target.tvSurcharge = Utils.findRequiredViewAsType(source, R.id.tvSurcharge, "field 'tvSurcharge'", TextView.class);
    // llPermission is clickable; tvPermission, bound right after it, is not.
    view = Utils.findRequiredView(source, R.id.llPermission, "field 'llPermission' and method 'onClick'");
    target.llPermission = Utils.castView(view, R.id.llPermission, "field 'llPermission'", LinearLayout.class);
    llPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tvPermission, "field 'tvPermission'", TextView.class);
    // bannerview is typed as a ConstraintLayout and banner as the carousel widget from the banner
    // library; both casts must match the layout.
    target.bannerview = Utils.findRequiredViewAsType(source, R.id.bannerview, "field 'bannerview'", ConstraintLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // bannerno is a TextView click target; bannernoView keeps the same instance for unbind.
    view = Utils.findRequiredView(source, R.id.bannerno, "field 'bannerno' and method 'onClick'");
    target.bannerno = Utils.castView(view, R.id.bannerno, "field 'bannerno'", TextView.class);
    bannernoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no activity field, only a listener, so the activity can reach it only through
    // the view passed to onClick. The description therefore mentions just the method.
    view = Utils.findRequiredView(source, R.id.ll_from, "method 'onClick'");
    llFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llckmx is also listener-only; llckmxView is the sole reference to it after construction.
    view = Utils.findRequiredView(source, R.id.llckmx, "method 'onClick'");
    llckmxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding in the constructor; like ll_from and llckmx it is bound for its click and
    // nothing else.
    view = Utils.findRequiredView(source, R.id.ll_to_name, "method 'onClick'");
    llToNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared right away while the activity's fields
    // are still reached through the local.
    DjOrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so the caller must ensure unbind runs
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    // After these assignments any activity code that still touches a bound view gets a
    // NullPointerException, so callbacks that may run after unbind must check for null.
    target.mapView = null;
    target.cl1 = null;
    target.llPriceDetail = null;
    target.iv_bottom_arrow = null;
    target.tvPriceDetailStr = null;
    target.ivPriceDetail = null;
    target.iv_dj_detail_tip = null;
    target.tvSubmit = null;
    target.lljjzp = null;
    target.llzbjd = null;
    target.tvZpTip = null;
    target.tvPriceStr2 = null;
    target.llpjkh = null;
    target.tvDriverNetAmount = null;
    target.recyclerView = null;
    target.clBg = null;
    target.viewTop = null;
    target.llPromptContent = null;
    target.ll_expext_time = null;
    target.tvPromptContent = null;
    target.tv_expext_time = null;
    target.tv_expext_time_tip = null;
    target.slConfirm = null;
    target.llBg = null;
    target.ll1 = null;
    target.llBody = null;
    target.tvPrice = null;
    target.tvFixedPriceFlag = null;
    target.tvDistance = null;
    target.tvEstimatedPrice = null;
    target.tvStartingFee = null;
    target.tvDistanceFee = null;
    target.tvStartingFeeStr = null;
    target.tvDistanceFeeStr = null;
    target.tvBizType = null;
    target.tvCarTypeStr = null;
    target.tvPickCarTime = null;
    target.tvPickCarTimeStr = null;
    target.tv_from_name = null;
    target.tv_from_detail = null;
    target.tv_to_name = null;
    target.tv_to_detail = null;
    target.tvDriverLicense = null;
    target.tvCarPlateNum = null;
    target.tvRemark = null;
    target.vRemarkLine = null;
    target.tvRemarkStr = null;
    target.tvHighwayTag = null;
    target.tvFromDis = null;
    target.tvToDis = null;
    target.lllxkh = null;
    target.lllxkhv = null;
    target.tvkaishi = null;
    target.llztxc = null;
    target.llPayTip = null;
    target.tvTitleStatus = null;
    target.tvTitleStatusStr = null;
    target.llyjds = null;
    target.llddje = null;
    target.ll_ok = null;
    target.llSurcharge = null;
    target.tvSurchargeTip = null;
    target.tvyjds = null;
    target.llPrice = null;
    target.tvUnit = null;
    target.tvPriceStr = null;
    target.llCar = null;
    target.llCarType = null;
    target.llPayerTypeTip = null;
    target.tvPayerType = null;
    target.tvCarTypeStrName = null;
    target.driverLicenseView = null;
    target.driverLicense = null;
    target.llWaitingFee = null;
    target.tvWaitingFee = null;
    target.tvChangeTo = null;
    target.slWait = null;
    target.slPrice = null;
    target.tvFreeWaitingTime = null;
    target.tvFreeWaitingTimeNum = null;
    target.ll_to = null;
    target.recyclerViewMenu = null;
    target.iv_to = null;
    target.tv_to = null;
    target.llTotalTipAmount = null;
    target.tvTotalTipAmount = null;
    target.llConfirm = null;
    target.llOrderAmount = null;
    target.tvOrderAmount = null;
    target.llStartingFee = null;
    target.llDistanceFee = null;
    target.llPriceDetailBtn = null;
    target.llShare = null;
    target.llTip = null;
    target.tvSharePrice = null;
    target.ivSmall = null;
    target.ivBig = null;
    target.tvSmall = null;
    target.tvBig = null;
    target.tvContent = null;
    target.llAll = null;
    target.line = null;
    target.llAllShou = null;
    target.llSmall = null;
    target.llBig = null;
    target.tvWaitingFee2 = null;
    target.slPingjia = null;
    target.llSurcharge2 = null;
    target.tvSurcharge = null;
    target.llPermission = null;
    target.tvPermission = null;
    target.bannerview = null;
    target.banner = null;
    // Fields for ll_from, llckmx and ll_to_name do not exist, so only the view-backed fields bound
    // in the constructor are nulled here.
    target.bannerno = null;

    // The anonymous listeners capture the activity. Removing them breaks the chain from view to
    // listener to activity, so the views no longer keep the activity alive.
    ivBottomArrowView.setOnClickListener(null);
    ivBottomArrowView = null;
    // Each listener is removed before its stored reference is dropped; without the reference, this
    // object would have nothing left to clear it through.
    ivDjDetailTipView.setOnClickListener(null);
    ivDjDetailTipView = null;
    lljjzpView.setOnClickListener(null);
    lljjzpView = null;
    llzbjdView.setOnClickListener(null);
    llzbjdView = null;
    llpjkhView.setOnClickListener(null);
    llpjkhView = null;
    lllxkhView.setOnClickListener(null);
    lllxkhView = null;
    llztxcView.setOnClickListener(null);
    llztxcView = null;
    llOkView.setOnClickListener(null);
    llOkView = null;
    tvChangeToView.setOnClickListener(null);
    tvChangeToView = null;
    llToView.setOnClickListener(null);
    llToView = null;
    llPriceDetailBtnView.setOnClickListener(null);
    llPriceDetailBtnView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    llAllShouView.setOnClickListener(null);
    llAllShouView = null;
    llPermissionView.setOnClickListener(null);
    llPermissionView = null;
    bannernoView.setOnClickListener(null);
    bannernoView = null;
    // The three listener-only views are detached the same way; these stored references are the
    // only way to reach them.
    llFromView.setOnClickListener(null);
    llFromView = null;
    llckmxView.setOnClickListener(null);
    llckmxView = null;
    // When this finishes, this object and the activity hold no references to the bound views.
    llToNameView.setOnClickListener(null);
    llToNameView = null;
  }
}
