/*
 * Binds LocationActivity's annotated view fields by id and sends clicks on the city row and the
 * cancel button to its onClick. Missing required views throw when binding starts. unbind clears
 * those fields and both click listeners, and works once per binding.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.citypicker.CityPicker;
import com.prirovik.driver.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View llCityView;

  private View tvCancelView;

  public LocationActivity_ViewBinding(LocationActivity target) {
    // Looks up views under the window's decor view, so it covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'll_city' and method 'onClick'");
    target.ll_city = Utils.castView(view, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    llCityView = view;
    // The debouncing listener drops clicks that come too close together, so one tap does not open
    // the picker or finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
    target.cityPicker = Utils.findRequiredViewAsType(source, R.id.cityPicker, "field 'cityPicker'", CityPicker.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_header = null;
    target.ll_city = null;
    target.tv_city = null;
    target.et_city = null;
    target.et_location = null;
    target.cityPicker = null;
    target.recycler_view = null;

    // Removing the listeners stops the views from holding references back to the activity after
    // unbinding.
    llCityView.setOnClickListener(null);
    llCityView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
