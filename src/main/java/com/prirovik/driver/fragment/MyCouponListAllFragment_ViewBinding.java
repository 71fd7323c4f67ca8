/*
 * Fills MyCouponListAllFragment's tab strip and view pager fields from views found by id under the
 * source view, failing if either is missing or has another type. On unbind it nulls both fields,
 * so the fragment stops holding those views.
 */
package com.prirovik.driver.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;

public class MyCouponListAllFragment_ViewBinding implements Unbinder {
    private MyCouponListAllFragment target;

    public MyCouponListAllFragment_ViewBinding(MyCouponListAllFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyCouponListAllFragment target = this.target;
        // A second unbind is rejected, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
