/*
 * Connects a QianBaoActivity to its layout: the constructor looks up each view by resource id,
 * stores it in the matching activity field, and attaches click listeners to ten views that all
 * forward to the activity's single onClick(View). unbind() later undoes this by nulling those
 * fields and detaching every listener. The binding keeps the target and the clicked views so that
 * unbind can reach them. It must be built after the activity's content view exists, and it can be
 * unbound at most once, since a second call throws.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

/**
 * Implements ButterKnife's Unbinder so that the owning activity can release all of its view
 * references through a single unbind() call.
 */
public class QianBaoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, which is also how a repeated unbind is
   * detected.
   */
  private QianBaoActivity target;

  /**
   * Views that received a click listener, kept only so that unbind() can remove each listener.
   * Some are also stored in activity fields, but tvOkView, tvUnfinishedMingxiView and llPhoneView
   * exist only here.
   */
  private View quchuClickView;
  private View wxBindClickView;
  private View wxUnbindClickView;
  private View alBindClickView;
  private View alUnbindClickView;
  private View cardAddClickView;
  private View bankEditClickView;
  private View tvOkView;
  private View tvUnfinishedMingxiView;
  private View llPhoneView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window. Calling this before the layout is set makes the required lookups fail.
   */
  public QianBaoActivity_ViewBinding(QianBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is absent from source, or the view has another type,
   * ButterKnife throws with the quoted field description. The layout and the activity fields must
   * therefore stay in step.
   */
  public QianBaoActivity_ViewBinding(final QianBaoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_unfinished = Utils.findRequiredViewAsType(source, R.id.tv_unfinished, "field 'tv_unfinished'", TextView.class);
    target.tv_waiting_withdraw = Utils.findRequiredViewAsType(source, R.id.tv_waiting_withdraw, "field 'tv_waiting_withdraw'", TextView.class);
    target.tv_bjz_status = Utils.findRequiredViewAsType(source, R.id.tv_bjz_status, "field 'tv_bjz_status'", TextView.class);
    target.tv_baozheng = Utils.findRequiredViewAsType(source, R.id.tv_baozheng, "field 'tv_baozheng'", TextView.class);
    target.tv_waiting_bzj = Utils.findRequiredViewAsType(source, R.id.tv_waiting_bzj, "field 'tv_waiting_bzj'", TextView.class);
    // Each clickable view takes three steps: find the raw view, cast it into the activity field,
    // then remember it in quchuClickView so that unbind can later clear the listener.
    view = Utils.findRequiredView(source, R.id.tv_quchu, "field 'tv_quchu' and method 'onClick'");
    target.tv_quchu = Utils.castView(view, R.id.tv_quchu, "field 'tv_quchu'", TextView.class);
    quchuClickView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread runs its re-enable post, so a double tap dispatches once. doClick forwards the tapped
    // view so that the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_note_1 = Utils.findRequiredViewAsType(source, R.id.tv_note_1, "field 'tv_note_1'", TextView.class);
    target.tv_note_2 = Utils.findRequiredViewAsType(source, R.id.tv_note_2, "field 'tv_note_2'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_wx_title = Utils.findRequiredViewAsType(source, R.id.tv_wx_title, "field 'tv_wx_title'", TextView.class);
    target.tv_wx_add_note = Utils.findRequiredViewAsType(source, R.id.tv_wx_add_note, "field 'tv_wx_add_note'", TextView.class);
    // The same find, cast, remember and listen sequence as tv_quchu, repeated for each bind,
    // unbind, add and edit control that follows.
    view = Utils.findRequiredView(source, R.id.iv_wx_bind, "field 'iv_wx_bind' and method 'onClick'");
    target.iv_wx_bind = Utils.castView(view, R.id.iv_wx_bind, "field 'iv_wx_bind'", ImageView.class);
    wxBindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_unbind, "field 'tv_wx_unbind' and method 'onClick'");
    target.tv_wx_unbind = Utils.castView(view, R.id.tv_wx_unbind, "field 'tv_wx_unbind'", TextView.class);
    wxUnbindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_al_title = Utils.findRequiredViewAsType(source, R.id.tv_al_title, "field 'tv_al_title'", TextView.class);
    target.tv_al_add_note = Utils.findRequiredViewAsType(source, R.id.tv_al_add_note, "field 'tv_al_add_note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_al_bind, "field 'iv_al_bind' and method 'onClick'");
    target.iv_al_bind = Utils.castView(view, R.id.iv_al_bind, "field 'iv_al_bind'", ImageView.class);
    alBindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_al_unbind, "field 'tv_al_unbind' and method 'onClick'");
    target.tv_al_unbind = Utils.castView(view, R.id.tv_al_unbind, "field 'tv_al_unbind'", TextView.class);
    alUnbindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_card_title = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tv_card_title'", TextView.class);
    target.tv_bank_add_note = Utils.findRequiredViewAsType(source, R.id.tv_bank_add_note, "field 'tv_bank_add_note'", TextView.class);
    target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
    target.tv_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_add, "field 'iv_card_add' and method 'onClick'");
    target.iv_card_add = Utils.castView(view, R.id.iv_card_add, "field 'iv_card_add'", ImageView.class);
    cardAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_edit, "field 'tv_bank_edit' and method 'onClick'");
    target.tv_bank_edit = Utils.castView(view, R.id.tv_bank_edit, "field 'tv_bank_edit'", TextView.class);
    bankEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the id: adContainer is filled from R.id.container as a
    // ViewGroup, so renaming that id in the layout breaks this lookup.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'adContainer'", ViewGroup.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.ivAd, "field 'ivAd'", ImageView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.llAd, "field 'llAd'", LinearLayout.class);
    target.ll_al = Utils.findRequiredViewAsType(source, R.id.ll_al, "field 'll_al'", LinearLayout.class);
    // These last three views are wired for clicks only. No activity field receives them, so the
    // activity can tell them apart only by id inside onClick.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unfinished_mingxi, "method 'onClick'");
    tvUnfinishedMingxiView = view;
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

  /**
   * Reverses the constructor. It clears target first, so a second call hits the
   * IllegalStateException below, then nulls every bound field and removes each listener.
   */
  @Override
  public void unbind() {
    QianBaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding, so any later use
    // of these fields meets null.
    target.tv_account = null;
    target.tv_unfinished = null;
    target.tv_waiting_withdraw = null;
    target.tv_bjz_status = null;
    target.tv_baozheng = null;
    target.tv_waiting_bzj = null;
    target.tv_quchu = null;
    target.tv_note_1 = null;
    target.tv_note_2 = null;
    target.tv_time = null;
    target.tv_wx_title = null;
    target.tv_wx_add_note = null;
    target.iv_wx_bind = null;
    target.tv_wx_unbind = null;
    target.tv_al_title = null;
    target.tv_al_add_note = null;
    target.iv_al_bind = null;
    target.tv_al_unbind = null;
    target.tv_card_title = null;
    target.tv_bank_add_note = null;
    target.tv_card_name = null;
    target.tv_card_num = null;
    target.tv_bank_name = null;
    target.iv_card_add = null;
    target.tv_bank_edit = null;
    target.adContainer = null;
    target.ivAd = null;
    target.llAd = null;
    target.ll_al = null;

    // Removing the listeners matters because each anonymous listener captures the activity; left
    // on the views, they would keep the activity reachable from its view tree.
    quchuClickView.setOnClickListener(null);
    quchuClickView = null;
    wxBindClickView.setOnClickListener(null);
    wxBindClickView = null;
    wxUnbindClickView.setOnClickListener(null);
    wxUnbindClickView = null;
    alBindClickView.setOnClickListener(null);
    alBindClickView = null;
    alUnbindClickView.setOnClickListener(null);
    alUnbindClickView = null;
    cardAddClickView.setOnClickListener(null);
    cardAddClickView = null;
    bankEditClickView.setOnClickListener(null);
    bankEditClickView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvUnfinishedMingxiView.setOnClickListener(null);
    tvUnfinishedMingxiView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
  }
}
