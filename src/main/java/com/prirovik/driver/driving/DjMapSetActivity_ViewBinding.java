/*
 * Connects DjMapSetActivity's annotated fields to views found by id under a source view and routes
 * six clickable views to its onClick. Binding runs in the constructor, and unbind reverses it by
 * nulling the fields and detaching the listeners, after which the object cannot be unbound again.
 */
package com.prirovik.driver.driving;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.widget.MSeekBar;
import com.prirovik.driver.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class DjMapSetActivity_ViewBinding implements Unbinder {
  private DjMapSetActivity target;

  private View view7f09065a;

  private View view7f090d2b;

  private View view7f090ca9;

  private View view7f0901f9;

  private View view7f090d58;

  private View view7f09084c;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content must be
   * set before this runs.
   */
  public DjMapSetActivity_ViewBinding(DjMapSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DjMapSetActivity_ViewBinding(final DjMapSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if an id is missing or has the wrong type; the quoted field
    // name goes into that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_location_name'", TextView.class);
    target.tv_location_detail = Utils.findRequiredViewAsType(source, R.id.tv_location_detail, "field 'tv_location_detail'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'seekBar'", MSeekBar.class);
    target.juli = Utils.findRequiredViewAsType(source, R.id.juli, "field 'juli'", TextView.class);
    target.tvRemindRangeLower = Utils.findRequiredViewAsType(source, R.id.tvRemindRangeLower, "field 'tvRemindRangeLower'", TextView.class);
    target.tvRemindRangeUpper = Utils.findRequiredViewAsType(source, R.id.tvRemindRangeUpper, "field 'tvRemindRangeUpper'", TextView.class);
    // Each clickable view is kept in its own field so unbind can detach its listener; the
    // DebouncingOnClickListener drops repeated clicks that come too close together before calling
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    view7f09065a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "method 'onClick'");
    view7f090d2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f090ca9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_location, "method 'onClick'");
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view7f090d58 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quxiao, "method 'onClick'");
    view7f09084c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DjMapSetActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tv_city = null;
    target.tv_location_name = null;
    target.tv_location_detail = null;
    target.progressBar = null;
    target.seekBar = null;
    target.juli = null;
    target.tvRemindRangeLower = null;
    target.tvRemindRangeUpper = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    view7f09065a.setOnClickListener(null);
    view7f09065a = null;
    view7f090d2b.setOnClickListener(null);
    view7f090d2b = null;
    view7f090ca9.setOnClickListener(null);
    view7f090ca9 = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
    view7f090d58.setOnClickListener(null);
    view7f090d58 = null;
    view7f09084c.setOnClickListener(null);
    view7f09084c = null;
  }
}
