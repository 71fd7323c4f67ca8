package com.prirovik.driver.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.prirovik.driver.R;
import com.prirovik.driver.widget.UMExpandLayout;
import com.youth.banner.Banner;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binds the views and click handlers of HomeFragment from its layout root (ButterKnife output form). */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;
  private View[] clicked;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;
    target.bannertop = Utils.findRequiredViewAsType(source, R.id.bannertop, "field 'bannertop'", Banner.class);
    target.bannerview = Utils.findRequiredViewAsType(source, R.id.bannerview, "field 'bannerview'", RelativeLayout.class);
    target.bannerno = Utils.findRequiredViewAsType(source, R.id.bannerno, "field 'bannerno'", TextView.class);
    target.receiveOrderAcceptance = Utils.findRequiredViewAsType(source, R.id.receiveOrderAcceptance, "field 'receiveOrderAcceptance'", LinearLayout.class);
    target.detection = Utils.findRequiredViewAsType(source, R.id.detection, "field 'detection'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", LinearLayout.class);
    target.menu1 = Utils.findRequiredViewAsType(source, R.id.menu1, "field 'menu1'", TextView.class);
    target.menu2 = Utils.findRequiredViewAsType(source, R.id.menu2, "field 'menu2'", TextView.class);
    target.menu3 = Utils.findRequiredViewAsType(source, R.id.menu3, "field 'menu3'", TextView.class);
    target.dingweiview = Utils.findRequiredViewAsType(source, R.id.dingweiview, "field 'dingweiview'", LinearLayout.class);
    target.cdView = Utils.findRequiredViewAsType(source, R.id.cdView, "field 'cdView'", UMExpandLayout.class);
    target.cdViewAuth = Utils.findRequiredViewAsType(source, R.id.cdViewAuth, "field 'cdViewAuth'", UMExpandLayout.class);
    target.ic_cs_img = Utils.findRequiredViewAsType(source, R.id.ic_cs_img, "field 'ic_cs_img'", ImageView.class);
    target.rrimg = Utils.findRequiredViewAsType(source, R.id.rrimg, "field 'rrimg'", ImageView.class);
    target.zhipaiview = Utils.findRequiredViewAsType(source, R.id.zhipaiview, "field 'zhipaiview'", LinearLayout.class);
    target.zhipaitext = Utils.findRequiredViewAsType(source, R.id.zhipaitext, "field 'zhipaitext'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.llbobao = Utils.findRequiredViewAsType(source, R.id.llbobao, "field 'llbobao'", LinearLayout.class);
    target.pb_top = Utils.findRequiredViewAsType(source, R.id.pb_top, "field 'pb_top'", ProgressBar.class);
    target.ivbobao = Utils.findRequiredViewAsType(source, R.id.ivbobao, "field 'ivbobao'", ImageView.class);
    target.fl_task_reward = Utils.findRequiredViewAsType(source, R.id.fl_task_reward, "field 'fl_task_reward'", FrameLayout.class);
    target.llTextBubble = Utils.findRequiredViewAsType(source, R.id.llTextBubble, "field 'llTextBubble'", ConstraintLayout.class);
    target.tvTextBubble = Utils.findRequiredViewAsType(source, R.id.tvTextBubble, "field 'tvTextBubble'", TextView.class);
    target.tvCouponBubble = Utils.findRequiredViewAsType(source, R.id.tvCouponBubble, "field 'tvCouponBubble'", TextView.class);
    target.clCouponLong = Utils.findRequiredViewAsType(source, R.id.clCouponLong, "field 'clCouponLong'", ConstraintLayout.class);
    target.tvCouponLong = Utils.findRequiredViewAsType(source, R.id.tvCouponLong, "field 'tvCouponLong'", TextView.class);
    target.clCouponShort = Utils.findRequiredViewAsType(source, R.id.clCouponShort, "field 'clCouponShort'", ConstraintLayout.class);
    target.tvCouponShort = Utils.findRequiredViewAsType(source, R.id.tvCouponShort, "field 'tvCouponShort'", TextView.class);
    target.tvCouponShortNum = Utils.findRequiredViewAsType(source, R.id.tvCouponShortNum, "field 'tvCouponShortNum'", TextView.class);
    target.tvCouponCloseLong = Utils.findRequiredViewAsType(source, R.id.tvCouponCloseLong, "field 'tvCouponCloseLong'", TextView.class);
    target.tvCouponCloseShort = Utils.findRequiredViewAsType(source, R.id.tvCouponCloseShort, "field 'tvCouponCloseShort'", TextView.class);
    target.ivRadar = Utils.findRequiredViewAsType(source, R.id.ivRadar, "field 'ivRadar'", ImageView.class);
    target.tvCheckTitle = Utils.findRequiredViewAsType(source, R.id.tvCheckTitle, "field 'tvCheckTitle'", TextView.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tvCheckResult, "field 'tvCheckResult'", TextView.class);
    target.ivPick = Utils.findRequiredViewAsType(source, R.id.ivPick, "field 'ivPick'", ImageView.class);
    target.llPick = Utils.findRequiredViewAsType(source, R.id.llPick, "field 'llPick'", LinearLayout.class);
    target.tvPick = Utils.findRequiredViewAsType(source, R.id.tvPick, "field 'tvPick'", TextView.class);
    target.llGongGao = Utils.findRequiredViewAsType(source, R.id.llGongGao, "field 'llGongGao'", LinearLayout.class);
    int[] ids = {R.id.receiveOrderAcceptance, R.id.menu1, R.id.bannerno, R.id.iv_close, R.id.zhipaiorder, R.id.ll_address, R.id.dingweiview, R.id.more, R.id.ll_time, R.id.cdView, R.id.ivClose, R.id.tvCouponCloseShort, R.id.tvCouponCloseLong, R.id.clCouponShort, R.id.clCouponLong, R.id.ivCloseAuth, R.id.tvToAuth, R.id.llbobao, R.id.menu2, R.id.menu3, R.id.llPick};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannertop = null;
    target.bannerview = null;
    target.bannerno = null;
    target.receiveOrderAcceptance = null;
    target.detection = null;
    target.indicator = null;
    target.viewpager = null;
    target.appBarLayout = null;
    target.banner = null;
    target.ll_banner = null;
    target.ll_time = null;
    target.tv_time = null;
    target.iv_close = null;
    target.menu1 = null;
    target.menu2 = null;
    target.menu3 = null;
    target.dingweiview = null;
    target.cdView = null;
    target.cdViewAuth = null;
    target.ic_cs_img = null;
    target.rrimg = null;
    target.zhipaiview = null;
    target.zhipaitext = null;
    target.tvText = null;
    target.llbobao = null;
    target.pb_top = null;
    target.ivbobao = null;
    target.fl_task_reward = null;
    target.llTextBubble = null;
    target.tvTextBubble = null;
    target.tvCouponBubble = null;
    target.clCouponLong = null;
    target.tvCouponLong = null;
    target.clCouponShort = null;
    target.tvCouponShort = null;
    target.tvCouponShortNum = null;
    target.tvCouponCloseLong = null;
    target.tvCouponCloseShort = null;
    target.ivRadar = null;
    target.tvCheckTitle = null;
    target.tvCheckResult = null;
    target.ivPick = null;
    target.llPick = null;
    target.tvPick = null;
    target.llGongGao = null;

    for (View view : clicked) view.setOnClickListener(null);
    clicked = null;
  }
}
