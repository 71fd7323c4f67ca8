/*
 * Declares the bank-card row binding. It exposes the three views a holder works with (ivMore,
 * ivSee and the RelativeLayout rl), keeps the current BankCardBean in mBean, and offers static
 * factories that either inflate item_bank_card or attach to a view already inflated from it. The
 * subclass implements setBean and writes the bound views.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.bean.BankCardBean;
import com.prirovik.driver.R;

/**
 * Binding for item_bank_card: one bound bank card. ivSee shows or hides the full number, ivMore
 * opens the unbind menu, rl is the card.
 */
public abstract class ItemBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final RelativeLayout rl;

  @Bindable
  protected BankCardBean mBean;

  /**
   * _localFieldCount is how many observable objects the subclass can watch; the bank-card subclass
   * passes 1, for bean.see.
   */
  protected ItemBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore,
      ImageView ivSee,
      RelativeLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivSee = ivSee;
    this.rl = rl;
  }

  public abstract void setBean(@Nullable BankCardBean bean);

  @Nullable
  public BankCardBean getBean() {
    return mBean;
  }

  /**
   * Passing the parent with attachToRoot false lets the root's layout parameters be resolved
   * against that parent without adding the view, which is the form a list adapter needs.
   */
  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankCardBinding>inflateInternal(inflater, R.layout.item_bank_card, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes have no container to be resolved against, so
   * this form suits a view that is added later by hand.
   */
  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankCardBinding>inflateInternal(inflater, R.layout.item_bank_card, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_bank_card instead of inflating a new one.
   */
  public static ItemBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBankCardBinding)bind(component, view, R.layout.item_bank_card);
  }
}
