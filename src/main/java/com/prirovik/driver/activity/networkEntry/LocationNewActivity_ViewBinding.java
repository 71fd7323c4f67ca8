/*
 * Binds the ten views of LocationNewActivity's layout to its fields and sends the clicks of
 * ll_city, tv_cancel and back to the activity's onClick(View); unbind reverses both. Lookups go
 * through the source view and throw when a required id is missing or has the wrong type. The three
 * clickable views are kept in view_ fields so their listeners can be removed later.
 */
package com.prirovik.driver.activity.networkEntry;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalriza.common.citypicker.CityPicker;
import com.prirovik.driver.R;

public class LocationNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means unbinding has already happened.
   */
  private LocationNewActivity target;

  /**
   * Kept only so unbind can remove the click listeners; tv_cancel and back have no field in the
   * activity.
   */
  private View view_ll_city;
  private View view_tv_cancel;
  private View view_back;

  @UiThread
  public LocationNewActivity_ViewBinding(LocationNewActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationNewActivity_ViewBinding(final LocationNewActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
    // of another class, naming the field in the message.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // ll_city is found once, cast into the activity field, and also kept in view_ll_city for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'll_city' and method 'onClick'");
    target.ll_city = Utils.castView(view, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    view_ll_city = view;
    // All three listeners call the same target.onClick, so the activity tells the views apart by
    // id; rapid repeat clicks are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", LinearLayout.class);
    target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
    target.ivClear1 = Utils.findRequiredViewAsType(source, R.id.ivClear1, "field 'ivClear1'", ImageView.class);
    target.cityPicker = Utils.findRequiredViewAsType(source, R.id.cityPicker, "field 'cityPicker'", CityPicker.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", LinearLayout.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.titleview1 = Utils.findRequiredViewAsType(source, R.id.titleview1, "field 'titleview1'", LinearLayout.class);
    // Bound for its click only; view_tv_cancel is the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view_back = view;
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
    LocationNewActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the nulled view_ fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Reading these fields in the activity after unbind gives null.
    target.recycler_view = null;
    target.tv_city = null;
    target.ll_city = null;
    target.desc = null;
    target.et_location = null;
    target.ivClear1 = null;
    target.cityPicker = null;
    target.titleview = null;
    target.et_city = null;
    target.titleview1 = null;

    // Removing each listener drops the reference to the activity that the listener captured.
    view_ll_city.setOnClickListener(null);
    view_ll_city = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_back.setOnClickListener(null);
    view_back = null;
  }
}
