/*
 * Gives typed ways to create the empty-row binding. inflate builds a new view from
 * item_common_empty, and bind wraps a view already made from that layout. Each short overload
 * supplies DataBindingUtil's default component and defers to its longer twin, which hands the
 * layout id to ViewDataBinding.
 */
package com.dalriza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalriza.common.R;

/**
 * Binding for the item_common_empty layout (empty row of CommonAdapter). It has no variables.
 */
public abstract class ItemCommonEmptyBinding extends ViewDataBinding {
  /**
   * Subclasses pass how many observable fields they watch; the empty row's binding passes 0.
   */
  protected ItemCommonEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommonEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one last set on DataBindingUtil, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonEmptyBinding>inflateInternal(inflater, R.layout.item_common_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied until a parent adds
    // the view.
    return ViewDataBinding.<ItemCommonEmptyBinding>inflateInternal(inflater, R.layout.item_common_empty, null, false, component);
  }

  public static ItemCommonEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_common_empty, because the result is cast to this layout's
    // binding.
    return (ItemCommonEmptyBinding)bind(component, view, R.layout.item_common_empty);
  }
}
