/*
 * Connects CheckCarUnLoadingActivity to its layout: it looks up ten views by id into the
 * activity's fields and routes clicks from twelve views to the activity's single onClick. The
 * constructor must run after the layout is inflated, because every lookup is required. unbind
 * reverses each step: it nulls the fields and removes each listener, and it may be called only
 * once.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class CheckCarUnLoadingActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fields; it is set to null on the first unbind, and a second
   * call then throws.
   */
  private CheckCarUnLoadingActivity target;

  /**
   * References to the clickable views are kept only so that unbind can remove their listeners.
   */
  private View ivDel1View;
  private View ivDel2View;
  private View ivDel3View;
  private View ivDel4View;
  private View ivImg1View;
  private View ivImg2View;
  private View ivImg3View;
  private View ivImg4View;
  private View tvExampleView;
  private View tvExample2View;
  private View tvSubmitView;
  private View tvCancelView;

  @UiThread
  public CheckCarUnLoadingActivity_ViewBinding(CheckCarUnLoadingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckCarUnLoadingActivity_ViewBinding(CheckCarUnLoadingActivity target, View source) {
    this.target = target;

    // The two labels are bound but get no click listener; the description string is used in the
    // error raised when the id is missing.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    View view;
    // Each image and delete view is both stored in a field and given a listener, so they are
    // looked up once and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.ivDel1, "field 'ivDel1' and method 'onClick'");
    target.ivDel1 = Utils.castView(view, R.id.ivDel1, "field 'ivDel1'", ImageView.class);
    ivDel1View = view;
    // Every bound click goes through the activity's onClick, which tells the views apart by id;
    // the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDel2, "field 'ivDel2' and method 'onClick'");
    target.ivDel2 = Utils.castView(view, R.id.ivDel2, "field 'ivDel2'", ImageView.class);
    ivDel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDel3, "field 'ivDel3' and method 'onClick'");
    target.ivDel3 = Utils.castView(view, R.id.ivDel3, "field 'ivDel3'", ImageView.class);
    ivDel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDel4, "field 'ivDel4' and method 'onClick'");
    target.ivDel4 = Utils.castView(view, R.id.ivDel4, "field 'ivDel4'", ImageView.class);
    ivDel4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg1, "field 'ivImg1' and method 'onClick'");
    target.ivImg1 = Utils.castView(view, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
    ivImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg2, "field 'ivImg2' and method 'onClick'");
    target.ivImg2 = Utils.castView(view, R.id.ivImg2, "field 'ivImg2'", ImageView.class);
    ivImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg3, "field 'ivImg3' and method 'onClick'");
    target.ivImg3 = Utils.castView(view, R.id.ivImg3, "field 'ivImg3'", ImageView.class);
    ivImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg4, "field 'ivImg4' and method 'onClick'");
    target.ivImg4 = Utils.castView(view, R.id.ivImg4, "field 'ivImg4'", ImageView.class);
    ivImg4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The example, submit and cancel views have no field in the activity, so only their listener
    // and the local reference are kept.
    view = Utils.findRequiredView(source, R.id.tvExample, "method 'onClick'");
    tvExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExample2, "method 'onClick'");
    tvExample2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    tvCancelView = view;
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
    CheckCarUnLoadingActivity target = this.target;
    // Guards against a second unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first, so any code that runs afterward must not touch
    // them.
    target.tv1 = null;
    target.tv2 = null;
    target.ivDel1 = null;
    target.ivDel2 = null;
    target.ivDel3 = null;
    target.ivDel4 = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.ivImg4 = null;

    // Removing the listeners stops late clicks from calling onClick on an activity whose fields
    // are already null.
    ivDel1View.setOnClickListener(null);
    ivDel1View = null;
    ivDel2View.setOnClickListener(null);
    ivDel2View = null;
    ivDel3View.setOnClickListener(null);
    ivDel3View = null;
    ivDel4View.setOnClickListener(null);
    ivDel4View = null;
    ivImg1View.setOnClickListener(null);
    ivImg1View = null;
    ivImg2View.setOnClickListener(null);
    ivImg2View = null;
    ivImg3View.setOnClickListener(null);
    ivImg3View = null;
    ivImg4View.setOnClickListener(null);
    ivImg4View = null;
    tvExampleView.setOnClickListener(null);
    tvExampleView = null;
    tvExample2View.setOnClickListener(null);
    tvExample2View = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
