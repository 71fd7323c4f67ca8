/*
 * Attaches CardActivity's four text fields and four clear icons to the layout and routes taps on
 * tv_ok to the activity's onClick; unbind clears them again. tv_ok has no matching field in the
 * activity, so that view is looked up only to attach the listener.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class CardActivity_ViewBinding implements Unbinder {
  private CardActivity target;

  /**
   * Holds the tv_ok view only so unbind can detach its listener.
   */
  private View view7f090c66;

  @UiThread
  public CardActivity_ViewBinding(CardActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    View view;
    target.et_bank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'et_bank'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.ivClear1 = Utils.findRequiredViewAsType(source, R.id.ivClear1, "field 'ivClear1'", ImageView.class);
    target.ivClear2 = Utils.findRequiredViewAsType(source, R.id.ivClear2, "field 'ivClear2'", ImageView.class);
    target.ivClear3 = Utils.findRequiredViewAsType(source, R.id.ivClear3, "field 'ivClear3'", ImageView.class);
    target.ivClear4 = Utils.findRequiredViewAsType(source, R.id.ivClear4, "field 'ivClear4'", ImageView.class);
    // The description names only the method because no field receives this view; a missing id
    // throws with that text.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view7f090c66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardActivity target = this.target;
    // Calling unbind twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_bank = null;
    target.et_code = null;
    target.et_name = null;
    target.et_address = null;
    target.ivClear1 = null;
    target.ivClear2 = null;
    target.ivClear3 = null;
    target.ivClear4 = null;

    view7f090c66.setOnClickListener(null);
    view7f090c66 = null;
  }
}
