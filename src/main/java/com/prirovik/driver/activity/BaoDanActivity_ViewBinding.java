/*
 * Wires BaoDanActivity's form to its layout. It fills the seven view fields and attaches a click
 * listener to each of the ten views listed in the activity's @OnClick. On unbind it nulls the
 * fields and detaches every listener.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class BaoDanActivity_ViewBinding implements Unbinder {
  private BaoDanActivity target;

  /**
   * One reference is held per clicked view so unbind can remove the listeners; a view that is also
   * a field is the same object as the activity field.
   */
  private View ivIdCView;

  private View ivIdDView;

  private View ivIdShangyexianView;

  private View tvOkView;

  private View llTimeView;

  private View llTime1View;

  private View llTime2View;

  private View tvZrClearView;

  private View tvJqClearView;

  private View tvSyClearView;

  public BaoDanActivity_ViewBinding(BaoDanActivity target) {
    // Uses the decor view, so every id is looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BaoDanActivity_ViewBinding(final BaoDanActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has the wrong type, naming the
    // field or method in the message.
    target.et_baoxian = Utils.findRequiredViewAsType(source, R.id.et_baoxian, "field 'et_baoxian'", EditText.class);
    View view;
    // The three photo views are both fields and click targets. Each is found once, cast into its
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_id_c, "field 'iv_id_c' and method 'onClick'");
    target.iv_id_c = Utils.castView(view, R.id.iv_id_c, "field 'iv_id_c'", ImageView.class);
    ivIdCView = view;
    // Every listener forwards to the same target.onClick, which switches on the view id; the
    // debouncing base filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_d, "field 'iv_id_d' and method 'onClick'");
    target.iv_id_d = Utils.castView(view, R.id.iv_id_d, "field 'iv_id_d'", ImageView.class);
    ivIdDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_shangyexian, "field 'iv_id_shangyexian' and method 'onClick'");
    target.iv_id_shangyexian = Utils.castView(view, R.id.iv_id_shangyexian, "field 'iv_id_shangyexian'", ImageView.class);
    ivIdShangyexianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    // The confirm, date-row and clear views are click-only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The date rows map to show(0), show(1) and show(2) inside the activity's onClick.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time1, "method 'onClick'");
    llTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time2, "method 'onClick'");
    llTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three clear views each reset one insurance group in the activity's onClick.
    view = Utils.findRequiredView(source, R.id.tv_zr_clear, "method 'onClick'");
    tvZrClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jq_clear, "method 'onClick'");
    tvJqClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sy_clear, "method 'onClick'");
    tvSyClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaoDanActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; any later use of them in the
    // activity would hit null.
    target.et_baoxian = null;
    target.iv_id_c = null;
    target.tv_time = null;
    target.iv_id_d = null;
    target.tv_time1 = null;
    target.iv_id_shangyexian = null;
    target.tv_time2 = null;

    // Listeners are removed before the stored references are dropped, since each listener holds
    // the activity through target.
    ivIdCView.setOnClickListener(null);
    ivIdCView = null;
    ivIdDView.setOnClickListener(null);
    ivIdDView = null;
    ivIdShangyexianView.setOnClickListener(null);
    ivIdShangyexianView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llTime1View.setOnClickListener(null);
    llTime1View = null;
    llTime2View.setOnClickListener(null);
    llTime2View = null;
    tvZrClearView.setOnClickListener(null);
    tvZrClearView = null;
    tvJqClearView.setOnClickListener(null);
    tvJqClearView = null;
    tvSyClearView.setOnClickListener(null);
    tvSyClearView = null;
  }
}
