/*
 * Connects CarStickerImgUploadActivity to its layout: the constructor looks up the three image
 * views and the submit button, assigns them to the activity's fields and gives each a click
 * listener that forwards to the activity's onClick. It keeps its own references to those views so
 * that unbind can still remove the listeners after clearing the activity's fields.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class CarStickerImgUploadActivity_ViewBinding implements Unbinder {
  private CarStickerImgUploadActivity target;

  /**
   * Held apart from target.iv1 because unbind nulls the activity's fields first and still needs
   * the view to detach its listener.
   */
  private View iv1View;

  private View iv2View;

  private View iv3View;

  private View tvOkView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public CarStickerImgUploadActivity_ViewBinding(CarStickerImgUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarStickerImgUploadActivity_ViewBinding(final CarStickerImgUploadActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and castView throws if the view is
    // not an ImageView, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onClick'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1View = view;
    // Each accepted click reaches doClick, which hands the clicked view to onClick, where its id
    // selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onClick'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarStickerImgUploadActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tv_ok = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
