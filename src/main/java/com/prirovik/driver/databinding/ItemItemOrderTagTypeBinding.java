/*
 * Declares the binding for the item_item_order_tag_type layout with one OrderTagBean held in
 * mBean. The inflate and bind overloads without a component use DataBindingUtil's default
 * component and forward to the overloads that take one. setBean is abstract, and getBean returns
 * whatever the subclass last stored in mBean.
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
import com.prirovik.driver.bean.OrderTagBean;

public abstract class ItemItemOrderTagTypeBinding extends ViewDataBinding {
  /**
   * Left for the subclass to assign in setBean; it reads as null until then.
   */
  @Bindable
  protected OrderTagBean mBean;

  protected ItemItemOrderTagTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable OrderTagBean bean);

  @Nullable
  public OrderTagBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemItemOrderTagTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemOrderTagTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the type layout into its binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemItemOrderTagTypeBinding>inflateInternal(inflater, R.layout.item_item_order_tag_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemOrderTagTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemOrderTagTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view is not placed in any hierarchy.
    return ViewDataBinding.<ItemItemOrderTagTypeBinding>inflateInternal(inflater, R.layout.item_item_order_tag_type, null, false, component);
  }

  public static ItemItemOrderTagTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemOrderTagTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under the type layout id and casts the result to this binding type.
    return (ItemItemOrderTagTypeBinding)bind(component, view, R.layout.item_item_order_tag_type);
  }
}
