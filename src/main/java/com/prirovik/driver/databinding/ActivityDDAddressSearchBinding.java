/*
 * Declares the binding for the address search layout. It exposes the search field and two
 * RecyclerViews as public fields, keeps the view model in a bindable field that subclasses fill
 * through setViewModel, and offers static inflate and bind helpers. The short overloads pass the
 * default binding component to the deprecated ones, which inflate or bind the fixed layout
 * resource and cast the result to this type.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.driver.R;
import com.prirovik.driver.pages.dj.address.search.DDAddressSearchViewModel;

public abstract class ActivityDDAddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final com.dalriza.common.widget.ClearEditText et;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearch;

  @Bindable
  protected DDAddressSearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ActivityDDAddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalriza.common.widget.ClearEditText et, androidx.recyclerview.widget.RecyclerView rvHistory,
      androidx.recyclerview.widget.RecyclerView rvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.rvHistory = rvHistory;
    this.rvSearch = rvSearch;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DDAddressSearchViewModel viewModel);

  @Nullable
  public DDAddressSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDDAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDDAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDDAddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDDAddressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDDAddressSearchBinding>inflateInternal(inflater, R.layout.activity_d_d_address_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDDAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDDAddressSearchBinding>inflateInternal(inflater, R.layout.activity_d_d_address_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDDAddressSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the view having come from
    // that layout resource.
    return (ActivityDDAddressSearchBinding)bind(component, view, R.layout.activity_d_d_address_search);
  }
}
