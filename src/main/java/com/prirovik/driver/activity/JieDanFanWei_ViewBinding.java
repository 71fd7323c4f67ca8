/*
 * Binds the JieDanFanWei screen's views with ButterKnife. The constructor looks up each required
 * view in source and stores it into the matching target field. Clickable views get a debounced
 * listener that forwards to target.onClick. Those views are also kept in this object's own fields,
 * so that unbind, called once when the screen is torn down, can null the target's fields and
 * detach every listener it attached.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirovik.driver.R;

public class JieDanFanWei_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here is how unbind detects a
     * second call.
     */
    private JieDanFanWei target;

    /**
     * Each of these holds a view that got a click listener, so unbind can remove it; tv_submit and
     * tv_to_add have no target field and are reachable only through tvSubmitView and tvToAddView.
     */
    private View llToView;
    private View tvChangeView;
    private View tvFixView;
    private View llFromDefaultView;
    private View llFromView;
    private View tvSubmitView;
    private View tvToAddView;

    public JieDanFanWei_ViewBinding(JieDanFanWei target) {
        // Activity form: it searches the whole window through the decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public JieDanFanWei_ViewBinding(final JieDanFanWei target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source; the description string is
        // what appears in that error.
        view = Utils.findRequiredView(source, R.id.ll_to, "field 'll_to' and method 'onClick'");
        target.ll_to = Utils.castView(view, R.id.ll_to, "field 'll_to'", RelativeLayout.class);
        llToView = view;
        // The anonymous listener captures target, which is why unbind must clear it; debouncing
        // ignores further taps on bound views until a re-enable step posted after the first tap
        // has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a listener are looked up and cast in one step, so a wrong widget type in
        // the layout fails here rather than at first use.
        target.rv_to = Utils.findRequiredViewAsType(source, R.id.rv_to, "field 'rv_to'", RecyclerView.class);
        target.tv_to_hint = Utils.findRequiredViewAsType(source, R.id.tv_to_hint, "field 'tv_to_hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvChange, "field 'tvChange' and method 'onClick'");
        target.tvChange = Utils.castView(view, R.id.tvChange, "field 'tvChange'", TextView.class);
        tvChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFix, "field 'tvFix' and method 'onClick'");
        target.tvFix = Utils.castView(view, R.id.tvFix, "field 'tvFix'", TextView.class);
        tvFixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llFromDefault, "field 'llFromDefault' and method 'onClick'");
        target.llFromDefault = Utils.castView(view, R.id.llFromDefault, "field 'llFromDefault'", LinearLayout.class);
        llFromDefaultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.juliDefault = Utils.findRequiredViewAsType(source, R.id.juliDefault, "field 'juliDefault'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llFrom, "field 'llFrom' and method 'onClick'");
        target.llFrom = Utils.castView(view, R.id.llFrom, "field 'llFrom'", LinearLayout.class);
        llFromView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.juli = Utils.findRequiredViewAsType(source, R.id.juli, "field 'juli'", TextView.class);
        // Only a listener is bound for tv_submit; the screen has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_add, "method 'onClick'");
        tvToAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        JieDanFanWei target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call fails the check above.
        this.target = null;

        target.ll_to = null;
        target.rv_to = null;
        target.tv_to_hint = null;
        target.tvChange = null;
        target.tvFix = null;
        target.llFromDefault = null;
        target.juliDefault = null;
        target.llFrom = null;
        target.title = null;
        target.address = null;
        target.juli = null;

        // Removing each listener breaks the reference from the view to the captured target.
        llToView.setOnClickListener(null);
        llToView = null;
        tvChangeView.setOnClickListener(null);
        tvChangeView = null;
        tvFixView.setOnClickListener(null);
        tvFixView = null;
        llFromDefaultView.setOnClickListener(null);
        llFromDefaultView = null;
        llFromView.setOnClickListener(null);
        llFromView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvToAddView.setOnClickListener(null);
        tvToAddView = null;
    }
}
