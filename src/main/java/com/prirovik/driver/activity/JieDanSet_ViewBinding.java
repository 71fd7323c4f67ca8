/*
 * Looks up the views a JieDanSet screen works with, stores forty-one of them on the activity's
 * fields, and wires thirteen clickable views to the single target.onClick handler through
 * debouncing listeners. The constructor must run once the layout exists, because each lookup is
 * required and fails fast if an id is missing or has the wrong type. unbind reverses this: it
 * nulls the activity fields, removes each click listener and drops the kept view references. It
 * may be called only once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.prirovik.driver.R;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * released.
 */
public class JieDanSet_ViewBinding implements Unbinder {
  private JieDanSet target;

  /**
   * Each ...View field keeps the clicked view apart from the target's field, so unbind can still
   * remove the listener after the target's field has been nulled.
   */
  private View tvDriverMatchTypeScopeView;

  private View tvDriverMatchTypeRouteView;

  private View tvOrderTimeTypeNowView;

  private View llOrderTimeTypeReservationView;

  private View tvOrderTypeVehicleView;

  private View tvOrderTypeRescueView;

  private View tvDriverEarnestFlagYouView;

  private View tvDriverEarnestFlagWuView;

  private View statusDefaultView;

  private View ivSelectView;

  private View tvSubmitView;

  /**
   * This field and llExpandView have no matching field on the activity. They exist only to carry a
   * click listener that unbind must detach.
   */
  private View llDriverMatchTypeTextView;

  private View llExpandView;

