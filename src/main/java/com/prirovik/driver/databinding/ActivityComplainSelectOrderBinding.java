/*
 * Exposes the tab strip, title bar and ViewPager of the activity_complain_select_order layout as
 * typed fields, and holds the view model that layout binds to. Every static inflate and bind
 * overload ends in the ViewDataBinding base with that one layout resource, so all of them return
 * the same kind of object. A subclass supplies setViewModel and the actual binding work, and reads
 * and writes mViewModel through the protected field.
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
import androidx.viewpager.widget.ViewPager;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;
import com.prirovik.driver.pages.complain.select.order.ComplainSelectOrderViewModel;

public abstract class ActivityComplainSelectOrderBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Marked bindable so the binding framework can raise change notices for it. It is read through
   * getViewModel and written only by the subclass's setViewModel, and it stays null until that is
   * called.
   */
  @Bindable
  protected ComplainSelectOrderViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree. _localFieldCount tells
   * the base how many observable slots to reserve for this layout.
   */
  protected ActivityComplainSelectOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, CommonTitleBar titleBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable ComplainSelectOrderViewModel viewModel);

  @Nullable
  public ComplainSelectOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityComplainSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainSelectOrderBinding>inflateInternal(inflater, R.layout.activity_complain_select_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainSelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainSelectOrderBinding>inflateInternal(inflater, R.layout.activity_complain_select_order, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_complain_select_order, because the base
   * bind is looked up by that layout id.
   */
  public static ActivityComplainSelectOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainSelectOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplainSelectOrderBinding)bind(component, view, R.layout.activity_complain_select_order);
  }
}
