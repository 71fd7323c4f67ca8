/*
 * Fills three view fields of FacialVerificationActivity and sends clicks on three views to the
 * activity's onClick; unbind reverses both. tvESignFace is both a field and clickable. tvAliFace
 * and llXieyi are only clickable, so the only references to them are this class's view7f… fields.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class FacialVerificationActivity_ViewBinding implements Unbinder {
  private FacialVerificationActivity target;

  private View view7f090b25;

  private View view7f090aa9;

  private View view7f090633;

  /**
   * Searches from the window's decor view, so the content view has to be set first.
   */
  public FacialVerificationActivity_ViewBinding(FacialVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source; target is final because the listeners
   * capture it.
   */
  public FacialVerificationActivity_ViewBinding(final FacialVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tvXieyi, "field 'tvXieyi'", TextView.class);
    target.ivXyi = Utils.findRequiredViewAsType(source, R.id.ivXyi, "field 'ivXyi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvESignFace, "field 'tvESignFace' and method 'onClick'");
    target.tvESignFace = Utils.castView(view, R.id.tvESignFace, "field 'tvESignFace'", TextView.class);
    view7f090b25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method because tvAliFace has no activity field. Without the
    // reference stored next, unbind could not reach this view to remove its listener.
    view = Utils.findRequiredView(source, R.id.tvAliFace, "method 'onClick'");
    view7f090aa9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llXieyi, "method 'onClick'");
    view7f090633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FacialVerificationActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXieyi = null;
    target.ivXyi = null;
    target.tvESignFace = null;

    // Removing the listeners also drops the activity that each anonymous listener captures.
    view7f090b25.setOnClickListener(null);
    view7f090b25 = null;
    view7f090aa9.setOnClickListener(null);
    view7f090aa9 = null;
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
  }
}
