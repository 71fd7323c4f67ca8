/*
 * Declares the typed handle for the valet violation list layout: a RecyclerView inside a
 * SmartRefreshLayout, plus a stored DJPeccantListViewModel. The static inflate and bind methods
 * resolve fragment_d_j_peccant_list and return the concrete subclass. That subclass's setViewModel
 * writes mViewModel and drives the list's adapter. The view fields are final and assigned once, so
 * callers may hold them for the binding's life.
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
import com.prirovik.driver.pages.dj.peccant.list.DJPeccantListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_d_j_peccant_list: one status page of valet violations (rv in srl), its
 * holders from viewModel.viewHolders.
 */
public abstract class FragmentDJPeccantListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind; null before that.
   */
  @Bindable
  protected DJPeccantListViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass, and _localFieldCount tells the superclass how
   * many observables to track.
   */
  protected FragmentDJPeccantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  public abstract void setViewModel(@Nullable DJPeccantListViewModel viewModel);

  @Nullable
  public DJPeccantListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDJPeccantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDJPeccantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout params, and the caller adds the view itself.
    return ViewDataBinding.<FragmentDJPeccantListBinding>inflateInternal(inflater, R.layout.fragment_d_j_peccant_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDJPeccantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDJPeccantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params stay unapplied until the view is
    // added.
    return ViewDataBinding.<FragmentDJPeccantListBinding>inflateInternal(inflater, R.layout.fragment_d_j_peccant_list, null, false, component);
  }

  public static FragmentDJPeccantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDJPeccantListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentDJPeccantListBinding)bind(component, view, R.layout.fragment_d_j_peccant_list);
  }
}
