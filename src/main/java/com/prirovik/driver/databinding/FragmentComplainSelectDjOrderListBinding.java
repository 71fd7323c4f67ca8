/*
 * Declares the typed handle for the valet-order selection page. The inflate and bind factories
 * resolve R.layout.fragment_complain_select_dj_order_list through ViewDataBinding, which builds
 * the concrete subclass and passes the located rv and srl views to the protected constructor. The
 * view model goes into mViewModel through the subclass's setViewModel, which is abstract here, and
 * getViewModel returns it as stored. Factories without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads.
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
import com.prirovik.driver.pages.complain.select.order.fragment.ComplainSelectDjOrderListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_complain_select_dj_order_list: one page of valet orders to complain about
 * (rv in the refresh layout srl), its holders from viewModel.viewHolders.
 */
public abstract class FragmentComplainSelectDjOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Null until setViewModel runs; getViewModel gives it back unchanged.
   */
  @Bindable
  protected ComplainSelectDjOrderListViewModel mViewModel;

  /**
   * Only the generated subclass calls this; _localFieldCount is the count of observable slots it
   * registers.
   */
  protected FragmentComplainSelectDjOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
  }

  public abstract void setViewModel(@Nullable ComplainSelectDjOrderListViewModel viewModel);

  @Nullable
  public ComplainSelectDjOrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentComplainSelectDjOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the fragment returns the
    // root view for the system to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainSelectDjOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComplainSelectDjOrderListBinding>inflateInternal(inflater, R.layout.fragment_complain_select_dj_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplainSelectDjOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainSelectDjOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<FragmentComplainSelectDjOrderListBinding>inflateInternal(inflater, R.layout.fragment_complain_select_dj_order_list, null, false, component);
  }

  public static FragmentComplainSelectDjOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplainSelectDjOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_complain_select_dj_order_list inflation for the cast
    // to hold.
    return (FragmentComplainSelectDjOrderListBinding)bind(component, view, R.layout.fragment_complain_select_dj_order_list);
  }
}
