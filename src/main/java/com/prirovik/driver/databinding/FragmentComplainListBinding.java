/*
 * Declares the binding type for the complaint list fragment layout. It exposes a RecyclerView rv
 * and a SmartRefreshLayout srl, holds a bindable ComplainListViewModel, and gives static inflate
 * and bind factories that all target R.layout.fragment_complain_list, while setViewModel is left
 * to the concrete class.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;
import com.prirovik.driver.pages.complain.list.ComplainListViewModel;

public abstract class FragmentComplainListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Set through the subclass's setViewModel; getViewModel returns it and gives null before one is
   * set.
   */
  @Bindable
  protected ComplainListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; rv and srl arrive
   * already located by it.
   */
  protected FragmentComplainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  public abstract void setViewModel(@Nullable ComplainListViewModel viewModel);

  @Nullable
  public ComplainListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument DataBindingUtil.getDefaultComponent() is used, so both
    // overloads meet in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_complain_list with the given parent and attach flag and returns
    // the binding cast to this type.
    return ViewDataBinding.<FragmentComplainListBinding>inflateInternal(inflater, R.layout.fragment_complain_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentComplainListBinding>inflateInternal(inflater, R.layout.fragment_complain_list, null, false, component);
  }

  public static FragmentComplainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.fragment_complain_list.
    return (FragmentComplainListBinding)bind(component, view, R.layout.fragment_complain_list);
  }
}
