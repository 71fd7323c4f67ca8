/*
 * Wires InviteNewDriverActivity to its layout. The constructor looks up each required view, stores
 * it in the activity's field, and gives eight views a debounced listener that forwards to the
 * activity's single onClick. Three of those views (ivWechat, llWechatQuan, ll_wechat) are both
 * fields and click targets, so they are found once and cast; the other five are click targets
 * only. Every clickable view is also kept in a view_ field so that unbind can remove exactly those
 * listeners. Construction runs on the UI thread and throws if any id is missing or of the wrong
 * type, and unbind may run only once.
 */
package com.prirovik.driver.activity.inviteNewDriver;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.anbetter.danmuku.DanMuView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirovik.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the activity can undo all fields and listeners through one unbind call; a
 * subclass overriding unbind must call this one.
 */
public class InviteNewDriverActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also makes a second unbind throw.
   */
  private InviteNewDriverActivity target;

  /**
   * Clickable views kept only for unbind; the five click-only ones have no field in the activity.
   */
  private View view_llSharePoint;
  private View view_tv_history;
  private View view_tv_guize;
  private View view_llMingXi;
  private View view_ivWechat;
  private View view_ll_wechat;
  private View view_llErCode;
  private View view_llWechatQuan;

  @UiThread
  public InviteNewDriverActivity_ViewBinding(InviteNewDriverActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteNewDriverActivity_ViewBinding(final InviteNewDriverActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, then cast wherever a typed field is
    // also needed.
    View view;
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.ivWechat, "field 'ivWechat' and method 'onClick'");
    // The lookup message names both the field and the method, so a missing id is reported together
    // with both of its uses.
    target.ivWechat = Utils.castView(view, R.id.ivWechat, "field 'ivWechat'", ImageView.class);
    view_ivWechat = view;
    // Each view gets its own listener instance, but all of them forward to the same onClick, which
    // tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.ll_wechat_bg = Utils.findRequiredViewAsType(source, R.id.ll_wechat_bg, "field 'll_wechat_bg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llWechatQuan, "field 'llWechatQuan' and method 'onClick'");
    target.llWechatQuan = Utils.castView(view, R.id.llWechatQuan, "field 'llWechatQuan'", LinearLayout.class);
    view_llWechatQuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
    target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    view_ll_wechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", LinearLayout.class);
    target.tvInviteAwardAll = Utils.findRequiredViewAsType(source, R.id.tvInviteAwardAll, "field 'tvInviteAwardAll'", TextView.class);
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recyclerViewImage, "field 'recyclerViewImage'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_history_str = Utils.findRequiredViewAsType(source, R.id.tv_history_str, "field 'tv_history_str'", TextView.class);
    target.ivimg = Utils.findRequiredViewAsType(source, R.id.ivimg, "field 'ivimg'", ImageView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // shareView is stored as a plain View, so no type check is made for it.
    target.shareView = Utils.findRequiredView(source, R.id.view_invite_new_user_poster, "field 'shareView'");
    target.danMuView = Utils.findRequiredViewAsType(source, R.id.danMuView, "field 'danMuView'", DanMuView.class);
    // The remaining five are click targets only, so they are stored without a cast.
    view = Utils.findRequiredView(source, R.id.llSharePoint, "method 'onClick'");
    view_llSharePoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onClick'");
    view_tv_history = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guize, "method 'onClick'");
    view_tv_guize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMingXi, "method 'onClick'");
    view_llMingXi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llErCode, "method 'onClick'");
    view_llErCode = view;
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
    InviteNewDriverActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity holding the views once the binding is cleared.
    target.collapsingToolbarLayout = null;
    target.ivWechat = null;
    target.ivBg = null;
    target.ll_wechat_bg = null;
    target.llWechatQuan = null;
    target.ll_wechat = null;
    target.llBg = null;
    target.tvInviteAwardAll = null;
    target.recyclerViewImage = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tv_history_str = null;
    target.ivimg = null;
    target.iv_qr_code = null;
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.shareView = null;
    target.danMuView = null;

    // Removing each listener drops its captured reference to the activity; the order differs from
    // binding, which is harmless because each listener stands alone.
    view_llSharePoint.setOnClickListener(null);
    view_llSharePoint = null;
    view_tv_history.setOnClickListener(null);
    view_tv_history = null;
    view_tv_guize.setOnClickListener(null);
    view_tv_guize = null;
    view_llMingXi.setOnClickListener(null);
    view_llMingXi = null;
    view_ivWechat.setOnClickListener(null);
    view_ivWechat = null;
    view_ll_wechat.setOnClickListener(null);
    view_ll_wechat = null;
    view_llErCode.setOnClickListener(null);
    view_llErCode = null;
    view_llWechatQuan.setOnClickListener(null);
    view_llWechatQuan = null;
  }
}
