/*
 * Binds the order fragment's title bar, tab strip, pager and two clickable views from an inflated
 * layout into fields of the fragment, and sends clicks on tabView and tvSubmit to the fragment's
 * single onClick method. The constructor must run once on the fragment's root view before those
 * fields are read. unbind() reverses the work by nulling the fragment's fields and detaching both
 * listeners, and it may be called only once.
 */
package com.prirovik.driver.driving.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;
import com.prirovik.driver.widget.MyViewPager;

public class DjMyOrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings have already been released.
   */
  private DjMyOrderFragment target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View tabViewView;

  private View tvSubmitView;

  public DjMyOrderFragment_ViewBinding(final DjMyOrderFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", MyViewPager.class);
    View view;
    // tabView is both stored on the fragment and wired to onClick, so the same lookup serves both
    // uses.
    view = Utils.findRequiredView(source, R.id.tabView, "field 'tabView' and method 'onClick'");
    target.tabView = view;
    tabViewView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession across bound views,
    // so a rapid double tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTabView = Utils.findRequiredViewAsType(source, R.id.llTabView, "field 'llTabView'", LinearLayout.class);
    // tvSubmit only gets a listener; the fragment has no field for it, so its reference lives
    // solely in tvSubmitView.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DjMyOrderFragment target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tabView = null;
    target.llTabView = null;

    // Listeners are removed so the views no longer reference the fragment through the anonymous
    // listener classes.
    tabViewView.setOnClickListener(null);
    tabViewView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
