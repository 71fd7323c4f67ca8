/*
 * Connects RegisterActivity's view fields to the views of its layout and routes taps on the
 * confirm, send-code and select views to the activity's onClick; unbind undoes both. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root it is given. A required view that is missing or of the wrong type makes the constructor
 * throw, so layout ids and field types must change together. unbind may run only once per binding,
 * and afterwards the activity's fields are null.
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

/** ButterKnife binding of RegisterActivity (generated class, absent from the sources): its @BindView fields and @OnClick views. */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RegisterActivity target;
  /**
   * Kept so unbind can remove exactly the listeners added here; tvSend and ivSelect are both
   * fields and click targets.
   */
  private View[] clickViews;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.ivDel, "field 'ivDel'", ImageView.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.ivShow, "field 'ivShow'", ImageView.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.llPwd, "field 'llPwd'", LinearLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.tvStr = Utils.findRequiredViewAsType(source, R.id.tvStr, "field 'tvStr'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    // One debounced listener is shared by all three views, so the activity's onClick has to tell
    // them apart by the view passed in.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tvSend, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.ivSelect, "method 'onClick'"),
    };
    for (View view : clickViews) view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.et_phone = null;
    target.ivDel = null;
    target.et_pwd = null;
    target.ivShow = null;
    target.llPwd = null;
    target.et_code = null;
    target.tvSend = null;
    target.llCode = null;
    target.tvStr = null;
    target.ivSelect = null;
    target.tv_version = null;
    target.ll_view = null;
    // Detaching the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
