/*
 * Typed handle on item_order_tag_old that holds one OrderTagBean. The bean lives in mBean here,
 * but only the concrete subclass's setBean stores it and schedules a rebind; getBean just reads
 * the field back. Instances come from the inflate and bind overloads, which all hand this layout's
 * id to ViewDataBinding.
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

/**
 * Binding for item_order_tag_old: one order tag (bean.tag) in the older plain style.
 */
public abstract class ItemOrderTagOldBinding extends ViewDataBinding {
  /**
   * Null until setBean is called; the subclass writes it before marking the binding dirty.
   */
  @Bindable
  protected OrderTagBean mBean;

  protected ItemOrderTagOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented to store the bean, set the bean dirty flag and request a rebind. Passing null
   * clears the tag text on the next pass.
   */
  public abstract void setBean(@Nullable OrderTagBean bean);

  /**
   * Returns what was last set, even if the view has not yet been rebound to it.
   */
  @Nullable
  public OrderTagBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemOrderTagOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderTagOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderTagOldBinding>inflateInternal(inflater, R.layout.item_order_tag_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderTagOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderTagOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderTagOldBinding>inflateInternal(inflater, R.layout.item_order_tag_old, null, false, component);
  }

  /**
   * Uses the default component; the view must be a root of item_order_tag_old.
   */
  public static ItemOrderTagOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderTagOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderTagOldBinding)bind(component, view, R.layout.item_order_tag_old);
  }
}
