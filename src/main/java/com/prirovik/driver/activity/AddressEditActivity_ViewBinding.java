/*
 * Binds AddressEditActivity's views and click handling. The constructor looks up the five fields
 * in the source view and wires tv_city, rl_default and tv_ok to the activity's onClick through
 * debouncing listeners, keeping each clicked view in a field. unbind reverses all of this once;
 * calling it a second time throws IllegalStateException.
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

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  private View view2131297215;

  private View view2131296988;

  private View view2131297267;

  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    // With no source given, lookups run over the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and names
    // the field in its message.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // tv_city is both a bound field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    view2131297215 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_default, "method 'onClick'");
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressEditActivity target = this.target;
    // target is nulled straight after this check, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_phone = null;
    target.tv_city = null;
    target.et_address = null;
    target.iv_default = null;

    // Removing the listeners drops their references to the activity.
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
  }
}
