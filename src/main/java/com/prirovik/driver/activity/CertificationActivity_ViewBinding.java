/*
 * Binds CertificationActivity's views by id under a root view into the activity's fields and sends
 * clicks on its four row layouts to its onClick. The clickable rows are also kept here so unbind
 * can detach their listeners after nulling every target field. unbind is valid once per binding.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; while non-null, the bindings are live.
   */
  private CertificationActivity target;

  /**
   * Held only so unbind can remove the listener, like the other three view fields.
   */
  private View viewLlRealInfo;

  private View viewLlCarInfo;

  private View viewLlJinjiInfo;

  private View viewLlBaoxianInfo;

  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Searches the window's decor view, which needs the activity's content view set first.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing, with the description string in the
    // message, so the layout must contain every view listed here.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_user_type = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tv_user_type'", TextView.class);
    // The real-name, car, emergency-contact and insurance rows each get a debouncing listener that
    // forwards to target.onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_real_info, "field 'll_real_info' and method 'onClick'");
    target.ll_real_info = Utils.castView(view, R.id.ll_real_info, "field 'll_real_info'", LinearLayout.class);
    viewLlRealInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_real_code = Utils.findRequiredViewAsType(source, R.id.tv_real_code, "field 'tv_real_code'", TextView.class);
    target.tv_real_info = Utils.findRequiredViewAsType(source, R.id.tv_real_info, "field 'tv_real_info'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_info, "field 'll_car_info' and method 'onClick'");
    target.ll_car_info = Utils.castView(view, R.id.ll_car_info, "field 'll_car_info'", LinearLayout.class);
    viewLlCarInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_car_info = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tv_car_info'", TextView.class);
    target.tvCarEdit = Utils.findRequiredViewAsType(source, R.id.tvCarEdit, "field 'tvCarEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jinji_info, "field 'll_jinji_info' and method 'onClick'");
    target.ll_jinji_info = Utils.castView(view, R.id.ll_jinji_info, "field 'll_jinji_info'", LinearLayout.class);
    viewLlJinjiInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_jinji_phone = Utils.findRequiredViewAsType(source, R.id.tv_jinji_phone, "field 'tv_jinji_phone'", TextView.class);
    target.tvJinjiEdit = Utils.findRequiredViewAsType(source, R.id.tvJinjiEdit, "field 'tvJinjiEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_baoxian_info, "field 'll_baoxian_info' and method 'onClick'");
    target.ll_baoxian_info = Utils.castView(view, R.id.ll_baoxian_info, "field 'll_baoxian_info'", LinearLayout.class);
    viewLlBaoxianInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_baoxian_info = Utils.findRequiredViewAsType(source, R.id.tv_baoxian_info, "field 'tv_baoxian_info'", TextView.class);
    target.tvBaoXinEdit = Utils.findRequiredViewAsType(source, R.id.tvBaoXinEdit, "field 'tvBaoXinEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_status = null;
    target.tv_phone = null;
    target.tv_user_type = null;
    target.ll_real_info = null;
    target.tv_real_code = null;
    target.tv_real_info = null;
    target.ivMore = null;
    target.ll_car_info = null;
    target.tv_car_info = null;
    target.tvCarEdit = null;
    target.ll_jinji_info = null;
    target.tv_jinji_phone = null;
    target.tvJinjiEdit = null;
    target.ll_baoxian_info = null;
    target.tv_baoxian_info = null;
    target.tvBaoXinEdit = null;

    // Detaching the listeners stops the row views from calling onClick on an activity whose view
    // fields are now null.
    viewLlRealInfo.setOnClickListener(null);
    viewLlRealInfo = null;
    viewLlCarInfo.setOnClickListener(null);
    viewLlCarInfo = null;
    viewLlJinjiInfo.setOnClickListener(null);
    viewLlJinjiInfo = null;
    viewLlBaoxianInfo.setOnClickListener(null);
    viewLlBaoxianInfo = null;
  }
}
