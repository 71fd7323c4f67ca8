/*
 * Binds MapSelect's views and click handlers. The constructor looks up each required view by id,
 * assigns it to the activity's field, and routes three buttons to MapSelect.onClick. unbind
 * reverses this, clearing the fields and listeners.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.utils.KeyboardLayout;
import com.prirovik.driver.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class MapSelect_ViewBinding implements Unbinder {
  private MapSelect target;

  private View viewTvCancel;

  private View viewCvLocation;

  private View viewFasong;

  public MapSelect_ViewBinding(MapSelect target) {
    // Uses the window's decor view as the root in which ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public MapSelect_ViewBinding(final MapSelect target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup fail, and the error message names the
    // field.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", RelativeLayout.class);
    target.mainLl = Utils.findRequiredViewAsType(source, R.id.mainLl, "field 'mainLl'", KeyboardLayout.class);
    target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    // The debouncing listener filters rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_location, "method 'onClick'");
    viewCvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fasong, "method 'onClick'");
    viewFasong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MapSelect target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.ll_header = null;
    target.mainLl = null;
    target.et_location = null;
    target.listview = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewCvLocation.setOnClickListener(null);
    viewCvLocation = null;
    viewFasong.setOnClickListener(null);
    viewFasong = null;
  }
}
