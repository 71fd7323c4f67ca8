/*
 * Declares the typed handle for a refreshable order list layout: a RecyclerView inside a
 * SmartRefreshLayout, plus a stored ComplainSelectOrderListViewModel. inflate and bind resolve
 * fragment_complain_select_order_list and return the concrete subclass. Its setViewModel fills
 * mViewModel, and getViewModel reads it back. The two view fields are final and set once in the
 * constructor, so callers can keep using them for the binding's whole life.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prirovik.driver.R;
import com.prirovik.driver.pages.complain.select.order.fragment.ComplainSelectOrderListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_complain_select_order_list: a refreshable order list (rv in srl).
 */
public abstract class FragmentComplainSelectOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Holds whatever the subclass's setViewModel last stored, and null until then.
   */
  @Bindable
  protected ComplainSelectOrderListViewModel mViewModel;

  /**
   * Receives the views already cast by the subclass. _localFieldCount sets how many observed
   * fields the superclass tracks.
   */
  protected FragmentComplainSelectOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  public abstract void setViewModel(@Nullable ComplainSelectOrderListViewModel viewModel);

  @Nullable
  public ComplainSelectOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentComplainSelectOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainSelectOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params; the caller must add the returned
    // view.
    return ViewDataBinding.<FragmentComplainSelectOrderListBinding>inflateInternal(inflater, R.layout.fragment_complain_select_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplainSelectOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainSelectOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root's XML layout params wait until the view is
    // added somewhere.
    return ViewDataBinding.<FragmentComplainSelectOrderListBinding>inflateInternal(inflater, R.layout.fragment_complain_select_order_list, null, false, component);
  }

  public static FragmentComplainSelectOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplainSelectOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, because the cast relies on the library choosing the
    // subclass by layout id.
    return (FragmentComplainSelectOrderListBinding)bind(component, view, R.layout.fragment_complain_select_order_list);
  }
}
