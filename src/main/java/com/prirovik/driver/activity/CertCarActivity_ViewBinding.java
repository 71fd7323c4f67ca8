/*
 * Connects CertCarActivity to its layout. The constructor looks up each bound view by id, casts it
 * and stores it in the activity's field. It then routes taps on twenty views to the activity's
 * single onClick through one shared debounced listener. unbind reverses both steps and may run
 * only once, after which the activity holds no views.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

/** ButterKnife binding of CertCarActivity (generated class, absent from the sources): its @BindView fields and @OnClick views. */
public class CertCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private CertCarActivity target;
  /**
   * Kept so that unbind can remove the same listeners it added.
   */
  private View[] clickViews;

  public CertCarActivity_ViewBinding(CertCarActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CertCarActivity_ViewBinding(final CertCarActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view is not of the given class; the quoted text names the field in that message.
    target.iv_id_a = Utils.findRequiredViewAsType(source, R.id.iv_id_a, "field 'iv_id_a'", ImageView.class);
    target.iv_id_b = Utils.findRequiredViewAsType(source, R.id.iv_id_b, "field 'iv_id_b'", ImageView.class);
    target.iv_id_c = Utils.findRequiredViewAsType(source, R.id.iv_id_c, "field 'iv_id_c'", ImageView.class);
    target.iv_id_d = Utils.findRequiredViewAsType(source, R.id.iv_id_d, "field 'iv_id_d'", ImageView.class);
    target.iv_id_e = Utils.findRequiredViewAsType(source, R.id.iv_id_e, "field 'iv_id_e'", ImageView.class);
    target.iv_id_f = Utils.findRequiredViewAsType(source, R.id.iv_id_f, "field 'iv_id_f'", ImageView.class);
    target.iv_id_g = Utils.findRequiredViewAsType(source, R.id.iv_id_g, "field 'iv_id_g'", ImageView.class);
    target.iv_id_h = Utils.findRequiredViewAsType(source, R.id.iv_id_h, "field 'iv_id_h'", ImageView.class);
    target.iv_id_i = Utils.findRequiredViewAsType(source, R.id.iv_id_i, "field 'iv_id_i'", ImageView.class);
    target.iv_id_j = Utils.findRequiredViewAsType(source, R.id.iv_id_j, "field 'iv_id_j'", ImageView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_banche = Utils.findRequiredViewAsType(source, R.id.tv_banche, "field 'tv_banche'", TextView.class);
    target.tv_car_num = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tv_car_num'", TextView.class);
    // The only EditText lookup; if et_car_num becomes another widget type in the layout, binding
    // fails here.
    target.et_car_num = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'et_car_num'", EditText.class);
    target.ll_banche = Utils.findRequiredViewAsType(source, R.id.ll_banche, "field 'll_banche'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvStartDate2 = Utils.findRequiredViewAsType(source, R.id.tvStartDate2, "field 'tvStartDate2'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.llImg, "field 'llImg'", LinearLayout.class);
    target.tvStartDate3 = Utils.findRequiredViewAsType(source, R.id.tvStartDate3, "field 'tvStartDate3'", TextView.class);
    target.tvEndDate3 = Utils.findRequiredViewAsType(source, R.id.tvEndDate3, "field 'tvEndDate3'", TextView.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.llBusiness, "field 'llBusiness'", LinearLayout.class);
    // Debouncing drops a tap that arrives before the re-enable posted by the previous tap has run,
    // whichever bound view it hits.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listed view lands in the same onClick, which must tell them apart by view id.
        target.onClick(p0);
      }
    };
    // Views are looked up again by id even where a field already holds them; tv_banche,
    // et_car_num, llImg and llBusiness are bound as fields but get no click listener.
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.ll_banche, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tvStartDate3, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tvEndDate3, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.iv_id_a, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.iv_id_b, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.iv_id_c, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.iv_id_d, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.iv_id_e, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.iv_id_f, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.iv_id_g, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.iv_id_h, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.iv_id_i, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.iv_id_j, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tvStartDate2, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tvStartDate, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tvEndDate, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv1, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv2, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_car_num, "method 'onClick'"),
    };
    // Listeners are set in array order, and the order does not matter because all views share one
    // listener.
    for (View view : clickViews) view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    CertCarActivity target = this.target;
    // Fails at once on a second unbind instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;
    // Nulling every field releases the views from the activity; any code that touches them after
    // unbind gets null.
    target.iv_id_a = null;
    target.iv_id_b = null;
    target.iv_id_c = null;
    target.iv_id_d = null;
    target.iv_id_e = null;
    target.iv_id_f = null;
    target.iv_id_g = null;
    target.iv_id_h = null;
    target.iv_id_i = null;
    target.iv_id_j = null;
    target.tv_ok = null;
    target.tv_banche = null;
    target.tv_car_num = null;
    target.et_car_num = null;
    target.ll_banche = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvStartDate2 = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llImg = null;
    target.tvStartDate3 = null;
    target.tvEndDate3 = null;
    target.llBusiness = null;
    // Removes the listeners, so the views no longer call back into the activity.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
