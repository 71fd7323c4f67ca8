/*
 * Implements the complain order selection binding. It finds the title bar, tab strip and ViewPager
 * by id, keeps one dirty word, and binds no model values, because executeBindings only clears the
 * flags. The constructor maps the view tree, clears the root LinearLayout's tag and schedules a
 * first pass through invalidateAll. setVariable and setViewModel only store the model.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovik.driver.R;

public class ActivityComplainSelectOrderBindingImpl extends ActivityComplainSelectOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
        // LinearLayout, so the three ids take slots 1 to 3 and the array has 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityComplainSelectOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityComplainSelectOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable value is watched. The casts must match the
        // slot numbers set in the static block, for example bindings[2] is the tab strip.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used here, and any nonzero value keeps hasPendingBindings true
                // until executeBindings clears it. The field starts as all ones, but this
                // constructor-time call replaces that value with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted. Any other id returns false and leaves the binding unchanged.
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.pages.complain.select.order.ComplainSelectOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.driver.pages.complain.select.order.ComplainSelectOrderViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, because executeBindings reads nothing from the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
