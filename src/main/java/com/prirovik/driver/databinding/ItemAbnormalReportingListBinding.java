/*
 * Declares the typed handle for one abnormal report row: a LinearLayout field plus a stored
 * AbnormalReporting bean. Callers build it with inflate or bind, which resolve
 * item_abnormal_reporting_list and return the concrete subclass. That subclass implements setBean,
 * and getBean returns whatever it last stored. llBody is final and set once in the constructor, so
 * the reference stays the same while the row is reused.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.driver.R;
import com.prirovik.driver.driving.abnormal.AbnormalReporting;

/**
 * Binding for item_abnormal_reporting_list: one abnormal report (time, route, description); llBody
 * is the click target.
 */
public abstract class ItemAbnormalReportingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBody;

  /**
   * Holds the row's current AbnormalReporting, written by the subclass's setBean and null before
   * the first call.
   */
  @Bindable
  protected AbnormalReporting mBean;

  /**
   * The subclass passes llBody already cast, and _localFieldCount sets how many observed fields
   * the superclass tracks.
   */
  protected ItemAbnormalReportingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBody = llBody;
  }

  public abstract void setBean(@Nullable AbnormalReporting bean);

  @Nullable
  public AbnormalReporting getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAbnormalReportingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbnormalReportingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, usually the list's container, only lends layout params, and
    // the caller adds the row view.
    return ViewDataBinding.<ItemAbnormalReportingListBinding>inflateInternal(inflater, R.layout.item_abnormal_reporting_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAbnormalReportingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbnormalReportingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's XML layout params are not applied until it is added to a
    // container.
    return ViewDataBinding.<ItemAbnormalReportingListBinding>inflateInternal(inflater, R.layout.item_abnormal_reporting_list, null, false, component);
  }

  public static ItemAbnormalReportingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAbnormalReportingListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this row layout, or the cast fails.
    return (ItemAbnormalReportingListBinding)bind(component, view, R.layout.item_abnormal_reporting_list);
  }
}
