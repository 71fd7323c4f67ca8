/*
 * Declares the binding for one valet complaint row. The holder gets the RelativeLayout rl and five
 * TextViews (tvComplainedDriver, tvFrom, tvResult, tvTo, tvTypeName), and mBean holds the
 * DJComplainBean that the subclass renders. Static inflate and bind methods create the binding
 * from item_complain_d_j or attach it to a view already inflated from it.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.driver.R;
import com.prirovik.driver.bean.DJComplainBean;

/**
 * Binding for item_complain_d_j, one valet complaint row; rl is the click target.
 */
public abstract class ItemComplainDJBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvComplainedDriver;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTypeName;

  @Bindable
  protected DJComplainBean mBean;

  /**
   * The views arrive already cast from the subclass's binding slots, and this constructor only
   * stores them, so the parameter order must match the subclass's super call.
   */
  protected ItemComplainDJBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl,
      TextView tvComplainedDriver,
      TextView tvFrom,
      TextView tvResult,
      TextView tvTo,
      TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.tvComplainedDriver = tvComplainedDriver;
    this.tvFrom = tvFrom;
    this.tvResult = tvResult;
    this.tvTo = tvTo;
    this.tvTypeName = tvTypeName;
  }

  public abstract void setBean(@Nullable DJComplainBean bean);

  @Nullable
  public DJComplainBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemComplainDJBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the app-wide default component, so any custom binding adapters
    // registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainDJBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplainDJBinding>inflateInternal(inflater, R.layout.item_complain_d_j, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplainDJBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach here, so the caller must add the root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainDJBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComplainDJBinding>inflateInternal(inflater, R.layout.item_complain_d_j, null, false, component);
  }

  /**
   * Reuses a view inflated elsewhere from item_complain_d_j; the cast assumes that view came from
   * this layout.
   */
  public static ItemComplainDJBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplainDJBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComplainDJBinding)bind(component, view, R.layout.item_complain_d_j);
  }
}
