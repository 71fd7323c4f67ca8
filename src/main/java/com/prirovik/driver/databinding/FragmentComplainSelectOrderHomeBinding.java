/*
 * Declares the typed handle for the tow home layout: a RecyclerView above a ViewPager2, plus a
 * stored ComplainSelectOrderHomeViewModel. The static inflate and bind methods resolve
 * fragment_complain_select_order_home and return the concrete subclass. That subclass writes the
 * model through setViewModel, and getViewModel returns the stored value. The final view fields are
 * assigned once in the constructor, so the references stay fixed while the layout is alive.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prirovik.driver.R;
import com.prirovik.driver.pages.complain.select.order.fragment.ComplainSelectOrderHomeViewModel;

/**
 * Binding for fragment_complain_select_order_home: the status tabs (rv) over the pager of tow
 * order lists (vp). Both are filled by the fragment.
 */
public abstract class FragmentComplainSelectOrderHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Set only through the subclass's setViewModel, and null before that.
   */
  @Bindable
  protected ComplainSelectOrderHomeViewModel mViewModel;

  /**
   * The view arguments arrive already cast by the subclass. The superclass uses _localFieldCount
   * to decide how many observed fields it tracks.
   */
  protected FragmentComplainSelectOrderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable ComplainSelectOrderHomeViewModel viewModel);

  @Nullable
  public ComplainSelectOrderHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentComplainSelectOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which may be null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainSelectOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root at once; false only borrows root's layout
    // params.
    return ViewDataBinding.<FragmentComplainSelectOrderHomeBinding>inflateInternal(inflater, R.layout.fragment_complain_select_order_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplainSelectOrderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplainSelectOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentComplainSelectOrderHomeBinding>inflateInternal(inflater, R.layout.fragment_complain_select_order_home, null, false, component);
  }

  public static FragmentComplainSelectOrderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplainSelectOrderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if view was not inflated from this layout, because the library selects the binding
    // class by layout id.
    return (FragmentComplainSelectOrderHomeBinding)bind(component, view, R.layout.fragment_complain_select_order_home);
  }
}
