/*
 * Exposes the bottom LinearLayout, the map view and the status view of the
 * activity_d_d_address_home layout as typed fields, and holds the view model that layout binds to.
 * The static inflate and bind overloads all end in the ViewDataBinding base with that layout
 * resource. A subclass supplies setViewModel and the code that pushes model values into the views.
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

import com.dalriza.common.widget.StatusView;
import com.prirovik.driver.R;
import com.prirovik.driver.pages.dj.address.home.DDAddressHomeViewModel;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public abstract class ActivityDDAddressHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final StatusView statusBar;

  /**
   * Bindable field read by getViewModel and set only by the subclass's setViewModel. It is null
   * until that is called, so subclass code must check it before use.
   */
  @Bindable
  protected DDAddressHomeViewModel mViewModel;

  /**
   * The three views arrive already located by the subclass. _localFieldCount is the number of
   * observable slots the base reserves.
   */
  protected ActivityDDAddressHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, MapView mapView, StatusView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.mapView = mapView;
    this.statusBar = statusBar;
  }

  public abstract void setViewModel(@Nullable DDAddressHomeViewModel viewModel);

  @Nullable
  public DDAddressHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDDAddressHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDDAddressHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDDAddressHomeBinding>inflateInternal(inflater, R.layout.activity_d_d_address_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDDAddressHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDDAddressHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDDAddressHomeBinding>inflateInternal(inflater, R.layout.activity_d_d_address_home, null, false, component);
  }

  /**
   * Expects the root view of activity_d_d_address_home, since the base bind resolves the binding
   * by that layout id.
   */
  public static ActivityDDAddressHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDDAddressHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDDAddressHomeBinding)bind(component, view, R.layout.activity_d_d_address_home);
  }
}
