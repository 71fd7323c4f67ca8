/*
 * Connects TiXianOldActivity to the views of its layout. The constructor finds each required view
 * by id, casts it to the field's widget type and stores it in the activity. Six views also get
 * debounced click listeners that all forward to target.onClick. Those six are kept in this
 * object's own fields so that unbind can later detach their listeners. unbind is meant to run once
 * after construction: it clears the activity's fields and the listeners, and a second call throws.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class TiXianOldActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks this binding as already cleared.
   */
  private TiXianOldActivity target;

  /**
   * Each clickable view is held here as well as in the activity, so unbind can remove its
   * listener. For tv_ok and ll_phone these fields are the only references, because the activity
   * has no field for them.
   */
  private View tvTotalView;

  private View llAlView;

  private View llWxView;

  private View llCardView;

  private View tvOkView;

  private View llPhoneView;

  @UiThread
  public TiXianOldActivity_ViewBinding(TiXianOldActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianOldActivity_ViewBinding(final TiXianOldActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not an
    // EditText. The quoted description is only used in that exception's message.
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    // tv_total is both a field and a click target. It is looked up once as a plain View, then cast
    // for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tv_total' and method 'onClick'");
    target.tv_total = Utils.castView(view, R.id.tv_total, "field 'tv_total'", TextView.class);
    tvTotalView = view;
    // The debouncing base class filters out rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same target.onClick, which has to tell them apart
        // from the View it receives.
        target.onClick(p0);
      }
    });
    target.tv_note_1 = Utils.findRequiredViewAsType(source, R.id.tv_note_1, "field 'tv_note_1'", TextView.class);
    target.tv_note_2 = Utils.findRequiredViewAsType(source, R.id.tv_note_2, "field 'tv_note_2'", TextView.class);
    target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class);
    target.tv_wx_title = Utils.findRequiredViewAsType(source, R.id.tv_wx_title, "field 'tv_wx_title'", TextView.class);
    target.tv_wx_add_note = Utils.findRequiredViewAsType(source, R.id.tv_wx_add_note, "field 'tv_wx_add_note'", TextView.class);
    target.rb_wx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rb_wx'", RadioButton.class);
    target.tv_al_title = Utils.findRequiredViewAsType(source, R.id.tv_al_title, "field 'tv_al_title'", TextView.class);
    target.tv_al_add_note = Utils.findRequiredViewAsType(source, R.id.tv_al_add_note, "field 'tv_al_add_note'", TextView.class);
    target.rb_al = Utils.findRequiredViewAsType(source, R.id.rb_al, "field 'rb_al'", RadioButton.class);
    target.tv_card_title = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tv_card_title'", TextView.class);
    target.tv_bank_add_note = Utils.findRequiredViewAsType(source, R.id.tv_bank_add_note, "field 'tv_bank_add_note'", TextView.class);
    target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
    target.tv_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.rb_card = Utils.findRequiredViewAsType(source, R.id.rb_card, "field 'rb_card'", RadioButton.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // ll_al, ll_wx and ll_card follow the same pattern as tv_total: they are stored as
    // LinearLayout fields and each forwards its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.ll_al, "field 'll_al' and method 'onClick'");
    target.ll_al = Utils.castView(view, R.id.ll_al, "field 'll_al'", LinearLayout.class);
    llAlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'll_wx' and method 'onClick'");
    target.ll_wx = Utils.castView(view, R.id.ll_wx, "field 'll_wx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'll_card' and method 'onClick'");
    target.ll_card = Utils.castView(view, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    llCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tvRealMoney, "field 'tvRealMoney'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.cbDekou = Utils.findRequiredViewAsType(source, R.id.cbDekou, "field 'cbDekou'", CheckBox.class);
    target.llDecou = Utils.findRequiredViewAsType(source, R.id.llDecou, "field 'llDecou'", LinearLayout.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
    // tv_ok is bound only for its click, so no activity field is set and the view is kept only in
    // tvOkView.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_phone, like tv_ok, has no activity field and exists here only to forward clicks.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianOldActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first marks the binding as spent before the fields are reset.
    this.target = null;

    target.et_money = null;
    target.tv_total_money = null;
    target.tv_total = null;
    target.tv_note_1 = null;
    target.tv_note_2 = null;
    target.rg_type = null;
    target.tv_wx_title = null;
    target.tv_wx_add_note = null;
    target.rb_wx = null;
    target.tv_al_title = null;
    target.tv_al_add_note = null;
    target.rb_al = null;
    target.tv_card_title = null;
    target.tv_bank_add_note = null;
    target.tv_card_name = null;
    target.tv_card_num = null;
    target.tv_bank_name = null;
    target.rb_card = null;
    target.tv_time = null;
    target.ll_al = null;
    target.ll_wx = null;
    target.ll_card = null;
    target.tvRealMoney = null;
    target.tvFee = null;
    target.tvCoupon = null;
    target.cbDekou = null;
    target.llDecou = null;
    target.llCoupon = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind. Each view reference is then dropped as well.
    tvTotalView.setOnClickListener(null);
    tvTotalView = null;
    llAlView.setOnClickListener(null);
    llAlView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llCardView.setOnClickListener(null);
    llCardView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
  }
}
