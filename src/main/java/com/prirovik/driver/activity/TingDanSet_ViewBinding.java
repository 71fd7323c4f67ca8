/*
 * Binds TingDanSet's four view fields from the window's decor view or a given root, and sends
 * debounced clicks on shengshi and tv_submit to its onClick. unbind clears those fields and both
 * listeners, and throws if it is called a second time.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class TingDanSet_ViewBinding implements Unbinder {
  private TingDanSet target;

  /**
   * Kept so unbind can detach the listeners; tv_submit has no field in the activity and is held
   * only here.
   */
  private View shengshiView;
  private View tvSubmitView;

  public TingDanSet_ViewBinding(TingDanSet target) {
    this(target, target.getWindow().getDecorView());
  }

  public TingDanSet_ViewBinding(final TingDanSet target, View source) {
    this.target = target;

    target.dangqian = Utils.findRequiredViewAsType(source, R.id.dangqian, "field 'dangqian'", TextView.class);
    View view;
    // shengshi is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.shengshi, "field 'shengshi' and method 'onClick'");
    target.shengshi = Utils.castView(view, R.id.shengshi, "field 'shengshi'", TextView.class);
    shengshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pb_top = Utils.findRequiredViewAsType(source, R.id.pb_top, "field 'pb_top'", ProgressBar.class);
    target.tv_top_state = Utils.findRequiredViewAsType(source, R.id.tv_top_state, "field 'tv_top_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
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
    TingDanSet target = this.target;
    // target becomes null after the first unbind, so a repeat call fails here before touching the
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dangqian = null;
    target.shengshi = null;
    target.pb_top = null;
    target.tv_top_state = null;

    shengshiView.setOnClickListener(null);
    shengshiView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
