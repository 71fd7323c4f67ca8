/*
 * Typed view holder for the abnormal-report detail screen: it keeps the six views that carry ids
 * in the layout and the bound view model, and its static factories inflate or attach that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and
 * every overload without a component argument passes DataBindingUtil's default component. A
 * concrete subclass must supply setViewModel, and it is that setter that schedules a rebind.
 * getViewModel only returns whatever value was last stored, which may be null.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.abnormal.detail.AbnormalReportingListDetailViewModel;

public abstract class ActivityAbnormalReportingListDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel and the binding pass;
   * null until a view model is set, and null is allowed afterwards too.
   */
  @Bindable
  protected AbnormalReportingListDetailViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding, which keeps one observer slot per count for the
   * observables the subclass registers.
   */
  protected ActivityAbnormalReportingListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, CommonTitleBar titleBar, TextView tvFrom,
      TextView tvTo, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable AbnormalReportingListDetailViewModel viewModel);

  @Nullable
  public AbnormalReportingListDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAbnormalReportingListDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbnormalReportingListDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with a non-null root the layout
    // params of the layout's root view are resolved against it.
    return ViewDataBinding.<ActivityAbnormalReportingListDetailBinding>inflateInternal(inflater, R.layout.activity_abnormal_reporting_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbnormalReportingListDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbnormalReportingListDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAbnormalReportingListDetailBinding>inflateInternal(inflater, R.layout.activity_abnormal_reporting_list_detail, null, false, component);
  }

  public static ActivityAbnormalReportingListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbnormalReportingListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (ActivityAbnormalReportingListDetailBinding)bind(component, view, R.layout.activity_abnormal_reporting_list_detail);
  }
}
