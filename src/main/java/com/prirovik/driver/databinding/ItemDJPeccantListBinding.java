/*
 * Declares the binding for one valet violation row, with no views exposed to callers and an
 * untyped bean kept in mBean. Static factories inflate item_d_j_peccant_list or attach the binding
 * to a view already inflated from it, and the subclass supplies setBean.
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

/**
 * Binding for item_d_j_peccant_list, one valet violation row.
 */
public abstract class ItemDJPeccantListBinding extends ViewDataBinding {
  /**
   * Object-typed, so the bean variable accepts any value; ItemDJPeccantListBindingImpl never reads
   * it back.
   */
  @Bindable
  protected Object mBean;

  protected ItemDJPeccantListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable Object bean);

  @Nullable
  public Object getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDJPeccantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component and lets the parent resolve the root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDJPeccantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDJPeccantListBinding>inflateInternal(inflater, R.layout.item_d_j_peccant_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDJPeccantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDJPeccantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDJPeccantListBinding>inflateInternal(inflater, R.layout.item_d_j_peccant_list, null, false, component);
  }

  public static ItemDJPeccantListBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_d_j_peccant_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDJPeccantListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDJPeccantListBinding)bind(component, view, R.layout.item_d_j_peccant_list);
  }
}
