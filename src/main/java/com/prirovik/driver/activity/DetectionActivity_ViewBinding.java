/*
 * Binds DetectionActivity's views and click handlers in the form of ButterKnife's generated
 * bindings. The constructor looks up each required view by id, casts it to the field's type, and
 * routes ivBack and tvReCheck clicks to target.onClick through debouncing listeners. unbind clears
 * the fields and listeners and can run only once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class DetectionActivity_ViewBinding implements Unbinder {
  private DetectionActivity target;

  /**
   * These views are kept only so that unbind can remove their listeners.
   */
  private View ivBackClickView;

  private View tvReCheckClickView;

  public DetectionActivity_ViewBinding(DetectionActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DetectionActivity_ViewBinding(final DetectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops any click that arrives before the re-enable it posted after
    // the previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tvCheckStatus, "field 'tvCheckStatus'", TextView.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tvCheckResult, "field 'tvCheckResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvReCheck, "field 'tvReCheck' and method 'onClick'");
    target.tvReCheck = Utils.castView(view, R.id.tvReCheck, "field 'tvReCheck'", TextView.class);
    tvReCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vTopBg is a plain View, so no cast is needed.
    target.vTopBg = Utils.findRequiredView(source, R.id.vTopBg, "field 'vTopBg'");
    target.ivRadar = Utils.findRequiredViewAsType(source, R.id.ivRadar, "field 'ivRadar'", ImageView.class);
  }

  @Override
  public void unbind() {
    DetectionActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;
    target.tvCheckStatus = null;
    target.tvCheckResult = null;
    target.tvReCheck = null;
    target.vTopBg = null;
    target.ivRadar = null;

    // Removing the listeners drops the references to target that the anonymous listeners hold.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvReCheckClickView.setOnClickListener(null);
    tvReCheckClickView = null;
  }
}
