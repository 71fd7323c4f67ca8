/*
 * Connects a BaoXianActivity to its layout: the constructor looks up the et_count input and two
 * text views by id into the activity's fields and sends clicks on the tv_ok view to its onClick,
 * while unbind undoes all of this exactly once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class BaoXianActivity_ViewBinding implements Unbinder {
  private BaoXianActivity target;

  /**
   * Held only so unbind can detach the click listener, since the activity keeps no field for this
   * view.
   */
  private View tvOkView;

  public BaoXianActivity_ViewBinding(BaoXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaoXianActivity_ViewBinding(final BaoXianActivity target, View source) {
    this.target = target;

    View view;
    target.et_count = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'et_count'", EditText.class);
    target.phonetext = Utils.findRequiredViewAsType(source, R.id.phonetext, "field 'phonetext'", TextView.class);
    target.phonetext1 = Utils.findRequiredViewAsType(source, R.id.phonetext1, "field 'phonetext1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BaoXianActivity target = this.target;
    // A second unbind call fails here instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_count = null;
    target.phonetext = null;
    target.phonetext1 = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
