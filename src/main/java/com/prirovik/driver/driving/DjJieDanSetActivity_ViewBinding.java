/*
 * Connects DjJieDanSetActivity's fields to its layout views and sends taps on ten views to its one
 * onClick method. The constructor looks up recycler views, shadow layouts, switches and text views
 * and assigns each to a field on the activity. For every view with a click handler it also keeps a
 * local reference and attaches a debouncing listener. unbind reverses all of this: it nulls every
 * activity field, then detaches and drops each listener view.
 */
package com.prirovik.driver.driving;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.prirovik.driver.R;

/**
 * One private field holds each clickable view, so that unbind can detach its listener even when
 * the activity has no field for that view.
 */
public class DjJieDanSetActivity_ViewBinding implements Unbinder {
  private DjJieDanSetActivity target;

  private View llRangePureView;

  private View llRangeValetView;

  private View tvSubmitView;

  private View tvFanWeiView;

  private View tvLuXianView;

  private View tvLuXianTextView;

  private View llRangePickupView;

  private View llTimeValetView;

  private View llTimePickupView;

  private View llTimePureView;

  @UiThread
  public DjJieDanSetActivity_ViewBinding(DjJieDanSetActivity target) {
    // With no root given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DjJieDanSetActivity_ViewBinding(final DjJieDanSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step, and throws if the id is
    // missing or the type differs.
    target.rvOrderType = Utils.findRequiredViewAsType(source, R.id.rvOrderType, "field 'rvOrderType'", RecyclerView.class);
    target.slPure = Utils.findRequiredViewAsType(source, R.id.slPure, "field 'slPure'", ShadowLayout.class);
    target.tvTimePure = Utils.findRequiredViewAsType(source, R.id.tvTimePure, "field 'tvTimePure'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View, then cast
    // for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.llRangePure, "field 'llRangePure' and method 'onClick'");
    target.llRangePure = Utils.castView(view, R.id.llRangePure, "field 'llRangePure'", LinearLayout.class);
    llRangePureView = view;
    // Every listener in this class calls the same target.onClick, which is left to tell the views
    // apart by id; debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRangePureStr = Utils.findRequiredViewAsType(source, R.id.tvRangePureStr, "field 'tvRangePureStr'", TextView.class);
    target.recyclerViewPure = Utils.findRequiredViewAsType(source, R.id.recyclerViewPure, "field 'recyclerViewPure'", RecyclerView.class);
    target.switchPure = Utils.findRequiredViewAsType(source, R.id.switchPure, "field 'switchPure'", Switch.class);
    target.slValet = Utils.findRequiredViewAsType(source, R.id.slValet, "field 'slValet'", ShadowLayout.class);
    target.tvTimeValet = Utils.findRequiredViewAsType(source, R.id.tvTimeValet, "field 'tvTimeValet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRangeValet, "field 'llRangeValet' and method 'onClick'");
    target.llRangeValet = Utils.castView(view, R.id.llRangeValet, "field 'llRangeValet'", LinearLayout.class);
    llRangeValetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRangeValetStr = Utils.findRequiredViewAsType(source, R.id.tvRangeValetStr, "field 'tvRangeValetStr'", TextView.class);
    target.recyclerViewValet = Utils.findRequiredViewAsType(source, R.id.recyclerViewValet, "field 'recyclerViewValet'", RecyclerView.class);
    target.switchValet = Utils.findRequiredViewAsType(source, R.id.switchValet, "field 'switchValet'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // slPickup and the other ShadowLayout fields are typed as the ShadowLayout class from the
    // com.lihang package imported above.
    target.slPickup = Utils.findRequiredViewAsType(source, R.id.slPickup, "field 'slPickup'", ShadowLayout.class);
    // The text views tvFanWei, tvLuXian and tvLuXianText each receive the same click routing as
    // the layout rows.
    view = Utils.findRequiredView(source, R.id.tvFanWei, "field 'tvFanWei' and method 'onClick'");
    target.tvFanWei = Utils.castView(view, R.id.tvFanWei, "field 'tvFanWei'", TextView.class);
    tvFanWeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTimePickup = Utils.findRequiredViewAsType(source, R.id.tvTimePickup, "field 'tvTimePickup'", TextView.class);
    target.recyclerViewPickup = Utils.findRequiredViewAsType(source, R.id.recyclerViewPickup, "field 'recyclerViewPickup'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvLuXian, "field 'tvLuXian' and method 'onClick'");
    target.tvLuXian = Utils.castView(view, R.id.tvLuXian, "field 'tvLuXian'", TextView.class);
    tvLuXianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLuXianText, "field 'tvLuXianText' and method 'onClick'");
    target.tvLuXianText = Utils.castView(view, R.id.tvLuXianText, "field 'tvLuXianText'", TextView.class);
    tvLuXianTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLuXian = Utils.findRequiredViewAsType(source, R.id.llLuXian, "field 'llLuXian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llRangePickup, "field 'llRangePickup' and method 'onClick'");
    target.llRangePickup = Utils.castView(view, R.id.llRangePickup, "field 'llRangePickup'", LinearLayout.class);
    llRangePickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRangePickupStr = Utils.findRequiredViewAsType(source, R.id.tvRangePickupStr, "field 'tvRangePickupStr'", TextView.class);
    target.switchPickup = Utils.findRequiredViewAsType(source, R.id.switchPickup, "field 'switchPickup'", Switch.class);
    // The field named sl is bound as a ShadowLayout like the other shadow containers.
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", ShadowLayout.class);
    // The three time rows are click targets only: the error text names just the method, and no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.llTimeValet, "method 'onClick'");
    llTimeValetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // It is bound like llTimeValet, with no activity field and only the click routing.
    view = Utils.findRequiredView(source, R.id.llTimePickup, "method 'onClick'");
    llTimePickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTimePure, "method 'onClick'");
    llTimePureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DjJieDanSetActivity target = this.target;
    // Guards against clearing twice, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared before the listeners, and once unbind returns every field set in
    // the constructor is null.
    target.rvOrderType = null;
    target.slPure = null;
    target.tvTimePure = null;
    target.llRangePure = null;
    target.tvRangePureStr = null;
    target.recyclerViewPure = null;
    target.switchPure = null;
    target.slValet = null;
    target.tvTimeValet = null;
    target.llRangeValet = null;
    target.tvRangeValetStr = null;
    target.recyclerViewValet = null;
    target.switchValet = null;
    target.tvSubmit = null;
    target.slPickup = null;
    target.tvFanWei = null;
    target.tvTimePickup = null;
    target.recyclerViewPickup = null;
    target.tvLuXian = null;
    target.tvLuXianText = null;
    target.llLuXian = null;
    target.llRangePickup = null;
    target.tvRangePickupStr = null;
    target.switchPickup = null;
    target.sl = null;

    // Each of the ten clickable views has its listener removed and its reference dropped, which
    // breaks the link from view back to activity.
    llRangePureView.setOnClickListener(null);
    llRangePureView = null;
    llRangeValetView.setOnClickListener(null);
    llRangeValetView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvFanWeiView.setOnClickListener(null);
    tvFanWeiView = null;
    tvLuXianView.setOnClickListener(null);
    tvLuXianView = null;
    tvLuXianTextView.setOnClickListener(null);
    tvLuXianTextView = null;
    llRangePickupView.setOnClickListener(null);
    llRangePickupView = null;
    llTimeValetView.setOnClickListener(null);
    llTimeValetView = null;
    llTimePickupView.setOnClickListener(null);
    llTimePickupView = null;
    llTimePureView.setOnClickListener(null);
    llTimePureView = null;
  }
}
