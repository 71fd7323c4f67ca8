/*
 * Binds the views of a CheckCarLoadingActivity layout to the activity's fields and sends clicks on
 * thirteen of them to the activity's one onClick method. The constructor finds each view by
 * resource id under a source view and casts it to the widget type of the field. For a clickable
 * view it also keeps the view in a private field and attaches a debouncing listener. unbind undoes
 * this: it clears the target's fields, detaches each stored listener and drops the stored views.
 * It can run only once per binding.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class CheckCarLoadingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null, so a null value means the bindings
     * are already cleared.
     */
    private CheckCarLoadingActivity target;

    /**
     * Each of these fields holds a view that got a click listener, so unbind can remove that
     * listener later; for tvExample, tvSubmit, llVin, llPlateNumber and tvCancel this is the only
     * reference kept, since the target has no field for them.
     */
    private View view7f090416;
    private View view7f090414;
    private View view7f09042e;
    private View view7f090431;
    private View view7f090b34;
    private View view7f09042b;
    private View view7f0905df;
    private View view7f090434;
    private View view7f090415;
    private View view7f090c14;
    private View view7f090acf;
    private View view7f090417;
    private View view7f09062c;

    public CheckCarLoadingActivity_ViewBinding(CheckCarLoadingActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups find nothing and fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id or a wrong widget type fails here with an exception
     * built from the description string, not later with a null field.
     */
    public CheckCarLoadingActivity_ViewBinding(final CheckCarLoadingActivity target, View source) {
        this.target = target;

        View view;
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        // One lookup serves both roles: castView fills the typed field, and the same uncast view
        // is kept for the listener.
        view = Utils.findRequiredView(source, R.id.ivImg1, "field 'ivImg1' and method 'onClick'");
        target.ivImg1 = Utils.castView(view, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
        view7f09042b = view;
        // DebouncingOnClickListener ignores further clicks from all such listeners until the main
        // thread has run its re-enable step, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same target.onClick and passes the clicked view,
                // which lets that single method tell the sources apart by id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivImg2, "field 'ivImg2' and method 'onClick'");
        target.ivImg2 = Utils.castView(view, R.id.ivImg2, "field 'ivImg2'", ImageView.class);
        view7f09042e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivImg3, "field 'ivImg3' and method 'onClick'");
        target.ivImg3 = Utils.castView(view, R.id.ivImg3, "field 'ivImg3'", ImageView.class);
        view7f090431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivImg4, "field 'ivImg4' and method 'onClick'");
        target.ivImg4 = Utils.castView(view, R.id.ivImg4, "field 'ivImg4'", ImageView.class);
        view7f090434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views get no listener; findRequiredViewAsType does the lookup and the typed cast
        // in one call.
        target.ivPlateNumberImg = Utils.findRequiredViewAsType(source, R.id.ivPlateNumberImg, "field 'ivPlateNumberImg'", ImageView.class);
        target.ivVinImg = Utils.findRequiredViewAsType(source, R.id.ivVinImg, "field 'ivVinImg'", ImageView.class);
        // Both containers are cast to ConstraintLayout; if the layout declares another class for
        // either id, binding fails at this point.
        target.llPlateNumberImg = Utils.findRequiredViewAsType(source, R.id.llPlateNumberImg, "field 'llPlateNumberImg'", ConstraintLayout.class);
        target.llVinImg = Utils.findRequiredViewAsType(source, R.id.llVinImg, "field 'llVinImg'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.ivDel1, "field 'ivDel1' and method 'onClick'");
        target.ivDel1 = Utils.castView(view, R.id.ivDel1, "field 'ivDel1'", ImageView.class);
        view7f090414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDel2, "field 'ivDel2' and method 'onClick'");
        target.ivDel2 = Utils.castView(view, R.id.ivDel2, "field 'ivDel2'", ImageView.class);
        view7f090415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDel3, "field 'ivDel3' and method 'onClick'");
        target.ivDel3 = Utils.castView(view, R.id.ivDel3, "field 'ivDel3'", ImageView.class);
        view7f090416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDel4, "field 'ivDel4' and method 'onClick'");
        target.ivDel4 = Utils.castView(view, R.id.ivDel4, "field 'ivDel4'", ImageView.class);
        view7f090417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvBaoText = Utils.findRequiredViewAsType(source, R.id.tvBaoText, "field 'tvBaoText'", TextView.class);
        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
        target.etPlateNumber = Utils.findRequiredViewAsType(source, R.id.etPlateNumber, "field 'etPlateNumber'", EditText.class);
        target.etVin = Utils.findRequiredViewAsType(source, R.id.etVin, "field 'etVin'", EditText.class);
        // Views from here on are bound only for clicks: no target field is set, and the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.tvExample, "method 'onClick'");
        view7f090b34 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
        view7f090c14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llVin, "method 'onClick'");
        view7f09062c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llPlateNumber, "method 'onClick'");
        view7f0905df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
        view7f090acf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before clearing, so a second unbind hits
        // the check below instead of running again.
        CheckCarLoadingActivity target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the widgets be freed even if the activity object lives on; any
        // activity code that runs after unbind sees null here.
        target.tv1 = null;
        target.tv2 = null;
        target.ivImg1 = null;
        target.ivImg2 = null;
        target.ivImg3 = null;
        target.ivImg4 = null;
        target.ivPlateNumberImg = null;
        target.ivVinImg = null;
        target.llPlateNumberImg = null;
        target.llVinImg = null;
        target.ivDel1 = null;
        target.ivDel2 = null;
        target.ivDel3 = null;
        target.ivDel4 = null;
        target.tvBaoText = null;
        target.tvText1 = null;
        target.etPlateNumber = null;
        target.etVin = null;

        // Each anonymous listener captures target, so it is detached before the reference is
        // dropped; this cuts the link from the view back to the activity.
        view7f09042b.setOnClickListener(null);
        view7f09042b = null;
        view7f09042e.setOnClickListener(null);
        view7f09042e = null;
        view7f090431.setOnClickListener(null);
        view7f090431 = null;
        view7f090434.setOnClickListener(null);
        view7f090434 = null;
        view7f090414.setOnClickListener(null);
        view7f090414 = null;
        view7f090415.setOnClickListener(null);
        view7f090415 = null;
        view7f090416.setOnClickListener(null);
        view7f090416 = null;
        view7f090417.setOnClickListener(null);
        view7f090417 = null;
        // The click-only views are reached only through these fields, so this is the sole place
        // their listeners are removed.
        view7f090b34.setOnClickListener(null);
        view7f090b34 = null;
        view7f090c14.setOnClickListener(null);
        view7f090c14 = null;
        view7f09062c.setOnClickListener(null);
        view7f09062c = null;
        view7f0905df.setOnClickListener(null);
        view7f0905df = null;
        view7f090acf.setOnClickListener(null);
        view7f090acf = null;
    }
}
