/*
 * Declares the binding for the item_item_order_tag_subsidy layout, carrying one OrderTagBean in
 * mBean. The overloads that take no component fill in DataBindingUtil's default and delegate to
 * the versions that take one; both inflate paths end in ViewDataBinding's internal inflation for
 * this layout id. The subclass supplies setBean and must keep mBean current for getBean.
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

public abstract class ItemItemOrderTagSubsidyBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setBean; getBean returns null until that happens.
   */
  @Bindable
  protected OrderTagBean mBean;

  protected ItemItemOrderTagSubsidyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable OrderTagBean bean);

  @Nullable
  public OrderTagBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemItemOrderTagSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemOrderTagSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the subsidy layout into a new binding; the parent and attach flag work as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemItemOrderTagSubsidyBinding>inflateInternal(inflater, R.layout.item_item_order_tag_subsidy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemOrderTagSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemOrderTagSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the root view is returned unattached.
    return ViewDataBinding.<ItemItemOrderTagSubsidyBinding>inflateInternal(inflater, R.layout.item_item_order_tag_subsidy, null, false, component);
  }

  public static ItemItemOrderTagSubsidyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemOrderTagSubsidyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated subsidy view in its binding, cast to this type.
    return (ItemItemOrderTagSubsidyBinding)bind(component, view, R.layout.item_item_order_tag_subsidy);
  }
}
