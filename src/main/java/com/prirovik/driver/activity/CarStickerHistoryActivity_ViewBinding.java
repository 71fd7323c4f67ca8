/*
 * Connects CarStickerHistoryActivity to its layout: the constructors look up refresh_layout and
 * recycler_view in a view tree and assign them to the activity, and unbind sets both back to null.
 * The one-argument constructor searches the window's decor view.
 */
package com.prirovik.driver.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;

public class CarStickerHistoryActivity_ViewBinding implements Unbinder {
  private CarStickerHistoryActivity target;

  public CarStickerHistoryActivity_ViewBinding(CarStickerHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarStickerHistoryActivity_ViewBinding(CarStickerHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarStickerHistoryActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler_view = null;
  }
}
