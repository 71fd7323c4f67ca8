/*
 * Connects QianDaoActivity's seven view fields to views in its layout and sends clicks on three
 * views to the activity's onClick method. The constructor assigns the fields and attaches
 * debouncing listeners. It keeps each clickable view so unbind can later remove that listener.
 * unbind may run only once: it clears the fields and listeners, and a second call throws.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.prirovik.driver.R;

public class QianDaoActivity_ViewBinding implements Unbinder {
  private QianDaoActivity target;

  private View rlQiandaoClickView;
  private View tvMyGiftClickView;
  private View tvGiftBuyClickView;

  public QianDaoActivity_ViewBinding(QianDaoActivity target) {
    // Searches from the decor view, so the activity's content must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public QianDaoActivity_ViewBinding(final QianDaoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_score_unable = Utils.findRequiredViewAsType(source, R.id.tv_score_unable, "field 'tv_score_unable'", TextView.class);
    target.tv_score_enable = Utils.findRequiredViewAsType(source, R.id.tv_score_enable, "field 'tv_score_enable'", TextView.class);
    // rl_qiandao is both a field and a click target. The activity later turns its clicks off with
    // setClickable(false), but this listener stays attached until unbind.
    view = Utils.findRequiredView(source, R.id.rl_qiandao, "field 'rl_qiandao' and method 'onClick'");
    target.rl_qiandao = Utils.castView(view, R.id.rl_qiandao, "field 'rl_qiandao'", RelativeLayout.class);
    rlQiandaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_qiandao = Utils.findRequiredViewAsType(source, R.id.tv_qiandao, "field 'tv_qiandao'", TextView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    // The two gift views have no field, so the stored reference is the only handle for detaching
    // their listeners.
    view = Utils.findRequiredView(source, R.id.tv_my_gift, "method 'onClick'");
    tvMyGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_buy, "method 'onClick'");
    tvGiftBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QianDaoActivity target = this.target;
    // The first call nulls target, so a second call throws here instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_score_unable = null;
    target.tv_score_enable = null;
    target.rl_qiandao = null;
    target.tv_qiandao = null;
    target.tv_days = null;
    target.tv_month = null;
    target.mCalendarView = null;

    // Dropping the listeners also drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    rlQiandaoClickView.setOnClickListener(null);
    rlQiandaoClickView = null;
    tvMyGiftClickView.setOnClickListener(null);
    tvMyGiftClickView = null;
    tvGiftBuyClickView.setOnClickListener(null);
    tvGiftBuyClickView = null;
  }
}
