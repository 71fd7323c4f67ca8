/*
 * Declares the typed handle for the bank-card home layout. Every inflate and bind factory resolves
 * R.layout.activity_bank_card_home through ViewDataBinding, which creates the concrete subclass,
 * passes the located views to the protected constructor, and returns the result. The view model is
 * kept in mViewModel: the subclass's setViewModel writes it and schedules a rebind, and
 * getViewModel reads it back. Factories without a component argument forward DataBindingUtil's
 * default component to the deprecated overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.driver.R;
import com.prirovik.driver.pages.wallet.bankcard.home.BankCardHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_bank_card_home: the bank-card list (rv inside the refresh layout srl) under
 * the title bar. rv takes its holders from viewModel.viewHolders.
 */
public abstract class ActivityBankCardHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored, including null.
   */
  @Bindable
  protected BankCardHomeViewModel mViewModel;

  /**
   * Only the generated subclass calls this, after the views are located; _localFieldCount is how
   * many observable slots that subclass tracks.
   */
  protected ActivityBankCardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      SmartRefreshLayout srl,
      CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable BankCardHomeViewModel viewModel);

  @Nullable
  public BankCardHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBankCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardHomeBinding>inflateInternal(inflater, R.layout.activity_bank_card_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityBankCardHomeBinding>inflateInternal(inflater, R.layout.activity_bank_card_home, null, false, component);
  }

  public static ActivityBankCardHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_bank_card_home inflation for the cast to hold.
    return (ActivityBankCardHomeBinding)bind(component, view, R.layout.activity_bank_card_home);
  }
}
