/*
 * Typed handle on the item_empty_bank_card layout that exposes its tvBind TextView. Callers get an
 * instance from one of the inflate overloads or from bind on a root that is already inflated.
 * Every path ends in ViewDataBinding, which builds the concrete subclass, so the constructor is
 * only reached from there.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.driver.R;

/**
 * Binding for item_empty_bank_card, shown when no card is bound; tvBind opens the add-card page.
 */
public abstract class ItemEmptyBankCardBinding extends ViewDataBinding {
  /**
   * Never null once constructed, because the subclass passes in the view it mapped for
   * R.id.tvBind.
   */
  @NonNull
  public final TextView tvBind;

  protected ItemEmptyBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBind = tvBind;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * for the new view.
   */
  @NonNull
  public static ItemEmptyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyBankCardBinding>inflateInternal(inflater, R.layout.item_empty_bank_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must add it somewhere.
   */
  @NonNull
  public static ItemEmptyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyBankCardBinding>inflateInternal(inflater, R.layout.item_empty_bank_card, null, false, component);
  }

  /**
   * Meant for a view already inflated from item_empty_bank_card, since the result is cast to this
   * type.
   */
  public static ItemEmptyBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmptyBankCardBinding)bind(component, view, R.layout.item_empty_bank_card);
  }
}
