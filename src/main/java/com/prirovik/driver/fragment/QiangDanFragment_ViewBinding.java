/*
 * Connects the views of an inflated QiangDanFragment layout to the fragment's fields and sends
 * taps on six views to the fragment's single onClick(View) handler. The constructor runs once per
 * layout. It looks up each view by id and casts it to the field's type. For clickable views it
 * also installs a debouncing listener and keeps the view in a private field. unbind() undoes both
 * steps, so the fragment and the views drop their references to each other, and it may run only
 * once per binding.
 */
package com.prirovik.driver.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.prirovik.driver.R;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

public class QiangDanFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind() sets it to null, which is how a second unbind() is
   * detected.
   */
  private QiangDanFragment target;

  /**
   * Each *ClickView field holds a view that got a click listener, only so unbind() can remove that
   * listener again.
   */
  private View tvTopLocationClickView;

  private View ivDanClickView;

  private View ivTopClickView;

  private View setimgClickView;

  private View autoOrderClickView;

  /**
   * ll_top is bound for its click only; the fragment has no field for it, so this is the one
   * reference unbind() uses.
   */
  private View llTopClickView;

  public QiangDanFragment_ViewBinding(final QiangDanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // absent from the layout, so a removed id fails at bind time instead of as a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.tv_top_location, "field 'tv_top_location' and method 'onClick'");
    // castView throws if the found view is not a TextView; the same view object then serves both
    // as the field and as the click source.
    target.tv_top_location = Utils.castView(view, R.id.tv_top_location, "field 'tv_top_location'", TextView.class);
    tvTopLocationClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables it after the current one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are looked up and type-checked in a single call.
    target.iv_top_gif = Utils.findRequiredViewAsType(source, R.id.iv_top_gif, "field 'iv_top_gif'", ImageView.class);
    target.tv_top_content = Utils.findRequiredViewAsType(source, R.id.tv_top_content, "field 'tv_top_content'", TextView.class);
    target.pb_top = Utils.findRequiredViewAsType(source, R.id.pb_top, "field 'pb_top'", ProgressBar.class);
    target.iv_top_state = Utils.findRequiredViewAsType(source, R.id.iv_top_state, "field 'iv_top_state'", ImageView.class);
    target.tv_top_state = Utils.findRequiredViewAsType(source, R.id.tv_top_state, "field 'tv_top_state'", TextView.class);
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.bannertop = Utils.findRequiredViewAsType(source, R.id.bannertop, "field 'bannertop'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ivDan, "field 'ivDan' and method 'onClick'");
    target.ivDan = Utils.castView(view, R.id.ivDan, "field 'ivDan'", ImageView.class);
    ivDanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTop, "field 'ivTop' and method 'onClick'");
    target.ivTop = Utils.castView(view, R.id.ivTop, "field 'ivTop'", ImageView.class);
    ivTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setimg, "field 'setimg' and method 'onClick'");
    target.setimg = Utils.castView(view, R.id.setimg, "field 'setimg'", SVGAImageView.class);
    setimgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.setimg2 = Utils.findRequiredViewAsType(source, R.id.setimg2, "field 'setimg2'", SVGAImageView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", Banner.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    view = Utils.findRequiredView(source, R.id.auto_order, "field 'auto_order' and method 'onClick'");
    target.auto_order = Utils.castView(view, R.id.auto_order, "field 'auto_order'", LinearLayout.class);
    autoOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarloadTimeStart = Utils.findRequiredViewAsType(source, R.id.tvCarloadTimeStart, "field 'tvCarloadTimeStart'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tvOrigin, "field 'tvOrigin'", TextView.class);
    // Click binding only: the description names no field and nothing is assigned on target.
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'onClick'");
    llTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QiangDanFragment target = this.target;
    // A second unbind() lands here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views of a destroyed layout.
    target.tv_top_location = null;
    target.iv_top_gif = null;
    target.tv_top_content = null;
    target.pb_top = null;
    target.iv_top_state = null;
    target.tv_top_state = null;
    target.ll_banner = null;
    target.banner = null;
    target.content = null;
    target.bannertop = null;
    target.ivDan = null;
    target.ivTop = null;
    target.setimg = null;
    target.setimg2 = null;
    target.xBanner = null;
    target.tvBanner = null;
    target.auto_order = null;
    target.tvCarloadTimeStart = null;
    target.tvOrigin = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the fragment alive.
    tvTopLocationClickView.setOnClickListener(null);
    tvTopLocationClickView = null;
    ivDanClickView.setOnClickListener(null);
    ivDanClickView = null;
    ivTopClickView.setOnClickListener(null);
    ivTopClickView = null;
    setimgClickView.setOnClickListener(null);
    setimgClickView = null;
    autoOrderClickView.setOnClickListener(null);
    autoOrderClickView = null;
    llTopClickView.setOnClickListener(null);
    llTopClickView = null;
  }
}
