/*
 * Exposes the report image cell's three views and its KeyValueBean. inflate builds them from
 * item_report_multiple_image_select, and bind wraps a view already made from that layout.
 * Overloads without a component pass DataBindingUtil's default to the fuller ones, which give
 * ViewDataBinding the layout id. setBean is implemented by the subclass, where the bean's key
 * decides iv's icon and whether ivDelete shows; getBean returns the stored bean.
 */
package com.dalriza.common.databinding;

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
import com.dalriza.common.R;
import com.dalriza.common.bean.KeyValueBean;

/**
 * Binding for the item_report_multiple_image_select layout: an image cell (rl, iv) with a delete icon (ivDelete). An empty bean.key marks the "add image" cell.
 */
public abstract class ItemReportMultipleImageSelectBinding extends ViewDataBinding {
  /**
   * Shows the add icon for the add cell. For an image cell, the binding sets its drawable to null.
   */
  @NonNull
  public final ImageView iv;

  /**
   * Visible only when the bean's key is non-empty.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * Root of the layout.
   */
  @NonNull
  public final RelativeLayout rl;

  /**
   * The layout reads only the key, and whether the key is empty picks the kind of cell.
   */
  @Bindable
  protected KeyValueBean mBean;

  /**
   * All three views come resolved from the subclass's bindings array, at indices 1, 2 and 0.
   */
  protected ItemReportMultipleImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, ImageView ivDelete, RelativeLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.rl = rl;
  }

  /**
   * The implementation marks the bean dirty and requests a rebind, so iv and ivDelete follow the
   * new key.
   */
  public abstract void setBean(@Nullable KeyValueBean bean);

  @Nullable
  public KeyValueBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemReportMultipleImageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportMultipleImageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportMultipleImageSelectBinding>inflateInternal(inflater, R.layout.item_report_multiple_image_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportMultipleImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportMultipleImageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReportMultipleImageSelectBinding>inflateInternal(inflater, R.layout.item_report_multiple_image_select, null, false, component);
  }

  public static ItemReportMultipleImageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportMultipleImageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_report_multiple_image_select.
    return (ItemReportMultipleImageSelectBinding)bind(component, view, R.layout.item_report_multiple_image_select);
  }
}
