/*
 * Declares typed handles to the views of the activity_complain_add layout and a slot for a
 * ComplainAddViewModel. It also offers static factories that either inflate that layout or wrap a
 * view already inflated from it. A subclass such as ActivityComplainAddBindingImpl fills these
 * fields in its constructor and implements setViewModel. Callers get an instance from inflate or
 * bind, then pass in the view model so the layout can be refreshed from it.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.driver.R;
import com.prirovik.driver.pages.complain.add.ComplainAddViewModel;

public abstract class ActivityComplainAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView vEnd;

  @NonNull
  public final ImageView vStart;

  /**
   * Assigned by setViewModel in ActivityComplainAddBindingImpl and returned by getViewModel; it
   * stays null until a view model is supplied.
   */
  @Bindable
  protected ComplainAddViewModel mViewModel;

  /**
   * The view arguments are stored as they are in public final fields, so each handle is fixed for
   * the life of the binding. _localFieldCount tells the base class how many observed sources the
   * subclass registers.
   */
  protected ActivityComplainAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, ImageView ivMan, LinearLayout llEnd, LinearLayout llStart,
      RecyclerView rvImage, RecyclerView rvReason, CommonTitleBar titleBar, TextView tvTips,
      ImageView vEnd, ImageView vStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.ivMan = ivMan;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.rvImage = rvImage;
    this.rvReason = rvReason;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
    this.vEnd = vEnd;
    this.vStart = vStart;
  }

  public abstract void setViewModel(@Nullable ComplainAddViewModel viewModel);

  @Nullable
  public ComplainAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static ActivityComplainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainAddBinding>inflateInternal(inflater, R.layout.activity_complain_add, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is unattached and uses only its own layout
   * attributes.
   */
  @NonNull
  public static ActivityComplainAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainAddBinding>inflateInternal(inflater, R.layout.activity_complain_add, null, false, component);
  }

  /**
   * The view is expected to come from activity_complain_add, because the two-argument form casts
   * the result to this binding type.
   */
  public static ActivityComplainAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplainAddBinding)bind(component, view, R.layout.activity_complain_add);
  }
}
