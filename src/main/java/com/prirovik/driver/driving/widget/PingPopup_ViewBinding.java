/*
 * Connects PingPopup's annotated view fields and click handler to views found under a source view,
 * and can later undo that. The constructor looks up each required view, which fails if an id is
 * absent, assigns it to the target's field, and routes clicks from ll1, ll2, ll3 and ok_bt to
 * target.onClick through debouncing listeners. It keeps those four views so that unbind can remove
 * their listeners. unbind clears the fields and listeners and may succeed only once.
 */
package com.prirovik.driver.driving.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class PingPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private PingPopup target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View llOneView;

  private View llTwoView;

  private View llThreeView;

  private View okButtonView;

  public PingPopup_ViewBinding(PingPopup target) {
    // Uses the target itself as the root to search; PingPopup is instead bound against its content
    // child in onCreate.
    this(target, target);
  }

  public PingPopup_ViewBinding(final PingPopup target, View source) {
    this.target = target;

    target.ll1img = Utils.findRequiredViewAsType(source, R.id.ll1img, "field 'll1img'", ImageView.class);
    target.ll2img = Utils.findRequiredViewAsType(source, R.id.ll2img, "field 'll2img'", ImageView.class);
    target.ll3img = Utils.findRequiredViewAsType(source, R.id.ll3img, "field 'll3img'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.editTextTextMultiLine = Utils.findRequiredViewAsType(source, R.id.editTextTextMultiLine, "field 'editTextTextMultiLine'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    View view;
    // The description string is what the failure message names if the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.ll1, "method 'onClick'");
    llOneView = view;
    // The debouncing listener suppresses clicks that come in quick succession, which helps keep a
    // fast double tap on ok_bt from posting two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "method 'onClick'");
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll3, "method 'onClick'");
    llThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_bt, "method 'onClick'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PingPopup target = this.target;
    // A second call to unbind fails here, after the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any PingPopup code that touches these fields meets null.
    target.ll1img = null;
    target.ll2img = null;
    target.ll3img = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.editTextTextMultiLine = null;
    target.recyclerView = null;
    target.tvNum = null;

    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llThreeView.setOnClickListener(null);
    llThreeView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