  /**
   * Binds against the window's decor view, so it must be called after the content view is set, or
   * the first required lookup throws.
   */
  public JieDanSet_ViewBinding(JieDanSet target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call its onClick. A missing or mistyped
   * id throws at that lookup, and every field after it is left unbound.
   */
  public JieDanSet_ViewBinding(final JieDanSet target, View source) {
    this.target = target;

    // view is reused for each clickable element: it is found untyped first, then cast for the
    // target field and kept for unbind.
    View view;
    target.tvDriverMatchTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvDriverMatchTypeTitle, "field 'tvDriverMatchTypeTitle'", TextView.class);
    // The description names both the field and the onClick method, so the exception for a missing
    // id reports both uses of the view.
    view = Utils.findRequiredView(source, R.id.tvDriverMatchTypeScope, "field 'tvDriverMatchTypeScope' and method 'onClick'");
    // castView throws at once if the view is not a TextView, instead of failing later when the
    // field is used.
    target.tvDriverMatchTypeScope = Utils.castView(view, R.id.tvDriverMatchTypeScope, "field 'tvDriverMatchTypeScope'", TextView.class);
    tvDriverMatchTypeScopeView = view;
    // Every clickable view gets its own DebouncingOnClickListener, but all of them call the same
    // target.onClick. That method must tell the sources apart from the view it receives, for
    // example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed through unchanged.
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.vDriverMatchTypeRoute = Utils.findRequiredView(source, R.id.vDriverMatchTypeRoute, "field 'vDriverMatchTypeRoute'");
    view = Utils.findRequiredView(source, R.id.tvDriverMatchTypeRoute, "field 'tvDriverMatchTypeRoute' and method 'onClick'");
    target.tvDriverMatchTypeRoute = Utils.castView(view, R.id.tvDriverMatchTypeRoute, "field 'tvDriverMatchTypeRoute'", TextView.class);
    tvDriverMatchTypeRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDriverMatchTypeTextTip = Utils.findRequiredViewAsType(source, R.id.tvDriverMatchTypeTextTip, "field 'tvDriverMatchTypeTextTip'", TextView.class);
    target.tvDriverMatchTypeText = Utils.findRequiredViewAsType(source, R.id.tvDriverMatchTypeText, "field 'tvDriverMatchTypeText'", TextView.class);
    target.llDriverMatchTypeTip = Utils.findRequiredViewAsType(source, R.id.llDriverMatchTypeTip, "field 'llDriverMatchTypeTip'", LinearLayout.class);
    target.tvOrderTimeTypeNowTitle = Utils.findRequiredViewAsType(source, R.id.tvOrderTimeTypeNowTitle, "field 'tvOrderTimeTypeNowTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOrderTimeTypeNow, "field 'tvOrderTimeTypeNow' and method 'onClick'");
    target.tvOrderTimeTypeNow = Utils.castView(view, R.id.tvOrderTimeTypeNow, "field 'tvOrderTimeTypeNow'", TextView.class);
    tvOrderTimeTypeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderTimeTypeReservation = Utils.findRequiredViewAsType(source, R.id.tvOrderTimeTypeReservation, "field 'tvOrderTimeTypeReservation'", TextView.class);
    // The row layout, not a text view, is the click target for this option. Its inner
    // tvOrderTimeTypeReservation and ivOrderTimeTypeReservation are bound without listeners, so
    // taps on them reach the row as long as they are not clickable themselves.
    view = Utils.findRequiredView(source, R.id.llOrderTimeTypeReservation, "field 'llOrderTimeTypeReservation' and method 'onClick'");
    target.llOrderTimeTypeReservation = Utils.castView(view, R.id.llOrderTimeTypeReservation, "field 'llOrderTimeTypeReservation'", LinearLayout.class);
    llOrderTimeTypeReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOrderTimeTypeReservation = Utils.findRequiredViewAsType(source, R.id.ivOrderTimeTypeReservation, "field 'ivOrderTimeTypeReservation'", ImageView.class);
    target.llOrderTimeTypeNowTip = Utils.findRequiredViewAsType(source, R.id.llOrderTimeTypeNowTip, "field 'llOrderTimeTypeNowTip'", LinearLayout.class);
    target.tvOrderTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvOrderTypeTitle, "field 'tvOrderTypeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOrderTypeVehicle, "field 'tvOrderTypeVehicle' and method 'onClick'");
    target.tvOrderTypeVehicle = Utils.castView(view, R.id.tvOrderTypeVehicle, "field 'tvOrderTypeVehicle'", TextView.class);
    tvOrderTypeVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderTypeRescue, "field 'tvOrderTypeRescue' and method 'onClick'");
    target.tvOrderTypeRescue = Utils.castView(view, R.id.tvOrderTypeRescue, "field 'tvOrderTypeRescue'", TextView.class);
    tvOrderTypeRescueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOrderTypeTip = Utils.findRequiredViewAsType(source, R.id.llOrderTypeTip, "field 'llOrderTypeTip'", LinearLayout.class);
    // The money fields and etPrice are bound only as views; no text watcher or listener is
    // attached to them here.
    target.etMoneyMin = Utils.findRequiredViewAsType(source, R.id.etMoneyMin, "field 'etMoneyMin'", EditText.class);
    target.etMoneyMax = Utils.findRequiredViewAsType(source, R.id.etMoneyMax, "field 'etMoneyMax'", EditText.class);
    target.llMinMaxTip = Utils.findRequiredViewAsType(source, R.id.llMinMaxTip, "field 'llMinMaxTip'", LinearLayout.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.tvPriceStrTip = Utils.findRequiredViewAsType(source, R.id.tvPriceStrTip, "field 'tvPriceStrTip'", TextView.class);
    target.tvRecommendNum = Utils.findRequiredViewAsType(source, R.id.tvRecommendNum, "field 'tvRecommendNum'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tvExpand, "field 'tvExpand'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
    target.llRecommendTip = Utils.findRequiredViewAsType(source, R.id.llRecommendTip, "field 'llRecommendTip'", LinearLayout.class);
    target.tvCarStateNum = Utils.findRequiredViewAsType(source, R.id.tvCarStateNum, "field 'tvCarStateNum'", TextView.class);
    // LabelsView is bound like any other typed view; no selection listener is wired here.
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.llCarStateTip = Utils.findRequiredViewAsType(source, R.id.llCarStateTip, "field 'llCarStateTip'", LinearLayout.class);
    target.tvDriverEarnestFlagTitle = Utils.findRequiredViewAsType(source, R.id.tvDriverEarnestFlagTitle, "field 'tvDriverEarnestFlagTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDriverEarnestFlagYou, "field 'tvDriverEarnestFlagYou' and method 'onClick'");
    target.tvDriverEarnestFlagYou = Utils.castView(view, R.id.tvDriverEarnestFlagYou, "field 'tvDriverEarnestFlagYou'", TextView.class);
    tvDriverEarnestFlagYouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDriverEarnestFlagWu, "field 'tvDriverEarnestFlagWu' and method 'onClick'");
    target.tvDriverEarnestFlagWu = Utils.castView(view, R.id.tvDriverEarnestFlagWu, "field 'tvDriverEarnestFlagWu'", TextView.class);
    tvDriverEarnestFlagWuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAutoPick = Utils.findRequiredViewAsType(source, R.id.llAutoPick, "field 'llAutoPick'", LinearLayout.class);
    // statusDefault is a Switch but gets a click listener, not a checked-change listener. onClick
    // fires on user taps after the checked state has already flipped, while setChecked calls from
    // code never reach it.
    view = Utils.findRequiredView(source, R.id.statusDefault, "field 'statusDefault' and method 'onClick'");
    target.statusDefault = Utils.castView(view, R.id.statusDefault, "field 'statusDefault'", Switch.class);
    statusDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llStr = Utils.findRequiredViewAsType(source, R.id.llStr, "field 'llStr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStr = Utils.findRequiredViewAsType(source, R.id.tvStr, "field 'tvStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWarningContent = Utils.findRequiredViewAsType(source, R.id.tvWarningContent, "field 'tvWarningContent'", TextView.class);
    target.tvCarStateTip = Utils.findRequiredViewAsType(source, R.id.tvCarStateTip, "field 'tvCarStateTip'", TextView.class);
    // Listener-only binding: the description mentions just the method, and the view is kept only
    // in llDriverMatchTypeTextView.
    view = Utils.findRequiredView(source, R.id.llDriverMatchTypeText, "method 'onClick'");
    llDriverMatchTypeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same listener-only pattern for llExpand; tvExpand and ivExpand are bound above without
    // listeners.
    view = Utils.findRequiredView(source, R.id.llExpand, "method 'onClick'");
    llExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears in two passes: first the activity's view fields, then each kept clickable view's
   * listener and reference.
   */
  @Override
  public void unbind() {
    JieDanSet target = this.target;
    // Guards against a second call: after the first call this.target is null and this line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the activity here, while the local copy is still used for the clearing
    // below.
    this.target = null;

    // After these assignments, code that touches the fields sees null rather than views from a
    // released layout.
    target.tvDriverMatchTypeTitle = null;
    target.tvDriverMatchTypeScope = null;
    target.vDriverMatchTypeRoute = null;
    target.tvDriverMatchTypeRoute = null;
    target.tvDriverMatchTypeTextTip = null;
    target.tvDriverMatchTypeText = null;
    target.llDriverMatchTypeTip = null;
    target.tvOrderTimeTypeNowTitle = null;
    target.tvOrderTimeTypeNow = null;
    target.tvOrderTimeTypeReservation = null;
    target.llOrderTimeTypeReservation = null;
    target.ivOrderTimeTypeReservation = null;
    target.llOrderTimeTypeNowTip = null;
    target.tvOrderTypeTitle = null;
    target.tvOrderTypeVehicle = null;
    target.tvOrderTypeRescue = null;
    target.llOrderTypeTip = null;
    target.etMoneyMin = null;
    target.etMoneyMax = null;
    target.llMinMaxTip = null;
    target.etPrice = null;
    target.tvPriceStrTip = null;
    target.tvRecommendNum = null;
    target.tvExpand = null;
    target.ivExpand = null;
    target.rvRecommend = null;
    target.llRecommendTip = null;
    target.tvCarStateNum = null;
    target.labels = null;
    target.llCarStateTip = null;
    target.tvDriverEarnestFlagTitle = null;
    target.tvDriverEarnestFlagYou = null;
    target.tvDriverEarnestFlagWu = null;
    target.llAutoPick = null;
    target.statusDefault = null;
    target.llStr = null;
    target.ivSelect = null;
    target.tvStr = null;
    target.tvSubmit = null;
    target.tvWarningContent = null;
    target.tvCarStateTip = null;

    // Removing each listener breaks the chain from view to listener to activity. Skipping one
    // would keep the activity reachable for as long as that view lives.
    tvDriverMatchTypeScopeView.setOnClickListener(null);
    tvDriverMatchTypeScopeView = null;
    tvDriverMatchTypeRouteView.setOnClickListener(null);
    tvDriverMatchTypeRouteView = null;
    tvOrderTimeTypeNowView.setOnClickListener(null);
    tvOrderTimeTypeNowView = null;
    llOrderTimeTypeReservationView.setOnClickListener(null);
    llOrderTimeTypeReservationView = null;
    tvOrderTypeVehicleView.setOnClickListener(null);
    tvOrderTypeVehicleView = null;
    tvOrderTypeRescueView.setOnClickListener(null);
    tvOrderTypeRescueView = null;
    tvDriverEarnestFlagYouView.setOnClickListener(null);
    tvDriverEarnestFlagYouView = null;
    tvDriverEarnestFlagWuView.setOnClickListener(null);
    tvDriverEarnestFlagWuView = null;
    statusDefaultView.setOnClickListener(null);
    statusDefaultView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    // Listener-only views are released as well, even though no activity field pointed at them.
    llDriverMatchTypeTextView.setOnClickListener(null);
    llDriverMatchTypeTextView = null;
    llExpandView.setOnClickListener(null);
    llExpandView = null;
  }
}
