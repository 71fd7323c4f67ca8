/*
 * Binds a HomeAllOrderFragment's fields to views found by id under a root view, and later detaches
 * them. The constructor assigns six view fields on the fragment and wires the time, from and to
 * rows to the fragment's onClick. It keeps those three row views here so that unbind can remove
 * their listeners. unbind may run only once.
 */
package com.prirovik.driver.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class HomeAllOrderFragment_ViewBinding implements Unbinder {
  private HomeAllOrderFragment target;
  private View view7f09069e;
  private View view7f090669;
  private View view7f0906a2;

  public HomeAllOrderFragment_ViewBinding(HomeAllOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without any of these ids fails here, at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'onClick'");
    target.ll_time = Utils.castView(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    view7f09069e = view;
    // The debouncing listener absorbs rapid repeat clicks before forwarding them, and passes on
    // the clicked view so one onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    // ll_from and ll_to have no field on the fragment; their views are kept only here, for the
    // listeners.
    view = Utils.findRequiredView(source, R.id.ll_from, "method 'onClick'");
    view7f090669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to, "method 'onClick'");
    view7f0906a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAllOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.tv_time = null;
    target.ll_time = null;
    target.tv_from = null;
    target.tv_to = null;

    // Removing the listeners drops the views' hold on the fragment through the anonymous
    // listeners.
    view7f09069e.setOnClickListener(null);
    view7f09069e = null;
    view7f090669.setOnClickListener(null);
    view7f090669 = null;
    view7f0906a2.setOnClickListener(null);
    view7f0906a2 = null;
  }
}
