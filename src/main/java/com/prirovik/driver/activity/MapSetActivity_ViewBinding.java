/*
 * Connects MapSetActivity's view fields and click handler to its layout, and undoes that
 * connection. The constructor looks up each required view by id, stores it in the activity's
 * field, and gives each of the six clickable views a debouncing listener that calls the activity's
 * onClick. unbind clears those fields and detaches the listeners.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;
import com.dalriza.common.widget.MSeekBar;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class MapSetActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private MapSetActivity target;

    /**
     * These views are kept only so unbind can detach the click listeners it attached.
     */
    private View llCityView;
    private View tvLocationView;
    private View tvCancelView;
    private View cvLocationView;
    private View tvOkView;
    private View quxiaoView;

    public MapSetActivity_ViewBinding(MapSetActivity target) {
        // Without an explicit root, the whole window's decor view is searched, so the activity's
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MapSetActivity_ViewBinding(final MapSetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when an id is missing or the view has another type, so a
        // layout change must keep each id with a matching class. The quoted text only names the
        // field in that error.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_location_name'", TextView.class);
        target.tv_location_detail = Utils.findRequiredViewAsType(source, R.id.tv_location_detail, "field 'tv_location_detail'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'seekBar'", MSeekBar.class);
        target.juli = Utils.findRequiredViewAsType(source, R.id.juli, "field 'juli'", TextView.class);
        // Clickable views are found with findRequiredView alone, because they are not stored in
        // activity fields; the text names onClick for the error message.
        view = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
        llCityView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from
        // opening the picker twice or finishing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_location, "method 'onClick'");
        tvLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_location, "method 'onClick'");
        cvLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.quxiao, "method 'onClick'");
        quxiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MapSetActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once the fields are nulled, any later use of these views in the activity will hit null.
        target.mapView = null;
        target.tv_city = null;
        target.tv_location_name = null;
        target.tv_location_detail = null;
        target.progressBar = null;
        target.seekBar = null;
        target.juli = null;

        // Each stored clickable view loses its listener so it no longer refers to the activity.
        llCityView.setOnClickListener(null);
        llCityView = null;
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        cvLocationView.setOnClickListener(null);
        cvLocationView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        quxiaoView.setOnClickListener(null);
        quxiaoView = null;
    }
}
