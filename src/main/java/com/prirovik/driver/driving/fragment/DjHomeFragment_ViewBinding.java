/*
 * Connects DjHomeFragment's view fields to the views of its inflated layout. Every click on the
 * four menu items, the submit button, the auto-pick switch and the ivHomeMap, ivHomeSet, ivTip and
 * llBtn2 views goes to the fragment's single onClick. The constructor does every lookup at once
 * and fails fast if an id is missing or a view has the wrong class. unbind undoes it by nulling
 * every field and detaching every listener. The view_ fields exist only so unbind can reach the
 * clickable views, including the four that have no field on the fragment.
 */
package com.prirovik.driver.driving.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirovik.driver.R;

/**
 * One instance ties one fragment to one inflated layout, and unbind can succeed only once per
 * instance.
 */
public class DjHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; null here means unbind has already
   * run, and a second call turns that into an IllegalStateException.
   */
  private DjHomeFragment target;

  /**
   * Clickable views kept apart from the fragment's fields, because those fields are nulled in
   * unbind and four of these views, such as ivHomeMap, have no fragment field at all.
   */
  private View view_ivHomeMap;
  private View view_ivHomeSet;
  private View view_ivTip;
  private View view_llMenu1;
  private View view_llMenu2;
  private View view_llMenu3;
  private View view_llMenu4;
  private View view_llBtn2;
  private View view_tvSubmit;
  private View view_switchAutoPickStatus;

  /**
   * Must run on the main thread, with source already holding the fragment's layout. Each
   * findRequired call throws IllegalStateException, carrying the quoted description, if the id is
   * absent. castView and the AsType variants throw if the view is of another class. So a layout
   * change that drops or retypes a view fails here at bind time rather than later in the fragment.
   */
  @UiThread
  public DjHomeFragment_ViewBinding(final DjHomeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener.
    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.llBody, "field 'llBody'", ConstraintLayout.class);
    target.ivMenu1 = Utils.findRequiredViewAsType(source, R.id.ivMenu1, "field 'ivMenu1'", ImageView.class);
    // Looked up once as a plain View and then cast for the field, so the field and the listener
    // belong to the same object.
    view = Utils.findRequiredView(source, R.id.llMenu1, "field 'llMenu1' and method 'onClick'");
    target.llMenu1 = Utils.castView(view, R.id.llMenu1, "field 'llMenu1'", LinearLayout.class);
    view_llMenu1 = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances. After one click,
    // any other debounced click is dropped until the main thread runs the posted re-enable, so a
    // fast double tap on two menu items only handles the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler here calls the same onClick, which has to tell the views apart by p0's id.
        target.onClick(p0);
      }
    });
    target.tvMenu1 = Utils.findRequiredViewAsType(source, R.id.tvMenu1, "field 'tvMenu1'", TextView.class);
    target.ivMenu2 = Utils.findRequiredViewAsType(source, R.id.ivMenu2, "field 'ivMenu2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llMenu2, "field 'llMenu2' and method 'onClick'");
    target.llMenu2 = Utils.castView(view, R.id.llMenu2, "field 'llMenu2'", LinearLayout.class);
    view_llMenu2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMenu2 = Utils.findRequiredViewAsType(source, R.id.tvMenu2, "field 'tvMenu2'", TextView.class);
    target.ivMenu3 = Utils.findRequiredViewAsType(source, R.id.ivMenu3, "field 'ivMenu3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llMenu3, "field 'llMenu3' and method 'onClick'");
    target.llMenu3 = Utils.castView(view, R.id.llMenu3, "field 'llMenu3'", LinearLayout.class);
    view_llMenu3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMenu3 = Utils.findRequiredViewAsType(source, R.id.tvMenu3, "field 'tvMenu3'", TextView.class);
    target.ivMenu4 = Utils.findRequiredViewAsType(source, R.id.ivMenu4, "field 'ivMenu4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llMenu4, "field 'llMenu4' and method 'onClick'");
    target.llMenu4 = Utils.castView(view, R.id.llMenu4, "field 'llMenu4'", LinearLayout.class);
    view_llMenu4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMenu4 = Utils.findRequiredViewAsType(source, R.id.tvMenu4, "field 'tvMenu4'", TextView.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.llIcon, "field 'llIcon'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.tvJrsr = Utils.findRequiredViewAsType(source, R.id.tvJrsr, "field 'tvJrsr'", TextView.class);
    target.tvJrsr2 = Utils.findRequiredViewAsType(source, R.id.tvJrsr2, "field 'tvJrsr2'", TextView.class);
    target.tvJrdd = Utils.findRequiredViewAsType(source, R.id.tvJrdd, "field 'tvJrdd'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tvPrice2, "field 'tvPrice2'", TextView.class);
    target.llOrderNum = Utils.findRequiredViewAsType(source, R.id.llOrderNum, "field 'llOrderNum'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvDuring = Utils.findRequiredViewAsType(source, R.id.tvDuring, "field 'tvDuring'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // rlv and rlv2 are bound as plain View with no cast, so any view class in the layout satisfies
    // them.
    target.rlv = Utils.findRequiredView(source, R.id.rlv, "field 'rlv'");
    target.rlv2 = Utils.findRequiredView(source, R.id.rlv2, "field 'rlv2'");
    target.fl_ad = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl_ad'", FrameLayout.class);
    target.llHotOrder = Utils.findRequiredViewAsType(source, R.id.llHotOrder, "field 'llHotOrder'", LinearLayout.class);
    target.llHotEmpty = Utils.findRequiredViewAsType(source, R.id.llHotEmpty, "field 'llHotEmpty'", LinearLayout.class);
    target.tvHotOrder = Utils.findRequiredViewAsType(source, R.id.tvHotOrder, "field 'tvHotOrder'", TextView.class);
    target.recyclerViewHotOrder = Utils.findRequiredViewAsType(source, R.id.recyclerViewHotOrder, "field 'recyclerViewHotOrder'", RecyclerView.class);
    // Also plain View, with no type check.
    target.vMengban1 = Utils.findRequiredView(source, R.id.vMengban1, "field 'vMengban1'");
    target.vMengban2 = Utils.findRequiredView(source, R.id.vMengban2, "field 'vMengban2'");
    target.llMengban = Utils.findRequiredViewAsType(source, R.id.llMengban, "field 'llMengban'", LinearLayout.class);
    target.clMengban = Utils.findRequiredViewAsType(source, R.id.clMengban, "field 'clMengban'", ConstraintLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.rvDriverPickPreCheck = Utils.findRequiredViewAsType(source, R.id.rvDriverPickPreCheck, "field 'rvDriverPickPreCheck'", RecyclerView.class);
    // tvSubmit and switchAutoPickStatus follow the same find, cast, keep and listen order as the
    // menu items.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view_tvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchAutoPickStatus, "field 'switchAutoPickStatus' and method 'onClick'");
    // Bound as ImageView; a layout that turns this id into another widget class fails the cast
    // here.
    target.switchAutoPickStatus = Utils.castView(view, R.id.switchAutoPickStatus, "field 'switchAutoPickStatus'", ImageView.class);
    view_switchAutoPickStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDriverPickPreCheck = Utils.findRequiredViewAsType(source, R.id.llDriverPickPreCheck, "field 'llDriverPickPreCheck'", LinearLayout.class);
    // These four views get listeners but no fragment field; the view_ fields are the only
    // references this class keeps to them.
    view = Utils.findRequiredView(source, R.id.ivHomeMap, "method 'onClick'");
    view_ivHomeMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeSet, "method 'onClick'");
    view_ivHomeSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTip, "method 'onClick'");
    view_ivTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBtn2, "method 'onClick'");
    view_llBtn2 = view;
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
    DjHomeFragment target = this.target;
    // A second call finds null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so the guard above trips on every later call.
    this.target = null;

    // Nulling the fields lets the discarded view tree be collected while the fragment lives on.
    // Any later use of these fields fails with a NullPointerException instead of touching stale
    // views.
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.nsv = null;
    target.llBody = null;
    target.ivMenu1 = null;
    target.llMenu1 = null;
    target.tvMenu1 = null;
    target.ivMenu2 = null;
    target.llMenu2 = null;
    target.tvMenu2 = null;
    target.ivMenu3 = null;
    target.llMenu3 = null;
    target.tvMenu3 = null;
    target.ivMenu4 = null;
    target.llMenu4 = null;
    target.tvMenu4 = null;
    target.llIcon = null;
    target.ll1 = null;
    target.ll2 = null;
    target.llTop = null;
    target.tvJrsr = null;
    target.tvJrsr2 = null;
    target.tvJrdd = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.llOrderNum = null;
    target.tvOrderNum = null;
    target.tvDuring = null;
    target.rl = null;
    target.rlv = null;
    target.rlv2 = null;
    target.fl_ad = null;
    target.llHotOrder = null;
    target.llHotEmpty = null;
    target.tvHotOrder = null;
    target.recyclerViewHotOrder = null;
    target.vMengban1 = null;
    target.vMengban2 = null;
    target.llMengban = null;
    target.clMengban = null;
    target.tvTip = null;
    target.rvDriverPickPreCheck = null;
    target.tvSubmit = null;
    target.switchAutoPickStatus = null;
    target.llDriverPickPreCheck = null;

    // Each listener captured the final target parameter, so the views keep the fragment reachable
    // until their listeners are removed here, even though this.target is already null.
    view_ivHomeMap.setOnClickListener(null);
    view_ivHomeMap = null;
    view_ivHomeSet.setOnClickListener(null);
    view_ivHomeSet = null;
    view_ivTip.setOnClickListener(null);
    view_ivTip = null;
    view_llMenu1.setOnClickListener(null);
    view_llMenu1 = null;
    view_llMenu2.setOnClickListener(null);
    view_llMenu2 = null;
    view_llMenu3.setOnClickListener(null);
    view_llMenu3 = null;
    view_llMenu4.setOnClickListener(null);
    view_llMenu4 = null;
    view_llBtn2.setOnClickListener(null);
    view_llBtn2 = null;
    view_tvSubmit.setOnClickListener(null);
    view_tvSubmit = null;
    view_switchAutoPickStatus.setOnClickListener(null);
    view_switchAutoPickStatus = null;
  }
}
