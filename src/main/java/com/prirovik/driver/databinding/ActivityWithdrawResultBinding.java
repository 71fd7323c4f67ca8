/*
 * Declares the base binding for the withdraw result screen: it holds the Banner and title bar
 * views and the WithdrawResultViewModel that a subclass sets through setViewModel. The static
 * inflate and bind methods all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_withdraw_result. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones.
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
import com.prirovik.driver.R;
import com.prirovik.driver.pages.wallet.withdraw.result.WithdrawResultViewModel;
import com.youth.banner.Banner;

public abstract class ActivityWithdrawResultBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CommonTitleBar titleBar;

  @Bindable
  protected WithdrawResultViewModel mViewModel;

  /**
   * The banner and title bar arrive already looked up by the subclass constructor; the base only
   * stores them in final fields.
   */
  protected ActivityWithdrawResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable WithdrawResultViewModel viewModel);

  @Nullable
  public WithdrawResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, attachToRoot decides whether the inflated root is added to that
    // parent; the parent's layout parameters are used either way.
    return ViewDataBinding.<ActivityWithdrawResultBinding>inflateInternal(
      inflater, R.layout.activity_withdraw_result, root, attachToRoot, component
    );
  }

  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached, and any layout parameters on its root element
    // do not come from a container.
    return ViewDataBinding.<ActivityWithdrawResultBinding>inflateInternal(
      inflater, R.layout.activity_withdraw_result, null, false, component
    );
  }

  public static ActivityWithdrawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_withdraw_result, since bind
    // looks up the binding class by that layout id.
    return (ActivityWithdrawResultBinding)bind(component, view, R.layout.activity_withdraw_result);
  }
}
