/*
 * Binds the views of TiXianActivity's layout. Each view is found by resource id, cast to its type
 * and stored in the activity's fields, and six views are wired so their clicks go to the
 * activity's onClick. The one-argument constructor searches the window's decor view, so it has to
 * run after the activity has set its content view. unbind clears the activity's fields and
 * detaches every listener this object attached. It can run only once, because a second call finds
 * target already null and throws.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class TiXianActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private TiXianActivity target;

  /**
   * Each of these holds a view that got a click listener, so unbind can detach it later; ll_wx,
   * ll_card, ll_phone and tv_ok are kept only here and have no field in the activity.
   */
  private View tvTotalView;
  private View llAlView;
  private View tvOkView;
  private View llWxView;
  private View llCardView;
  private View llPhoneView;

  public TiXianActivity_ViewBinding(TiXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error message.
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    View view;
    // tv_total is both stored and clickable, so it is looked up once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tv_total' and method 'onClick'");
    target.tv_total = Utils.castView(view, R.id.tv_total, "field 'tv_total'", TextView.class);
    tvTotalView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six bound views call the same activity method, which has to tell them apart by view
        // id.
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
    // The field name adContainer differs from its layout id, container; the error text uses the
    // field name.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'adContainer'", ViewGroup.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.ivAd, "field 'ivAd'", ImageView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.llAd, "field 'llAd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_al, "field 'll_al' and method 'onClick'");
    target.ll_al = Utils.castView(view, R.id.ll_al, "field 'll_al'", LinearLayout.class);
    llAlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_ok only needs a click handler, so it is looked up without a cast and no activity field is
    // set.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onClick'");
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'onClick'");
    llCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
  public void unbind() {
    TiXianActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, activity code that reads these fields gets null, so it must not touch views
    // after unbinding.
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
    target.adContainer = null;
    target.ivAd = null;
    target.llAd = null;
    target.ll_al = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    tvTotalView.setOnClickListener(null);
    tvTotalView = null;
    llAlView.setOnClickListener(null);
    llAlView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llCardView.setOnClickListener(null);
    llCardView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
  }
}
