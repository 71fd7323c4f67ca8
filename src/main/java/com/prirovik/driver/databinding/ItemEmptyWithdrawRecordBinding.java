/*
 * Typed handle on item_empty_withdraw_record, which exposes no views or variables of its own.
 * Instances come from the inflate overloads or from bind on an existing root, and all of them
 * delegate to ViewDataBinding with this layout's id.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.driver.R;

/**
 * Binding for item_empty_withdraw_record, shown when there is no withdrawal yet.
 */
public abstract class ItemEmptyWithdrawRecordBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; the concrete subclass supplies 0 because
   * nothing is observed.
   */
  protected ItemEmptyWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEmptyWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded untouched; the overload without it passes the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ItemEmptyWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_empty_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller adds the returned root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static ItemEmptyWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_empty_withdraw_record, null, false, component);
  }

  public static ItemEmptyWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view should be the root of item_empty_withdraw_record.
   */
  @Deprecated
  public static ItemEmptyWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmptyWithdrawRecordBinding)bind(component, view, R.layout.item_empty_withdraw_record);
  }
}
