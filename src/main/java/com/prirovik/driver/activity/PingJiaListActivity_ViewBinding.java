/*
 * Binds the score text of PingJiaListActivity's window, id pingfennum, into its pingfen field and
 * clears it in unbind. A missing or differently typed view makes the constructor throw, and a
 * second unbind throws because the target is already cleared.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class PingJiaListActivity_ViewBinding implements Unbinder {
  private PingJiaListActivity target;

  public PingJiaListActivity_ViewBinding(PingJiaListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PingJiaListActivity_ViewBinding(PingJiaListActivity target, View source) {
    this.target = target;

    target.pingfen = Utils.findRequiredViewAsType(source, R.id.pingfennum, "field 'pingfen'", TextView.class);
  }

  @Override
  public void unbind() {
    PingJiaListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pingfen = null;
  }
}
