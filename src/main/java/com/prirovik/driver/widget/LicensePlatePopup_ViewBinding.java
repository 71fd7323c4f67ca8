package com.prirovik.driver.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

/** ButterKnife binding of LicensePlatePopup (generated class, absent from the sources): its @BindView fields and @OnClick views. */
public class LicensePlatePopup_ViewBinding implements Unbinder {
  private LicensePlatePopup target;
  private View[] clickViews;

  public LicensePlatePopup_ViewBinding(LicensePlatePopup target) {
    this(target, target);
  }

  public LicensePlatePopup_ViewBinding(final LicensePlatePopup target, View source) {
    this.target = target;
    target.llZ = Utils.findRequiredViewAsType(source, R.id.llZ, "field 'llZ'", LinearLayout.class);
    target.llW = Utils.findRequiredViewAsType(source, R.id.llW, "field 'llW'", LinearLayout.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.tv_z_1, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_2, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_3, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_7, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_del, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_23, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_20, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_21, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_22, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_24, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_25, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_26, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_27, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_28, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_29, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_8, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_9, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_10, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_11, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_12, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_13, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_14, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_15, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_16, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_17, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_4, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_35, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_switch, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_36, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_31, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_32, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_33, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_34, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_37, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_5, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_z_6, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_30, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_31, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_32, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_33, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_34, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_35, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_36, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_37, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_14, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_23, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_26, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_27, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_28, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_29, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_switch, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_1, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_res, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_2, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_24, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_9, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_10, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_11, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_12, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_13, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_15, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_16, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_17, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_18, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_19, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_20, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_21, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_22, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_25, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_3, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_4, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_5, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_6, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_7, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_8, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_del, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_w_done, "method 'onClick'"),
    };
    for (View view : clickViews) view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    LicensePlatePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.llZ = null;
    target.llW = null;
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
