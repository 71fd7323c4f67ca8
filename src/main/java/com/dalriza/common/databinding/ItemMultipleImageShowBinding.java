/*
 * Exposes the image cell's two views and its bean string. inflate creates the view from
 * item_multiple_image_show, and bind wraps a view made from it. The component-free overloads fill
 * in DataBindingUtil's default and call the fuller ones. setBean is left to the subclass, which
 * records the value and schedules a rebind, and getBean hands back the stored field.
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
import java.lang.String;

/**
 * Binding for the item_multiple_image_show layout: a square cell (rl) holding one image (iv). bean is the image url; the holder loads it.
 */
public abstract class ItemMultipleImageShowBinding extends ViewDataBinding {
  /**
   * Found by its id rather than by a binding tag, and handed over by the subclass constructor.
   */
  @NonNull
  public final ImageView iv;

  /**
   * Root view of the layout.
   */
  @NonNull
  public final RelativeLayout rl;

  @Bindable
  protected String mBean;

  /**
   * The views arrive already resolved from the subclass's bindings array and stay final for the
   * binding's life.
   */
  protected ItemMultipleImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, RelativeLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rl = rl;
  }

  public abstract void setBean(@Nullable String bean);

  @Nullable
  public String getBean() {
    // Returns the last value given to setBean, or null before any call.
    return mBean;
  }

  @NonNull
  public static ItemMultipleImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultipleImageShowBinding>inflateInternal(inflater, R.layout.item_multiple_image_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultipleImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMultipleImageShowBinding>inflateInternal(inflater, R.layout.item_multiple_image_show, null, false, component);
  }

  public static ItemMultipleImageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultipleImageShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from item_multiple_image_show give a binding of this type for the cast.
    return (ItemMultipleImageShowBinding)bind(component, view, R.layout.item_multiple_image_show);
  }
}
