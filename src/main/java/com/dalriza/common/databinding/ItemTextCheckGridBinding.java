/*
 * Gives the text check cell typed access to its KeyValueBean. inflate creates the view from
 * item_text_check_grid, and bind wraps a view already made from it. Component-free overloads
 * forward DataBindingUtil's default to the fuller ones, which hand the layout id to
 * ViewDataBinding.
 */
package com.dalriza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalriza.common.R;
import com.dalriza.common.bean.KeyValueBean;

/**
 * Binding for the item_text_check_grid layout: one checkable text cell showing a KeyValueBean.
 */
public abstract class ItemTextCheckGridBinding extends ViewDataBinding {
  @Bindable
  protected KeyValueBean mBean;

  /**
   * Takes no view fields, only the root and the count of watched fields.
   */
  protected ItemTextCheckGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding decides how a new bean updates the layout.
   */
  public abstract void setBean(@Nullable KeyValueBean bean);

  @Nullable
  public KeyValueBean getBean() {
    // Returns the field as the subclass last stored it.
    return mBean;
  }

  @NonNull
  public static ItemTextCheckGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextCheckGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextCheckGridBinding>inflateInternal(inflater, R.layout.item_text_check_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextCheckGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextCheckGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTextCheckGridBinding>inflateInternal(inflater, R.layout.item_text_check_grid, null, false, component);
  }

  public static ItemTextCheckGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextCheckGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_text_check_grid.
    return (ItemTextCheckGridBinding)bind(component, view, R.layout.item_text_check_grid);
  }
}
