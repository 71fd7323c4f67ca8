/*
 * Declares the typed handle for the withdraw home layout. The inflate and bind factories resolve
 * R.layout.activity_withdraw_home through ViewDataBinding, which creates the concrete subclass and
 * passes the located et, ll and titleBar views to the protected constructor. The view model is
 * stored in mViewModel by the subclass's setViewModel, which is abstract here, and getViewModel
 * returns it unchanged. Factories without a component argument use DataBindingUtil's default
 * component.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.driver.R;
import com.prirovik.driver.pages.wallet.withdraw.home.WithdrawHomeViewModel;

/**
 * Binding for activity_withdraw_home. et is the amount input (two-way with viewModel.money); the
 * rest of the page is bound in ActivityWithdrawHomeBindingImpl.
 */
public abstract class ActivityWithdrawHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected WithdrawHomeViewModel mViewModel;

  /**
   * Only the generated subclass calls this; _localFieldCount is the number of observable slots
   * that subclass registers.
   */
  protected ActivityWithdrawHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et,
      LinearLayout ll,
      CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.ll = ll;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable WithdrawHomeViewModel viewModel);

  @Nullable
  public WithdrawHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawHomeBinding>inflateInternal(inflater, R.layout.activity_withdraw_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityWithdrawHomeBinding>inflateInternal(inflater, R.layout.activity_withdraw_home, null, false, component);
  }

  public static ActivityWithdrawHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_withdraw_home inflation for the cast to succeed.
    return (ActivityWithdrawHomeBinding)bind(component, view, R.layout.activity_withdraw_home);
  }
}
