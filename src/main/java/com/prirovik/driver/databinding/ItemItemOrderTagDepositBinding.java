/*
 * Declares the binding for the item_item_order_tag_deposit layout, holding one OrderTagBean in
 * mBean. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the matching overload that takes one. The subclass implements setBean and is
 * expected to store the bean in mBean, which getBean returns.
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

public abstract class ItemItemOrderTagDepositBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can assign it; it stays null until setBean runs, and getBean reports
   * it as is.
   */
  @Bindable
  protected OrderTagBean mBean;

  protected ItemItemOrderTagDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable OrderTagBean bean);

  @Nullable
  public OrderTagBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemItemOrderTagDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemOrderTagDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the deposit layout and wraps it in its binding; the parent and attach flag behave
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemItemOrderTagDepositBinding>inflateInternal(inflater, R.layout.item_item_order_tag_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemOrderTagDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemOrderTagDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller receives a detached root view with no parent layout
    // parameters applied.
    return ViewDataBinding.<ItemItemOrderTagDepositBinding>inflateInternal(inflater, R.layout.item_item_order_tag_deposit, null, false, component);
  }

  public static ItemItemOrderTagDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemOrderTagDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from the deposit layout and narrows the result
    // to this type.
    return (ItemItemOrderTagDepositBinding)bind(component, view, R.layout.item_item_order_tag_deposit);
  }
}
