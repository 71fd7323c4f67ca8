/*
 * Binds the views of MyFragment's layout to the fragment's fields and sends clicks from fifteen of
 * those views to the fragment's single onClick method. The constructor looks up every view under
 * the given source view and stops with an exception if a required id is missing or has the wrong
 * type. It also keeps its own reference to each clickable view. unbind undoes both steps: it nulls
 * the fragment's fields and detaches every stored listener, and it may run only once per binding.
 */
package com.prirovik.driver.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.widget.NoScrollGridView;
import com.prirovik.driver.R;
import com.youth.banner.Banner;

/**
 * One instance covers one inflated view hierarchy and holds the only references that unbind needs
 * to break the links between those views and the fragment.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private MyFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view; each of the view fields
   * below serves the same purpose for one clickable view.
   */
  private View view7f090db3;

  private View view7f090db4;

  private View view7f090db5;

  private View view7f090476;

  private View view7f090c40;

  private View view7f090c09;

  private View view7f0904eb;

  private View view7f090dc2;

  private View view7f090973;

  private View view7f0904e4;

  private View view7f090db6;

  private View view7f090971;

  private View view7f0907a6;

  private View view7f090812;

  private View view7f09080d;

  /**
   * Must run after the layout is inflated, because every lookup searches under source. A layout
   * without one of these ids, or with a view of another type, throws here with the quoted field
   * description instead of failing later at first use.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each view that is both stored and clickable, so one instance can be cast for the
    // field, saved for unbind and given a listener.
    View view;
    // Lookups of this form only fill a field and attach no listener.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NoScrollGridView.class);
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", NoScrollGridView.class);
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
    target.shouyi = Utils.findRequiredViewAsType(source, R.id.shouyi, "field 'shouyi'", TextView.class);
    target.daichuli = Utils.findRequiredViewAsType(source, R.id.daichuli, "field 'daichuli'", TextView.class);
    // Uses an untyped lookup followed by castView, rather than one typed lookup, because the
    // untyped view is also needed for the listener and the unbind reference.
    view = Utils.findRequiredView(source, R.id.yincang, "field 'yincang' and method 'onClick'");
    target.yincang = Utils.castView(view, R.id.yincang, "field 'yincang'", ImageView.class);
    view7f090db3 = view;
    // Every listener here forwards the clicked view to the same target.onClick, so that method
    // receives the view as its only way to tell the fifteen sources apart. The debouncing base
    // class drops further clicks until the main thread has run the re-enable it queues after a
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yincang1, "field 'yincang1' and method 'onClick'");
    target.yincang1 = Utils.castView(view, R.id.yincang1, "field 'yincang1'", ImageView.class);
    view7f090db4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yincang2, "field 'yincang2' and method 'onClick'");
    target.yincang2 = Utils.castView(view, R.id.yincang2, "field 'yincang2'", ImageView.class);
    view7f090db5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    view7f090476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view7f090c40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_status, "field 'tv_driver_status' and method 'onClick'");
    target.tv_driver_status = Utils.castView(view, R.id.tv_driver_status, "field 'tv_driver_status'", TextView.class);
    view7f090c09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_driver_status2 and sviptime only display data: they get a field but no click handling,
    // unlike tv_driver_status just above.
    target.iv_driver_status2 = Utils.findRequiredViewAsType(source, R.id.iv_driver_status2, "field 'iv_driver_status2'", ImageView.class);
    target.sviptime = Utils.findRequiredViewAsType(source, R.id.sviptime, "field 'sviptime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kaitong, "field 'kaitong' and method 'onClick'");
    target.kaitong = Utils.castView(view, R.id.kaitong, "field 'kaitong'", TextView.class);
    view7f0904eb = view;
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
    view7f090dc2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
    // The field name and the layout id differ here: adContainer is filled from R.id.container, so
    // renaming either side must keep this pairing.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'adContainer'", ViewGroup.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.ivAd, "field 'ivAd'", ImageView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.llAd, "field 'llAd'", LinearLayout.class);
    target.banner_notice1 = Utils.findRequiredViewAsType(source, R.id.banner_notice1, "field 'banner_notice1'", Banner.class);
    target.banner_notice2 = Utils.findRequiredViewAsType(source, R.id.banner_notice2, "field 'banner_notice2'", Banner.class);
    target.banner_notice3 = Utils.findRequiredViewAsType(source, R.id.banner_notice3, "field 'banner_notice3'", Banner.class);
    target.btview = Utils.findRequiredViewAsType(source, R.id.btview, "field 'btview'", LinearLayout.class);
    // From here on the views only handle clicks and have no field on the fragment, so the
    // binding's own reference is the only one unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.quanbu, "method 'onClick'");
    view7f090973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinxingzhong, "method 'onClick'");
    view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiwancheng, "method 'onClick'");
    view7f090db6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qianbao, "method 'onClick'");
    view7f090971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llYue, "method 'onClick'");
    view7f0907a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llshouyi, "method 'onClick'");
    view7f090812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lldaichuli, "method 'onClick'");
    view7f09080d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May be called at most once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call reaches the check above.
    this.target = null;

    // Nulling these fields stops the fragment from holding views of a destroyed layout; fragment
    // code that reads them after unbind will get null.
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
    target.mTitleBar = null;
    target.adContainer = null;
    target.ivAd = null;
    target.llAd = null;
    target.banner_notice1 = null;
    target.banner_notice2 = null;
    target.banner_notice3 = null;
    target.btview = null;

    // Each listener is an anonymous class that captures target, so a listener left on a view keeps
    // the fragment reachable from that view. Clearing both the listener and the stored reference
    // breaks the link in both directions.
    view7f090db3.setOnClickListener(null);
    view7f090db3 = null;
    view7f090db4.setOnClickListener(null);
    view7f090db4 = null;
    view7f090db5.setOnClickListener(null);
    view7f090db5 = null;
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
    view7f090c40.setOnClickListener(null);
    view7f090c40 = null;
    view7f090c09.setOnClickListener(null);
    view7f090c09 = null;
    view7f0904eb.setOnClickListener(null);
    view7f0904eb = null;
    view7f090dc2.setOnClickListener(null);
    view7f090dc2 = null;
    view7f090973.setOnClickListener(null);
    view7f090973 = null;
    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
    view7f090db6.setOnClickListener(null);
    view7f090db6 = null;
    view7f090971.setOnClickListener(null);
    view7f090971 = null;
    view7f0907a6.setOnClickListener(null);
    view7f0907a6 = null;
    view7f090812.setOnClickListener(null);
    view7f090812 = null;
    view7f09080d.setOnClickListener(null);
    view7f09080d = null;
  }
}
