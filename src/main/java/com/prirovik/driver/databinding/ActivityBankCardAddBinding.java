/*
 * Typed view holder for the bank-card add screen: it exposes the edit field and title bar views by
 * id and keeps the bound view model. Static inflate and bind overloads all resolve the same layout
 * resource, and each overload without a component argument forwards DataBindingUtil's default
 * component. A concrete subclass supplies setViewModel and decides how assigning the model updates
 * the views. getViewModel returns the stored reference unchanged, including null.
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

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.widget.ClearEditText;
import com.prirovik.driver.R;
import com.prirovik.driver.pages.wallet.bankcard.add.BankCardAddViewModel;

public abstract class ActivityBankCardAddBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText et;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Set through the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a model is assigned.
   */
  @Bindable
  protected BankCardAddViewModel mViewModel;

  /**
   * The local field count sizes the base class's observer slots for observables that the subclass
   * registers.
   */
  protected ActivityBankCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText et, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable BankCardAddViewModel viewModel);

  @Nullable
  public BankCardAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated view to root, as
    // LayoutInflater.inflate does.
    return ViewDataBinding.<ActivityBankCardAddBinding>inflateInternal(inflater, R.layout.activity_bank_card_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params from the layout are not resolved, and the
    // caller must attach the view itself.
    return ViewDataBinding.<ActivityBankCardAddBinding>inflateInternal(inflater, R.layout.activity_bank_card_add, null, false, component);
  }

  public static ActivityBankCardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose hierarchy came from activity_bank_card_add.
    return (ActivityBankCardAddBinding)bind(component, view, R.layout.activity_bank_card_add);
  }
}
