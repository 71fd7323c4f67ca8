/*
 * Typed access to the views of the activity_d_j_peccant_details layout, plus a bindable view-model
 * slot. The static inflate methods build a new view tree from that layout, and the bind methods
 * wrap a view tree that already exists. Each overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component. A concrete subclass hands the
 * located views to the constructor and implements setViewModel, and getViewModel reads the shared
 * mViewModel field.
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

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.driver.R;
import com.prirovik.driver.pages.dj.peccant.details.DJPeccantDetailsViewModel;

public abstract class ActivityDJPeccantDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final View vEnd;

  @NonNull
  public final View vStart;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected DJPeccantDetailsViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree, so each field is final and set once here.
   * _localFieldCount goes on to ViewDataBinding for its observable-field tracking.
   */
  protected ActivityDJPeccantDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEnd, LinearLayout llStart, RecyclerView rv, CommonTitleBar titleBar, View vEnd,
      View vStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.rv = rv;
    this.titleBar = titleBar;
    this.vEnd = vEnd;
    this.vStart = vStart;
  }

  public abstract void setViewModel(@Nullable DJPeccantDetailsViewModel viewModel);

  @Nullable
  public DJPeccantDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDJPeccantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDJPeccantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the new tree is added to root. When false,
    // root only supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityDJPeccantDetailsBinding>inflateInternal(inflater, R.layout.activity_d_j_peccant_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDJPeccantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDJPeccantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityDJPeccantDetailsBinding>inflateInternal(inflater, R.layout.activity_d_j_peccant_details, null, false, component);
  }

  public static ActivityDJPeccantDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDJPeccantDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from activity_d_j_peccant_details, because the
    // lookup is keyed by that layout id.
    return (ActivityDJPeccantDetailsBinding)bind(component, view, R.layout.activity_d_j_peccant_details);
  }
}
