/*
 * Declares typed handles to the views of the activity_complain_details layout and a slot for a
 * ComplainDetailsViewModel. It also provides static factories that inflate that layout or wrap a
 * view already inflated from it. A subclass fills the fields through the constructor and
 * implements setViewModel. Callers create the binding with inflate or bind and then supply the
 * view model.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.driver.R;
import com.prirovik.driver.pages.complain.details.ComplainDetailsViewModel;

public abstract class ActivityComplainDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ImageView vEnd;

  @NonNull
  public final ImageView vStart;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores one.
   */
  @Bindable
  protected ComplainDetailsViewModel mViewModel;

  /**
   * Each view argument is kept in a public final field, so the handles do not change after
   * construction. _localFieldCount is passed through to the base class unchanged.
   */
  protected ActivityComplainDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEnd, LinearLayout llStart, RecyclerView rvImage,
      RecyclerView rvStatus, CommonTitleBar titleBar, ImageView vEnd, ImageView vStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.rvImage = rvImage;
    this.rvStatus = rvStatus;
    this.titleBar = titleBar;
    this.vEnd = vEnd;
    this.vStart = vStart;
  }

  public abstract void setViewModel(@Nullable ComplainDetailsViewModel viewModel);

  @Nullable
  public ComplainDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated forms fill in the default binding component and delegate to the deprecated
   * overloads, which inflate activity_complain_details.
   */
  @NonNull
  public static ActivityComplainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainDetailsBinding>inflateInternal(inflater, R.layout.activity_complain_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root is returned on its own.
    return ViewDataBinding.<ActivityComplainDetailsBinding>inflateInternal(inflater, R.layout.activity_complain_details, null, false, component);
  }

  /**
   * The view must come from activity_complain_details, because the two-argument form casts the
   * result to this binding type.
   */
  public static ActivityComplainDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplainDetailsBinding)bind(component, view, R.layout.activity_complain_details);
  }
}
