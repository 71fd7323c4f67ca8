/*
 * Typed handle on item_withdraw_record that holds one WithdrawRecordBean. The field is declared
 * here and read by getBean, while the concrete subclass's setBean writes it and schedules the text
 * update. The static inflate and bind overloads all pass this layout's id to ViewDataBinding,
 * which creates that subclass.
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

import com.dalriza.common.bean.WithdrawRecordBean;
import com.prirovik.driver.R;

/**
 * Binding for item_withdraw_record: one withdrawal (amount, time, card, state).
 */
public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {
  /**
   * Null until setBean is called; a null bean blanks every text view on the next pass.
   */
  @Bindable
  protected WithdrawRecordBean mBean;

  protected ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Also reachable through setVariable with variable id 1.
   */
  public abstract void setBean(@Nullable WithdrawRecordBean bean);

  @Nullable
  public WithdrawRecordBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters for the new row without adding
   * it as a child.
   */
  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_record, null, false, component);
  }

  /**
   * The view must be the root of item_withdraw_record for the cast to hold.
   */
  public static ItemWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWithdrawRecordBinding)bind(component, view, R.layout.item_withdraw_record);
  }
}
