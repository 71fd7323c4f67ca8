/*
 * Binds the views of DetectionRegularActivity's layout to the activity's fields and routes clicks
 * on nine of them to the activity's single onClick method. unbind later reverses both steps. The
 * constructor looks up each id under the source view, casts it to the field's type and stores it
 * on the target. Each clickable view is also kept in a view7f… field of this class, so unbind can
 * still reach it after the activity's fields are nulled. unbind may run only once after
 * construction; a second call finds target already null and throws.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class DetectionRegularActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private DetectionRegularActivity target;

  /**
   * Each view7f… field holds one clickable view so unbind can detach its listener. The activity's
   * own fields for these views are cleared first in unbind, so these references are the only ones
   * left at that point.
   */
  private View view7f0903f8;

  private View view7f090bdf;

  private View view7f0903f4;

  private View view7f09046d;

  private View view7f090451;

  private View view7f090a99;

  private View view7f090c22;

  private View view7f090ba5;

  private View view7f090bd2;

  /**
   * Uses the window's decor view as the lookup root. The activity's content view must already be
   * set, or every required lookup fails and throws.
   */
  public DetectionRegularActivity_ViewBinding(DetectionRegularActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. Every findRequiredView call
   * throws if its id is missing under source, so a layout lacking any of the nineteen views fails
   * here instead of leaving a null field.
   */
  public DetectionRegularActivity_ViewBinding(final DetectionRegularActivity target, View source) {
    this.target = target;

    // view is reused by each clickable lookup: the view is found once, cast into the activity's
    // field, remembered in this class and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the quoted field name if
    // the layout uses a different type.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0903f8 = view;
    // DebouncingOnClickListener suppresses a click that follows too closely on the previous one,
    // so a quick double tap reaches onClick once. Every listener passes the tapped view to the
    // same onClick, which must tell the views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tvCheckStatus, "field 'tvCheckStatus'", TextView.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tvCheckResult, "field 'tvCheckResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvReCheck, "field 'tvReCheck' and method 'onClick'");
    target.tvReCheck = Utils.castView(view, R.id.tvReCheck, "field 'tvReCheck'", TextView.class);
    view7f090bdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vTopBg is kept as a plain View, so no type check is made for it.
    target.vTopBg = Utils.findRequiredView(source, R.id.vTopBg, "field 'vTopBg'");
    target.ivRadar = Utils.findRequiredViewAsType(source, R.id.ivRadar, "field 'ivRadar'", ImageView.class);
    // The three RecyclerViews use findRequiredViewAsType, which finds and casts in one step
    // because these views get no listener.
    target.rcvAccount = Utils.findRequiredViewAsType(source, R.id.rcvAccount, "field 'rcvAccount'", RecyclerView.class);
    target.rcvSystem = Utils.findRequiredViewAsType(source, R.id.rcvSystem, "field 'rcvSystem'", RecyclerView.class);
    target.rcvOrder = Utils.findRequiredViewAsType(source, R.id.rcvOrder, "field 'rcvOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivAccountExpand, "field 'ivAccountExpand' and method 'onClick'");
    target.ivAccountExpand = Utils.castView(view, R.id.ivAccountExpand, "field 'ivAccountExpand'", ImageView.class);
    view7f0903f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSystemExpand, "field 'ivSystemExpand' and method 'onClick'");
    target.ivSystemExpand = Utils.castView(view, R.id.ivSystemExpand, "field 'ivSystemExpand'", ImageView.class);
    view7f09046d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOrderExpand, "field 'ivOrderExpand' and method 'onClick'");
    target.ivOrderExpand = Utils.castView(view, R.id.ivOrderExpand, "field 'ivOrderExpand'", ImageView.class);
    view7f090451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccountCheck = Utils.findRequiredViewAsType(source, R.id.tvAccountCheck, "field 'tvAccountCheck'", TextView.class);
    target.tvSystemCheck = Utils.findRequiredViewAsType(source, R.id.tvSystemCheck, "field 'tvSystemCheck'", TextView.class);
    target.tvOrderCheck = Utils.findRequiredViewAsType(source, R.id.tvOrderCheck, "field 'tvOrderCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAccountNetYichang, "field 'tvAccountNetYichang' and method 'onClick'");
    target.tvAccountNetYichang = Utils.castView(view, R.id.tvAccountNetYichang, "field 'tvAccountNetYichang'", TextView.class);
    view7f090a99 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSystemNetYichang, "field 'tvSystemNetYichang' and method 'onClick'");
    target.tvSystemNetYichang = Utils.castView(view, R.id.tvSystemNetYichang, "field 'tvSystemNetYichang'", TextView.class);
    view7f090c22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderNetYichang, "field 'tvOrderNetYichang' and method 'onClick'");
    target.tvOrderNetYichang = Utils.castView(view, R.id.tvOrderNetYichang, "field 'tvOrderNetYichang'", TextView.class);
    view7f090ba5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuJiedan, "field 'tvQuJiedan' and method 'onClick'");
    target.tvQuJiedan = Utils.castView(view, R.id.tvQuJiedan, "field 'tvQuJiedan'", TextView.class);
    view7f090bd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetectionRegularActivity target = this.target;
    // The target is copied to a local and the field is nulled before anything is cleared, so a
    // second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops the activity from pointing at the views of its old
    // layout.
    target.ivBack = null;
    target.tvCheckStatus = null;
    target.tvCheckResult = null;
    target.tvReCheck = null;
    target.vTopBg = null;
    target.ivRadar = null;
    target.rcvAccount = null;
    target.rcvSystem = null;
    target.rcvOrder = null;
    target.ivAccountExpand = null;
    target.ivSystemExpand = null;
    target.ivOrderExpand = null;
    target.tvAccountCheck = null;
    target.tvSystemCheck = null;
    target.tvOrderCheck = null;
    target.tvAccountNetYichang = null;
    target.tvSystemNetYichang = null;
    target.tvOrderNetYichang = null;
    target.tvQuJiedan = null;

    // Listeners are removed through this class's own references. Each anonymous listener captures
    // target, so a listener left on a view would keep the activity reachable from that view.
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f090bdf.setOnClickListener(null);
    view7f090bdf = null;
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
    view7f09046d.setOnClickListener(null);
    view7f09046d = null;
    view7f090451.setOnClickListener(null);
    view7f090451 = null;
    view7f090a99.setOnClickListener(null);
    view7f090a99 = null;
    view7f090c22.setOnClickListener(null);
    view7f090c22 = null;
    view7f090ba5.setOnClickListener(null);
    view7f090ba5 = null;
    view7f090bd2.setOnClickListener(null);
    view7f090bd2 = null;
  }
}
