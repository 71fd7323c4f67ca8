/*
 * Binds a BondDaiJia to its layout. Seven views are found by resource id into the activity's
 * fields. tvSubmit, bujiao and tvSubmits each get a debounced click listener that forwards to the
 * activity's single onClick. unbind clears the fields and detaches the three listeners held in
 * view7f090c14, view7f090102 and view7f090c17; calling it a second time throws.
 */
package com.prirovik.driver.activity.bonddaijia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class BondDaiJia_ViewBinding implements Unbinder {
  private BondDaiJia target;

  private View view7f090c14;

  private View view7f090102;

  private View view7f090c17;

  public BondDaiJia_ViewBinding(BondDaiJia target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BondDaiJia_ViewBinding(final BondDaiJia target, View source) {
    this.target = target;

    View view;
    // Looked up once as a View, so the same instance serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f090c14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bujiao, "field 'bujiao' and method 'onClick'");
    target.bujiao = Utils.castView(view, R.id.bujiao, "field 'bujiao'", TextView.class);
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvSubmitView = Utils.findRequiredViewAsType(source, R.id.tvSubmitView, "field 'tvSubmitView'", LinearLayout.class);
    // tvSubmits has no activity field and is kept only so its listener can be detached later;
    // onClick handles it exactly like tvSubmit.
    view = Utils.findRequiredView(source, R.id.tvSubmits, "method 'onClick'");
    view7f090c17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BondDaiJia target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvPrice = null;
    target.bujiao = null;
    target.tvTip = null;
    target.tvSubmitView = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    view7f090c14.setOnClickListener(null);
    view7f090c14 = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f090c17.setOnClickListener(null);
    view7f090c17 = null;
  }
}
