/*
 * Binds the address form's views in the layout to CreateAddressActivity's fields. Clicks on the
 * city text, the contact row and the submit button all go to the activity's single onClick, which
 * tells them apart by the clicked view. The binding must be built once the activity's content view
 * exists, and unbind undoes it exactly once.
 */
package com.prirovik.driver.activity.address.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class CreateAddressActivity_ViewBinding implements Unbinder {
  private CreateAddressActivity target;

  /**
   * Kept so unbind can detach the city click listener; view7f09056e and view7f090c14 below do the
   * same for the contact row and the submit button.
   */
  private View view7f090ae0;

  private View view7f09056e;

  private View view7f090c14;

  /**
   * Looks views up in the window's decor view, so the layout must already be set on the activity
   * before this runs.
   */
  public CreateAddressActivity_ViewBinding(CreateAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws, naming the field or method, if its id is absent or of the wrong
   * type. A layout change that drops one of these views therefore fails at bind time rather than
   * later.
   */
  public CreateAddressActivity_ViewBinding(final CreateAddressActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    // The city view is looked up once and used both as the typed field and as the click source.
    view7f090ae0 = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view7f090ae0, R.id.tvCity, "field 'tvCity'", TextView.class);
    view7f090ae0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivClear1 = Utils.findRequiredViewAsType(source, R.id.ivClear1, "field 'ivClear1'", ImageView.class);
    target.ivClear2 = Utils.findRequiredViewAsType(source, R.id.ivClear2, "field 'ivClear2'", ImageView.class);
    target.ivClear3 = Utils.findRequiredViewAsType(source, R.id.ivClear3, "field 'ivClear3'", ImageView.class);
    target.switch_default = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'switch_default'", Switch.class);
    // The contact row is clickable only and has no field on the activity.
    view7f09056e = Utils.findRequiredView(source, R.id.llContact, "method 'onClick'");
    view7f09056e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view7f090c14 = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    view7f090c14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CreateAddressActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.tvCity = null;
    target.ivClear1 = null;
    target.ivClear2 = null;
    target.ivClear3 = null;
    target.switch_default = null;

    // Removing the listeners drops their reference to the activity, so these views no longer keep
    // it reachable.
    view7f090ae0.setOnClickListener(null);
    view7f090ae0 = null;
    view7f09056e.setOnClickListener(null);
    view7f09056e = null;
    view7f090c14.setOnClickListener(null);
    view7f090c14 = null;
  }
}
