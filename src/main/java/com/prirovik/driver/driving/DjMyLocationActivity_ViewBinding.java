/*
 * Binds the activity's annotated view fields and wires the locate button to onClick, and unbind
 * undoes both. The single-argument constructor binds against the window's decor view, so the
 * layout must already be set.
 */
package com.prirovik.driver.driving;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class DjMyLocationActivity_ViewBinding implements Unbinder {
  private DjMyLocationActivity target;

  private View ivLocationView;

  public DjMyLocationActivity_ViewBinding(DjMyLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DjMyLocationActivity_ViewBinding(final DjMyLocationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, and names the field in the
    // message.
    target.fl_mapView = Utils.findRequiredViewAsType(source, R.id.fl_mapView, "field 'fl_mapView'", FrameLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
    target.llDriver = Utils.findRequiredViewAsType(source, R.id.llDriver, "field 'llDriver'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.ivLocation, "method 'onClick'");
    ivLocationView = view;
    // The debouncing listener filters rapid repeated clicks before the activity's onClick and its
    // AOP path run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DjMyLocationActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_mapView = null;
    target.tvAddress = null;
    target.tv1 = null;
    target.tv2 = null;
    target.llOrder = null;
    target.llDriver = null;
    target.line = null;

    // Detaches the listener so the button no longer holds a reference back to the activity.
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
  }
}
