/*
 * Typed access to the two range icons, the valet switch, the title bar and the distance text of
 * the activity_pick_order_range layout, plus a bindable PickOrderRangeViewModel slot. Inflate
 * overloads create a fresh tree from that layout, and bind overloads wrap an existing one. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins. A concrete subclass supplies the found views and implements setViewModel, and
 * getViewModel returns mViewModel as stored.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.range.PickOrderRangeViewModel;

public abstract class ActivityPickOrderRangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRangeType1;

  @NonNull
  public final ImageView ivRangeType2;

  @NonNull
  public final Switch switchValet;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvDistance2;

  /**
   * Null until the subclass's setViewModel writes it, and getViewModel does not create one.
   */
  @Bindable
  protected PickOrderRangeViewModel mViewModel;

  /**
   * The views come in already located, so all five fields are final and set once here.
   */
  protected ActivityPickOrderRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRangeType1, ImageView ivRangeType2, Switch switchValet,
      CommonTitleBar titleBar, TextView tvDistance2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRangeType1 = ivRangeType1;
    this.ivRangeType2 = ivRangeType2;
    this.switchValet = switchValet;
    this.titleBar = titleBar;
    this.tvDistance2 = tvDistance2;
  }

  public abstract void setViewModel(@Nullable PickOrderRangeViewModel viewModel);

  @Nullable
  public PickOrderRangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPickOrderRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPickOrderRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. When false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityPickOrderRangeBinding>inflateInternal(inflater, R.layout.activity_pick_order_range, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickOrderRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPickOrderRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityPickOrderRangeBinding>inflateInternal(inflater, R.layout.activity_pick_order_range, null, false, component);
  }

  public static ActivityPickOrderRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPickOrderRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from activity_pick_order_range, because the
    // lookup is keyed by that layout id.
    return (ActivityPickOrderRangeBinding)bind(component, view, R.layout.activity_pick_order_range);
  }
}
