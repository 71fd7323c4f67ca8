/*
 * Exposes the bottom LinearLayout, map view, RecyclerView and status view of the
 * activity_d_d_address_map_select layout as typed fields, and holds the view model that layout
 * binds to. Each static inflate and bind overload ends in the ViewDataBinding base with that same
 * layout resource and returns this type. A subclass fills the fields through the constructor,
 * implements setViewModel and does the binding work.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.widget.StatusView;
import com.prirovik.driver.R;
import com.prirovik.driver.pages.dj.address.map.DDAddressMapSelectViewModel;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public abstract class ActivityDDAddressMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusView statusBar;

  /**
   * Bindable field that getViewModel returns as is. Only the subclass's setViewModel assigns it,
   * so it is null until then.
   */
  @Bindable
  protected DDAddressMapSelectViewModel mViewModel;

  /**
   * The four views come already located in the inflated tree. _localFieldCount tells the base how
   * many observable slots to reserve for this layout.
   */
  protected ActivityDDAddressMapSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, MapView mapView, RecyclerView rv,
      StatusView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.mapView = mapView;
    this.rv = rv;
    this.statusBar = statusBar;
  }

  public abstract void setViewModel(@Nullable DDAddressMapSelectViewModel viewModel);

  @Nullable
  public DDAddressMapSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDDAddressMapSelectBinding>inflateInternal(inflater, R.layout.activity_d_d_address_map_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and must be
    // added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDDAddressMapSelectBinding>inflateInternal(inflater, R.layout.activity_d_d_address_map_select, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_d_d_address_map_select, since the binding is
   * resolved by that layout id.
   */
  public static ActivityDDAddressMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDDAddressMapSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding built for this layout.
    return (ActivityDDAddressMapSelectBinding)bind(component, view, R.layout.activity_d_d_address_map_select);
  }
}
