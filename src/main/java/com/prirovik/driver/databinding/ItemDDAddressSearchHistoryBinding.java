/*
 * Declares the binding for one address row of the search history or results. It exposes the
 * LinearLayout ll and the TextViews tvDistance and tvTitle, and keeps the LocationNewBean in mBean
 * for the subclass to render. Static factories inflate item_d_d_address_search_history or bind to
 * a view already inflated from it, and the subclass turns setBean into view updates.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.bean.LocationNewBean;
import com.prirovik.driver.R;

/**
 * Binding for item_d_d_address_search_history: a searched or remembered address. The holder
 * writes tvTitle itself (keyword highlight); the address line and distance are bound here.
 */
public abstract class ItemDDAddressSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  /**
   * Filled by the subclass from the bean's distance, so any text a caller sets here is replaced on
   * the next rebind.
   */
  @NonNull
  public final TextView tvDistance;

  /**
   * No binding expression writes tvTitle, so text set by the holder survives rebinds.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setBean is called; with no bean the subclass leaves the bound texts empty.
   */
  @Bindable
  protected LocationNewBean mBean;

  protected ItemDDAddressSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll,
      TextView tvDistance,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable LocationNewBean bean);

  @Nullable
  public LocationNewBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDDAddressSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // From an adapter, pass the parent with attachToRoot false so the row keeps its layout
    // parameters without being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDDAddressSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDDAddressSearchHistoryBinding>inflateInternal(inflater, R.layout.item_d_d_address_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDDAddressSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDDAddressSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDDAddressSearchHistoryBinding>inflateInternal(inflater, R.layout.item_d_d_address_search_history, null, false, component);
  }

  public static ItemDDAddressSearchHistoryBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_d_d_address_search_history instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDDAddressSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDDAddressSearchHistoryBinding)bind(component, view, R.layout.item_d_d_address_search_history);
  }
}
