/*
 * Binds the views of a car-check screen to fields of its activity and sends every click to that
 * activity's single onClick(View) method. The constructor looks up each view by id under a root
 * view, stores it in the activity where a field exists, and attaches a debouncing click listener
 * where a click is wanted. Views that get listeners are also kept here so that unbind() can detach
 * them later. unbind() must be called once, after which the activity's bound fields are null
 * again.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

/**
 * Implements Butter Knife's Unbinder, so the object returned from binding is what the activity
 * keeps and later calls unbind() on.
 */
public class CheckCarActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(); being null is the sign that bindings were already
     * cleared.
     */
    private CheckCarActivity target;

    /**
     * Each of these fields exists only so unbind() can remove the listener from the same view it
     * was set on, including views with no field in the activity.
     */
    private View ivImg1View;
    private View ivImg2View;
    private View ivImg3View;
    private View ivImg4View;
    private View ivImg5View;
    private View ivImg6View;
    private View tvExampleView;
    private View ivDel1View;
    private View ivDel2View;
    private View ivDel3View;
    private View ivDel4View;
    private View ivDel5View;
    private View ivDel6View;
    private View tvSubmitView;
    private View tvCancelView;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set on the
     * activity, or the required lookups below throw.
     */
    public CheckCarActivity_ViewBinding(CheckCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id throws an IllegalStateException whose text
     * includes the quoted description, and a wrong widget type makes castView throw as well.
     */
    public CheckCarActivity_ViewBinding(final CheckCarActivity target, View source) {
        this.target = target;

        // Reused as a temporary for each view that takes a click listener, so each assignment to a
        // field must come before view is pointed at the next id.
        View view;
        view = Utils.findRequiredView(source, R.id.ivImg1, "field 'ivImg1' and method 'onClick'");
        target.ivImg1 = Utils.castView(view, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
        ivImg1View = view;
        // The debouncing listener drops a click that comes before the library re-enables clicks on
        // the main thread, so a quick double tap calls onClick once; the anonymous class captures
        // target, which is why unbind() removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivImg2, "field 'ivImg2' and method 'onClick'");
        target.ivImg2 = Utils.castView(view, R.id.ivImg2, "field 'ivImg2'", ImageView.class);
        ivImg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivImg3, "field 'ivImg3' and method 'onClick'");
        target.ivImg3 = Utils.castView(view, R.id.ivImg3, "field 'ivImg3'", ImageView.class);
        ivImg3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivImg4, "field 'ivImg4' and method 'onClick'");
        target.ivImg4 = Utils.castView(view, R.id.ivImg4, "field 'ivImg4'", ImageView.class);
        ivImg4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivImg5, "field 'ivImg5' and method 'onClick'");
        target.ivImg5 = Utils.castView(view, R.id.ivImg5, "field 'ivImg5'", ImageView.class);
        ivImg5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivImg6, "field 'ivImg6' and method 'onClick'");
        target.ivImg6 = Utils.castView(view, R.id.ivImg6, "field 'ivImg6'", ImageView.class);
        ivImg6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The six ivDel views follow the same pattern as the six ivImg views, and every one
        // reports to the same onClick, so the activity must tell them apart by v.getId().
        view = Utils.findRequiredView(source, R.id.ivDel1, "field 'ivDel1' and method 'onClick'");
        target.ivDel1 = Utils.castView(view, R.id.ivDel1, "field 'ivDel1'", ImageView.class);
        ivDel1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDel2, "field 'ivDel2' and method 'onClick'");
        target.ivDel2 = Utils.castView(view, R.id.ivDel2, "field 'ivDel2'", ImageView.class);
        ivDel2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDel3, "field 'ivDel3' and method 'onClick'");
        target.ivDel3 = Utils.castView(view, R.id.ivDel3, "field 'ivDel3'", ImageView.class);
        ivDel3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDel4, "field 'ivDel4' and method 'onClick'");
        target.ivDel4 = Utils.castView(view, R.id.ivDel4, "field 'ivDel4'", ImageView.class);
        ivDel4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDel5, "field 'ivDel5' and method 'onClick'");
        target.ivDel5 = Utils.castView(view, R.id.ivDel5, "field 'ivDel5'", ImageView.class);
        ivDel5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDel6, "field 'ivDel6' and method 'onClick'");
        target.ivDel6 = Utils.castView(view, R.id.ivDel6, "field 'ivDel6'", ImageView.class);
        ivDel6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four views are stored but get no listener, so they have no field here and unbind()
        // only nulls them in the activity.
        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
        target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
        // The two EditText lookups fail if the layout uses a different widget type under these
        // ids, because findRequiredViewAsType casts to EditText.
        target.etVin = Utils.findRequiredViewAsType(source, R.id.etVin, "field 'etVin'", EditText.class);
        target.etPlateNumber = Utils.findRequiredViewAsType(source, R.id.etPlateNumber, "field 'etPlateNumber'", EditText.class);
        // tvExample, tvSubmit and tvCancel are looked up only for their clicks; the activity has
        // no field for them, so the listener field here is the only reference.
        view = Utils.findRequiredView(source, R.id.tvExample, "method 'onClick'");
        tvExampleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears both directions of the binding: the activity drops its view references and each view
     * drops the listener that points back at the activity.
     */
    @Override
    public void unbind() {
        CheckCarActivity target = this.target;
        // A second call throws here before reaching the listener fields below, which by then are
        // null and would otherwise fail with a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so even if a later step throws, any later call still sees the
        // bindings as cleared.
        this.target = null;

        // Nulls all sixteen bound fields, so activity code that runs after unbind() must check for
        // null before using any of these views.
        target.ivImg1 = null;
        target.ivImg2 = null;
        target.ivImg3 = null;
        target.ivImg4 = null;
        target.ivImg5 = null;
        target.ivImg6 = null;
        target.ivDel1 = null;
        target.ivDel2 = null;
        target.ivDel3 = null;
        target.ivDel4 = null;
        target.ivDel5 = null;
        target.ivDel6 = null;
        target.tvText1 = null;
        target.tvText2 = null;
        target.etVin = null;
        target.etPlateNumber = null;

        // Removes each of the fifteen listeners before dropping the view reference, so a view that
        // outlives the activity no longer holds it through the listener.
        ivImg1View.setOnClickListener(null);
        ivImg1View = null;
        ivImg2View.setOnClickListener(null);
        ivImg2View = null;
        ivImg3View.setOnClickListener(null);
        ivImg3View = null;
        ivImg4View.setOnClickListener(null);
        ivImg4View = null;
        ivImg5View.setOnClickListener(null);
        ivImg5View = null;
        ivImg6View.setOnClickListener(null);
        ivImg6View = null;
        ivDel1View.setOnClickListener(null);
        ivDel1View = null;
        ivDel2View.setOnClickListener(null);
        ivDel2View = null;
        ivDel3View.setOnClickListener(null);
        ivDel3View = null;
        ivDel4View.setOnClickListener(null);
        ivDel4View = null;
        ivDel5View.setOnClickListener(null);
        ivDel5View = null;
        ivDel6View.setOnClickListener(null);
        ivDel6View = null;
        // These three views have no activity field, so this is the only place their listener is
        // removed.
        tvExampleView.setOnClickListener(null);
        tvExampleView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
