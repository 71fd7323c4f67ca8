/*
 * Typed access to the title bar, sliding tab strip and view pager of the activity_d_j_peccant_list
 * layout, with no bound variables. The inflate overloads build a new view tree from that layout,
 * and the bind overloads wrap one that already exists. The overloads without a component use
 * DataBindingUtil's default component, and the concrete subclass passes the found views to the
 * constructor.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;

public abstract class ActivityDJPeccantListBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager vp;

  /**
   * The three views come in already located and are final, set once here.
   */
  protected ActivityDJPeccantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, CommonTitleBar titleBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityDJPeccantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDJPeccantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. Otherwise root, which may be null, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityDJPeccantListBinding>inflateInternal(inflater, R.layout.activity_d_j_peccant_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDJPeccantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDJPeccantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityDJPeccantListBinding>inflateInternal(inflater, R.layout.activity_d_j_peccant_list, null, false, component);
  }

  public static ActivityDJPeccantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDJPeccantListBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from activity_d_j_peccant_list, since the lookup is keyed
    // by that layout id.
    return (ActivityDJPeccantListBinding)bind(component, view, R.layout.activity_d_j_peccant_list);
  }
}
