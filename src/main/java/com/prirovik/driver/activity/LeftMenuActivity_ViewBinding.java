/*
 * Connects LeftMenuActivity's view fields to views in its layout and sends clicks on twelve views
 * to the activity's single onClick method. The constructor looks up each required view by resource
 * id. Where the activity has a field for the view, it checks the view's type and assigns it. For
 * every clickable view it keeps a reference so the listener can be removed later. unbind may run
 * only once after construction: it nulls the activity's view fields, then detaches and drops every
 * stored listener, so the activity no longer holds views from a layout that is going away.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.NoScrollGridView;
import com.prirovik.driver.R;
import com.youth.banner.Banner;

public class LeftMenuActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind sets it to null, and that null is also how a second
   * unbind call detects that the bindings were already cleared.
   */
  private LeftMenuActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. The last six of them have
   * no matching field on the activity.
   */
  private View yincangClickView;
  private View yincang1ClickView;
  private View yincang2ClickView;
  private View tvDriverStatusClickView;
  private View kaitongClickView;
  private View zhichiClickView;
  private View quanbuClickView;
  private View jinxingzhongClickView;
  private View yiwanchengClickView;
  private View qianbaoClickView;
  private View llLoginClickView;
  private View kefuClickView;

  public LeftMenuActivity_ViewBinding(LeftMenuActivity target) {
    // Searches from the window's decor view, so every id must already be in the activity's
    // content. Call this after the content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same bindings can run against a view other than the decor view.
   * Each findRequired call throws if its id is missing under source, and the quoted description
   * names the field or method in that error.
   */
  public LeftMenuActivity_ViewBinding(final LeftMenuActivity target, View source) {
    this.target = target;

    // Holder for the view currently being wired, reused for each step. A clickable view is both
    // the field's value and the owner of the listener, so it is held between those two steps.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NoScrollGridView.class);
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", NoScrollGridView.class);
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
    target.shouyi = Utils.findRequiredViewAsType(source, R.id.shouyi, "field 'shouyi'", TextView.class);
    target.daichuli = Utils.findRequiredViewAsType(source, R.id.daichuli, "field 'daichuli'", TextView.class);
    // The description names both the field and the method, so a missing id reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.yincang, "field 'yincang' and method 'onClick'");
    // castView throws if the view found under this id is not an ImageView, instead of letting a
    // wrong type reach the field.
    target.yincang = Utils.castView(view, R.id.yincang, "field 'yincang'", ImageView.class);
    yincangClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // reset, so rapid taps reach onClick once. Every clickable view here forwards to the same
    // target.onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yincang1, "field 'yincang1' and method 'onClick'");
    target.yincang1 = Utils.castView(view, R.id.yincang1, "field 'yincang1'", ImageView.class);
    yincang1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yincang2, "field 'yincang2' and method 'onClick'");
    target.yincang2 = Utils.castView(view, R.id.yincang2, "field 'yincang2'", ImageView.class);
    yincang2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_driver_status, "field 'tv_driver_status' and method 'onClick'");
    target.tv_driver_status = Utils.castView(view, R.id.tv_driver_status, "field 'tv_driver_status'", TextView.class);
    tvDriverStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_driver_status2 = Utils.findRequiredViewAsType(source, R.id.iv_driver_status2, "field 'iv_driver_status2'", ImageView.class);
    target.sviptime = Utils.findRequiredViewAsType(source, R.id.sviptime, "field 'sviptime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kaitong, "field 'kaitong' and method 'onClick'");
    target.kaitong = Utils.castView(view, R.id.kaitong, "field 'kaitong'", TextView.class);
    kaitongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipallview = Utils.findRequiredViewAsType(source, R.id.vipallview, "field 'vipallview'", RelativeLayout.class);
    target.vipview = Utils.findRequiredViewAsType(source, R.id.vipview, "field 'vipview'", ImageView.class);
    target.svipview = Utils.findRequiredViewAsType(source, R.id.svipview, "field 'svipview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zhichi, "field 'zhichi' and method 'onClick'");
    target.zhichi = Utils.castView(view, R.id.zhichi, "field 'zhichi'", TextView.class);
    zhichiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btview = Utils.findRequiredViewAsType(source, R.id.btview, "field 'btview'", LinearLayout.class);
    // From here on, views are wired for clicks only. No activity field receives them, so the
    // stored reference is the only handle for detaching their listener.
    view = Utils.findRequiredView(source, R.id.quanbu, "method 'onClick'");
    quanbuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinxingzhong, "method 'onClick'");
    jinxingzhongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiwancheng, "method 'onClick'");
    yiwanchengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qianbao, "method 'onClick'");
    qianbaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'onClick'");
    llLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "method 'onClick'");
    kefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so a second call finds null and throws
    // instead of clearing everything twice.
    LeftMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every assigned field, so the activity stops referencing views of a layout that is
    // being torn down.
    target.banner = null;
    target.gridview = null;
    target.gridview1 = null;
    target.yue = null;
    target.shouyi = null;
    target.daichuli = null;
    target.yincang = null;
    target.yincang1 = null;
    target.yincang2 = null;
    target.iv_avatar = null;
    target.tv_login = null;
    target.tv_driver_status = null;
    target.iv_driver_status2 = null;
    target.sviptime = null;
    target.kaitong = null;
    target.vipallview = null;
    target.vipview = null;
    target.svipview = null;
    target.zhichi = null;
    target.btview = null;

    // Removes each listener before dropping the reference. The listeners capture target, so
    // listeners left attached would keep the activity reachable from its views.
    yincangClickView.setOnClickListener(null);
    yincangClickView = null;
    yincang1ClickView.setOnClickListener(null);
    yincang1ClickView = null;
    yincang2ClickView.setOnClickListener(null);
    yincang2ClickView = null;
    tvDriverStatusClickView.setOnClickListener(null);
    tvDriverStatusClickView = null;
    kaitongClickView.setOnClickListener(null);
    kaitongClickView = null;
    zhichiClickView.setOnClickListener(null);
    zhichiClickView = null;
    quanbuClickView.setOnClickListener(null);
    quanbuClickView = null;
    jinxingzhongClickView.setOnClickListener(null);
    jinxingzhongClickView = null;
    yiwanchengClickView.setOnClickListener(null);
    yiwanchengClickView = null;
    qianbaoClickView.setOnClickListener(null);
    qianbaoClickView = null;
    llLoginClickView.setOnClickListener(null);
    llLoginClickView = null;
    kefuClickView.setOnClickListener(null);
    kefuClickView = null;
  }
}
