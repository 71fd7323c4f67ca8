/*
 * Declares the binding for an order row layout. It exposes six named views, holds the bound order
 * bean, and provides static factories that inflate item_complain_select_dj_order or bind an
 * existing view. The constructor sets the view fields once and they are final. A subclass fills in
 * setBean and the bean-to-view writes.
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

import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.DjOrderBean;

public abstract class ItemComplainSelectDjOrderBinding extends ViewDataBinding {

  /**
   * Bean from the last setBean call; may be null.
   */
  @Bindable
  protected DjOrderBean mBean;

  /**
   * The subclass fills this from binding slot 0.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvTime;

  /**
   * vEnd and vStart are plain Views, which the subclass draws as coloured rounded shapes.
   */
  @NonNull
  public final View vEnd;

  @NonNull
  public final View vStart;

  /**
   * Stores the views handed in by the subclass, which must pass them in this parameter order.
   */
  protected ItemComplainSelectDjOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll, LinearLayout llEnd, LinearLayout llStart,
      TextView tvTime, View vEnd, View vStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.tvTime = tvTime;
    this.vEnd = vEnd;
    this.vStart = vStart;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable DjOrderBean bean);

  @Nullable
  public DjOrderBean getBean() {
    return mBean;
  }

  /**
   * Every non-deprecated factory passes the default binding component.
   */
  @NonNull
  public static ItemComplainSelectDjOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComplainSelectDjOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplainSelectDjOrderBinding>inflateInternal(inflater, R.layout.item_complain_select_dj_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplainSelectDjOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static ItemComplainSelectDjOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComplainSelectDjOrderBinding>inflateInternal(inflater, R.layout.item_complain_select_dj_order, null, false, component);
  }

  @NonNull
  public static ItemComplainSelectDjOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_complain_select_dj_order.
   */
  @Deprecated
  @NonNull
  public static ItemComplainSelectDjOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemComplainSelectDjOrderBinding)bind(component, view, R.layout.item_complain_select_dj_order);
  }
}
