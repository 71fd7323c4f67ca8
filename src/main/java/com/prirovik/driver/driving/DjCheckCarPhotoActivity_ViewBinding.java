/*
 * Wires a DjCheckCarPhotoActivity to its views using ButterKnife helpers. The constructor looks up
 * each view by id in the source tree and stores it in the activity's field. For the eight image
 * slots, the eight delete buttons, the three example views and the submit view, it also installs a
 * debounced listener that forwards to the activity's single onClick. Each clickable view is kept
 * in a private view_ field, because unbind needs it to remove the listener after the activity's
 * own fields are nulled. The constructor must run after the layout is set, and unbind runs exactly
 * once afterwards.
 */
package com.prirovik.driver.driving;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prirovik.driver.R;

/**
 * Holds the activity only between construction and unbind; a null target marks that unbind has
 * already run.
 */
public class DjCheckCarPhotoActivity_ViewBinding implements Unbinder {
  private DjCheckCarPhotoActivity target;

  /**
   * Kept apart from the activity fields so that unbind can detach listeners even after those
   * fields are set to null.
   */
  private View view_ivImg1;
  private View view_ivImg2;
  private View view_ivImg3;
  private View view_ivImg4;
  private View view_ivImg5;
  private View view_ivImg6;
  private View view_ivImg7;
  private View view_ivImg8;
  private View view_ivDel1;
  private View view_ivDel2;
  private View view_ivDel3;
  private View view_ivDel4;
  private View view_ivDel5;
  private View view_ivDel6;
  private View view_ivDel7;
  private View view_ivDel8;
  /**
   * The three example views and the submit view have no field on the activity, so these references
   * are the only handle to them.
   */
  private View view_tvExample;
  private View view_tvExample2;
  private View view_tvExample3;
  private View view_tvSubmit;

