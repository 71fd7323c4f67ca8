/*
 * Connects the activity's layout to its fields. The constructor looks up fifteen views by id,
 * casts each to its field type and stores it on the target. Five of them (both tab containers and
 * the three buttons) also get listeners that forward clicks to target.onClick. unbind reverses all
 * of this, and can run only once per binding.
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

public class CarStickerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A second unbind finds it null and throws.
   */
  private CarStickerDetailActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the target's
   * fields have already been nulled. The same applies to the four fields below.
   */
  private View llTab1ClickView;

  private View llTab2ClickView;

  private View tvBtn1ClickView;

  private View tvBtn2ClickView;

  private View tvBtn3ClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this constructor runs, or the required lookups fail.
   */
  public CarStickerDetailActivity_ViewBinding(CarStickerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarStickerDetailActivity_ViewBinding(final CarStickerDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id fails the required lookup, with an error message built from the description
    // string. The view is looked up once, then used both for the cast and for the listener.
    view = Utils.findRequiredView(source, R.id.llTab1, "field 'llTab1' and method 'onClick'");
    target.llTab1 = Utils.castView(view, R.id.llTab1, "field 'llTab1'", LinearLayout.class);
    llTab1ClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding them. target.onClick
    // then chooses the action by view id, and the three buttons also apply
    // ClickUtils.isFastClick() on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click binding are found and cast in a single call, with no reference kept for
    // unbind.
    target.ivTabLeft1 = Utils.findRequiredViewAsType(source, R.id.ivTabLeft1, "field 'ivTabLeft1'", ImageView.class);
    target.ivTabRight1 = Utils.findRequiredViewAsType(source, R.id.ivTabRight1, "field 'ivTabRight1'", ImageView.class);
    target.tvTabText1 = Utils.findRequiredViewAsType(source, R.id.tvTabText1, "field 'tvTabText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTab2, "field 'llTab2' and method 'onClick'");
    target.llTab2 = Utils.castView(view, R.id.llTab2, "field 'llTab2'", LinearLayout.class);
    llTab2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivTabLeft2 = Utils.findRequiredViewAsType(source, R.id.ivTabLeft2, "field 'ivTabLeft2'", ImageView.class);
    target.ivTabRight2 = Utils.findRequiredViewAsType(source, R.id.ivTabRight2, "field 'ivTabRight2'", ImageView.class);
    target.tvTabText2 = Utils.findRequiredViewAsType(source, R.id.tvTabText2, "field 'tvTabText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBtn1, "field 'tvBtn1' and method 'onClick'");
    target.tvBtn1 = Utils.castView(view, R.id.tvBtn1, "field 'tvBtn1'", TextView.class);
    tvBtn1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn2, "field 'tvBtn2' and method 'onClick'");
    target.tvBtn2 = Utils.castView(view, R.id.tvBtn2, "field 'tvBtn2'", TextView.class);
    tvBtn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn3, "field 'tvBtn3' and method 'onClick'");
    target.tvBtn3 = Utils.castView(view, R.id.tvBtn3, "field 'tvBtn3'", TextView.class);
    tvBtn3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
  }

  @Override
  public void unbind() {
    CarStickerDetailActivity target = this.target;
    // Guards against unbinding twice, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped before the fields are cleared, so any later call hits the
    // guard above.
    this.target = null;

    target.llTab1 = null;
    target.ivTabLeft1 = null;
    target.ivTabRight1 = null;
    target.tvTabText1 = null;
    target.llTab2 = null;
    target.ivTabLeft2 = null;
    target.ivTabRight2 = null;
    target.tvTabText2 = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.tvBtn3 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ivBg = null;
    target.tvRule = null;

    // Removing the listeners drops the anonymous click handlers, which still hold the activity
    // captured at binding time.
    llTab1ClickView.setOnClickListener(null);
    llTab1ClickView = null;
    llTab2ClickView.setOnClickListener(null);
    llTab2ClickView = null;
    tvBtn1ClickView.setOnClickListener(null);
    tvBtn1ClickView = null;
    tvBtn2ClickView.setOnClickListener(null);
    tvBtn2ClickView = null;
    tvBtn3ClickView.setOnClickListener(null);
    tvBtn3ClickView = null;
  }
}
