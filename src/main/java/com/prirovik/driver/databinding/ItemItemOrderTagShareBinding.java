/*
 * Declares the binding for the item_item_order_tag_share layout around one OrderTagBean. The
 * inflate and bind overloads without a component supply DataBindingUtil's default component and
 * forward to the overload that takes one. setBean is left to the subclass, which must store the
 * bean in mBean for getBean to see it.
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

public abstract class ItemItemOrderTagShareBinding extends ViewDataBinding {
  /**
   * Only the subclass writes this field; until then getBean returns null.
   */
  @Bindable
  protected OrderTagBean mBean;

  protected ItemItemOrderTagShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable OrderTagBean bean);

  @Nullable
  public OrderTagBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemItemOrderTagShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemOrderTagShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the share layout and builds its binding; root and attachToRoot have the same
    // meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemItemOrderTagShareBinding>inflateInternal(inflater, R.layout.item_item_order_tag_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemOrderTagShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemOrderTagShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemItemOrderTagShareBinding>inflateInternal(inflater, R.layout.item_item_order_tag_share, null, false, component);
  }

  public static ItemItemOrderTagShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemOrderTagShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by this layout id and narrows the result; the view is expected to
    // come from the share layout.
    return (ItemItemOrderTagShareBinding)bind(component, view, R.layout.item_item_order_tag_share);
  }
}
