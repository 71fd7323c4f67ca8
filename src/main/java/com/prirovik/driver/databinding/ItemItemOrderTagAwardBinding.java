/*
 * Declares the binding for the item_item_order_tag_award layout: it holds one OrderTagBean and is
 * obtained either by inflating that layout or by attaching to a view already inflated from it.
 * Each inflate and bind overload without a component fills in DataBindingUtil's default component
 * and hands off to the overload that takes one. setBean is abstract, so the subclass decides how a
 * new bean reaches the views, and it must store the bean in mBean for getBean to return it.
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

public abstract class ItemItemOrderTagAwardBinding extends ViewDataBinding {
  /**
   * Written by the subclass in setBean and only read here, so getBean returns null until a bean
   * has been set.
   */
  @Bindable
  protected OrderTagBean mBean;

  protected ItemItemOrderTagAwardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable OrderTagBean bean);

  @Nullable
  public OrderTagBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemItemOrderTagAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemOrderTagAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the award layout and returns its binding; root and attachToRoot keep the meaning
    // they have in LayoutInflater.inflate.
    return ViewDataBinding.<ItemItemOrderTagAwardBinding>inflateInternal(inflater, R.layout.item_item_order_tag_award, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemOrderTagAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemOrderTagAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemItemOrderTagAwardBinding>inflateInternal(inflater, R.layout.item_item_order_tag_award, null, false, component);
  }

  public static ItemItemOrderTagAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemOrderTagAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under this layout id and narrows the result to
    // this type.
    return (ItemItemOrderTagAwardBinding)bind(component, view, R.layout.item_item_order_tag_award);
  }
}