  @UiThread
  public DjCheckCarPhotoActivity_ViewBinding(DjCheckCarPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DjCheckCarPhotoActivity_ViewBinding(final DjCheckCarPhotoActivity target, View source) {
    this.target = target;

    // Reused for each lookup; its value only matters until the matching view_ field is assigned.
    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent, so a layout lacking any of these ids fails here rather than later.
    view = Utils.findRequiredView(source, R.id.ivImg1, "field 'ivImg1' and method 'onClick'");
    // castView throws if the found view is not an ImageView, and the message carries the field
    // name.
    target.ivImg1 = Utils.castView(view, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
    view_ivImg1 = view;
    // The debouncing listener shares one enabled switch across all such listeners. After a click
    // it ignores further debounced clicks on any view until a runnable posted to the main thread
    // re-enables them, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, so the activity must tell them apart by p0's
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg2, "field 'ivImg2' and method 'onClick'");
    target.ivImg2 = Utils.castView(view, R.id.ivImg2, "field 'ivImg2'", ImageView.class);
    view_ivImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg3, "field 'ivImg3' and method 'onClick'");
    target.ivImg3 = Utils.castView(view, R.id.ivImg3, "field 'ivImg3'", ImageView.class);
    view_ivImg3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg4, "field 'ivImg4' and method 'onClick'");
    target.ivImg4 = Utils.castView(view, R.id.ivImg4, "field 'ivImg4'", ImageView.class);
    view_ivImg4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg5, "field 'ivImg5' and method 'onClick'");
    target.ivImg5 = Utils.castView(view, R.id.ivImg5, "field 'ivImg5'", ImageView.class);
    view_ivImg5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg6, "field 'ivImg6' and method 'onClick'");
    target.ivImg6 = Utils.castView(view, R.id.ivImg6, "field 'ivImg6'", ImageView.class);
    view_ivImg6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg7, "field 'ivImg7' and method 'onClick'");
    target.ivImg7 = Utils.castView(view, R.id.ivImg7, "field 'ivImg7'", ImageView.class);
    view_ivImg7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivImg8, "field 'ivImg8' and method 'onClick'");
    target.ivImg8 = Utils.castView(view, R.id.ivImg8, "field 'ivImg8'", ImageView.class);
    view_ivImg8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete buttons follow the same pattern as the image slots and call the same onClick.
    view = Utils.findRequiredView(source, R.id.ivDel1, "field 'ivDel1' and method 'onClick'");
    target.ivDel1 = Utils.castView(view, R.id.ivDel1, "field 'ivDel1'", ImageView.class);
    view_ivDel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDel2, "field 'ivDel2' and method 'onClick'");
    target.ivDel2 = Utils.castView(view, R.id.ivDel2, "field 'ivDel2'", ImageView.class);
    view_ivDel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDel3, "field 'ivDel3' and method 'onClick'");
    target.ivDel3 = Utils.castView(view, R.id.ivDel3, "field 'ivDel3'", ImageView.class);
    view_ivDel3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDel4, "field 'ivDel4' and method 'onClick'");
    target.ivDel4 = Utils.castView(view, R.id.ivDel4, "field 'ivDel4'", ImageView.class);
    view_ivDel4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDel5, "field 'ivDel5' and method 'onClick'");
    target.ivDel5 = Utils.castView(view, R.id.ivDel5, "field 'ivDel5'", ImageView.class);
    view_ivDel5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDel6, "field 'ivDel6' and method 'onClick'");
    target.ivDel6 = Utils.castView(view, R.id.ivDel6, "field 'ivDel6'", ImageView.class);
    view_ivDel6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDel7, "field 'ivDel7' and method 'onClick'");
    target.ivDel7 = Utils.castView(view, R.id.ivDel7, "field 'ivDel7'", ImageView.class);
    view_ivDel7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDel8, "field 'ivDel8' and method 'onClick'");
    target.ivDel8 = Utils.castView(view, R.id.ivDel8, "field 'ivDel8'", ImageView.class);
    view_ivDel8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views: they are stored on the activity without listeners, so unbind only nulls
    // them.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // findRequiredViewAsType combines the lookup and the type check, and throws if either fails.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.llNei = Utils.findRequiredViewAsType(source, R.id.llNei, "field 'llNei'", LinearLayout.class);
    // The description mentions only the method, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tvExample, "method 'onClick'");
    view_tvExample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExample2, "method 'onClick'");
    view_tvExample2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExample3, "method 'onClick'");
    view_tvExample3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit goes through the same debounced onClick as the photo and delete views, so a quick
    // double tap reaches onClick once.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    view_tvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called exactly once. A second call throws, because the first one clears target.
   */
  @Override
  @CallSuper
  public void unbind() {
    DjCheckCarPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; any later use of these fields in the activity
    // will throw NullPointerException.
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.ivImg4 = null;
    target.ivImg5 = null;
    target.ivImg6 = null;
    target.ivImg7 = null;
    target.ivImg8 = null;
    target.ivDel1 = null;
    target.ivDel2 = null;
    target.ivDel3 = null;
    target.ivDel4 = null;
    target.ivDel5 = null;
    target.ivDel6 = null;
    target.ivDel7 = null;
    target.ivDel8 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.recycler_view = null;
    target.llNei = null;

    // Removing each listener cuts the link from the view back to the activity that the anonymous
    // listener captured. The view reference is dropped after that.
    view_ivImg1.setOnClickListener(null);
    view_ivImg1 = null;
    view_ivImg2.setOnClickListener(null);
    view_ivImg2 = null;
    view_ivImg3.setOnClickListener(null);
    view_ivImg3 = null;
    view_ivImg4.setOnClickListener(null);
    view_ivImg4 = null;
    view_ivImg5.setOnClickListener(null);
    view_ivImg5 = null;
    view_ivImg6.setOnClickListener(null);
    view_ivImg6 = null;
    view_ivImg7.setOnClickListener(null);
    view_ivImg7 = null;
    view_ivImg8.setOnClickListener(null);
    view_ivImg8 = null;
    view_ivDel1.setOnClickListener(null);
    view_ivDel1 = null;
    view_ivDel2.setOnClickListener(null);
    view_ivDel2 = null;
    view_ivDel3.setOnClickListener(null);
    view_ivDel3 = null;
    view_ivDel4.setOnClickListener(null);
    view_ivDel4 = null;
    view_ivDel5.setOnClickListener(null);
    view_ivDel5 = null;
    view_ivDel6.setOnClickListener(null);
    view_ivDel6 = null;
    view_ivDel7.setOnClickListener(null);
    view_ivDel7 = null;
    view_ivDel8.setOnClickListener(null);
    view_ivDel8 = null;
    // The example and submit views are reachable only through these fields, so this is the only
    // place their listeners are removed.
    view_tvExample.setOnClickListener(null);
    view_tvExample = null;
    view_tvExample2.setOnClickListener(null);
    view_tvExample2 = null;
    view_tvExample3.setOnClickListener(null);
    view_tvExample3 = null;
    view_tvSubmit.setOnClickListener(null);
    view_tvSubmit = null;
  }
}
