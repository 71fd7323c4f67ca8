/*
 * Declares the binding for the complaint detail status item layout. It holds the bound tip bean
 * and offers static factories that either inflate that layout or attach to an already inflated
 * view. A subclass supplies setBean and writes the bean into the views.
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
import com.prirovik.driver.pages.complain.details.ComplainDetailsStatusTipBean;

public abstract class ItemComplainDetailsStatusBinding extends ViewDataBinding {

  /**
   * Bean from the last setBean call; null until one is set.
   */
  @Bindable
  protected ComplainDetailsStatusTipBean mBean;

  /**
   * The shown subclass passes zero local fields, so no observable fields are tracked.
   */
  protected ItemComplainDetailsStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable ComplainDetailsStatusTipBean bean);

  @Nullable
  public ComplainDetailsStatusTipBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemComplainDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComplainDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplainDetailsStatusBinding>inflateInternal(inflater, R.layout.item_complain_details_status, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemComplainDetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComplainDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComplainDetailsStatusBinding>inflateInternal(inflater, R.layout.item_complain_details_status, null, false, component);
  }

  @NonNull
  public static ItemComplainDetailsStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from item_complain_details_status.
   */
  @Deprecated
  @NonNull
  public static ItemComplainDetailsStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemComplainDetailsStatusBinding)bind(component, view, R.layout.item_complain_details_status);
  }
}
