/*
 * Wires CarStickerApplyActivity's annotated fields and its click handler to the views in its
 * layout. The constructor looks up each required view by id and casts it to the field's type, and
 * it attaches listeners to tvBtn1 and tvBtn2 that forward to onClick. unbind then clears every
 * field and both listeners. A lookup throws when an id is absent, so binding needs the layout to
 * be set first.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class CarStickerApplyActivity_ViewBinding implements Unbinder {
  private CarStickerApplyActivity target;

  /**
   * Keeps the tvBtn1 view so unbind can remove its listener after the activity's own field has
   * been nulled.
   */
  private View view7f090ac5;

  /**
   * Keeps the tvBtn2 view for the same reason.
   */
  private View view7f090ac6;

  public CarStickerApplyActivity_ViewBinding(CarStickerApplyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CarStickerApplyActivity_ViewBinding(final CarStickerApplyActivity target, View source) {
    this.target = target;

    View view;
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
    target.tvEditStr = Utils.findRequiredViewAsType(source, R.id.tvEditStr, "field 'tvEditStr'", TextView.class);
    // The untyped lookup is used because the view serves both as the field and as the click
    // target; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tvBtn1, "field 'tvBtn1' and method 'onClick'");
    target.tvBtn1 = Utils.castView(view, R.id.tvBtn1, "field 'tvBtn1'", TextView.class);
    view7f090ac5 = view;
    // The debouncing listener drops a click that comes right after another, which adds to the
    // ClickUtils check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn2, "field 'tvBtn2' and method 'onClick'");
    target.tvBtn2 = Utils.castView(view, R.id.tvBtn2, "field 'tvBtn2'", TextView.class);
    view7f090ac6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.ivNextReceiveFreeFlag = Utils.findRequiredViewAsType(source, R.id.ivNextReceiveFreeFlag, "field 'ivNextReceiveFreeFlag'", ImageView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tvPostage, "field 'tvPostage'", TextView.class);
    target.tvInstallPhone = Utils.findRequiredViewAsType(source, R.id.tvInstallPhone, "field 'tvInstallPhone'", TextView.class);
    target.tvInstallAddress = Utils.findRequiredViewAsType(source, R.id.tvInstallAddress, "field 'tvInstallAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    CarStickerApplyActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEdit = null;
    target.tvEditStr = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.ivNextReceiveFreeFlag = null;
    target.tvCost = null;
    target.tvPostage = null;
    target.tvInstallPhone = null;
    target.tvInstallAddress = null;

    // The listeners are removed through the kept references, because the activity's button fields
    // were just set to null.
    view7f090ac5.setOnClickListener(null);
    view7f090ac5 = null;
    view7f090ac6.setOnClickListener(null);
    view7f090ac6 = null;
  }
}
