/*
 * Shows an OrderTagBean in a single TextView, which is the layout's root: the bean's tag becomes
 * the text, and a fixed shape style is applied. setBean and invalidateAll mark bits in mDirtyFlags
 * while holding the object's lock, then request a rebind. executeBindings later takes and clears
 * those bits and updates only what they select. Bit 0x1 means the bean changed, and bit 0x2 means
 * a full refresh, which also updates the text.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemItemOrderTagAwardBindingImpl extends ItemItemOrderTagAwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;

    public ItemItemOrderTagAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Pulls the one bound view out of the root; the count 1 sizes the bindings array, and both
        // lookup tables are null because no view has an id or an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemItemOrderTagAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag the view carried after inflation, before setRootTag links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the shape and text are set even if no bean is ever given;
        // the text is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped, but 0x2 on its own
                // still passes the 0x3 mask and refreshes the text as well.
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
        // Id 1 is the bean variable; any other id returns false, and an object of another type
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setBean((com.prirovik.driver.bean.OrderTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.prirovik.driver.bean.OrderTagBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass rewrites the text but leaves the shape as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so a change inside the bean
        // causes no rebind; only a new setBean call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setBean that arrives during
            // this pass marks new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTag = null;
        com.prirovik.driver.bean.OrderTagBean bean = mBean;

        // Example: after setBean the flags are 0x1; 0x1 & 0x3 is nonzero, so the text updates,
        // while 0x1 & 0x2 is zero, so the shape is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, beanTag stays null and the TextView is given null text.
                if (bean != null) {
                    // read bean.tag
                    beanTag = bean.getTag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, beanTag);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Every shape argument is a fixed literal, so it is applied only on a full refresh
            // (bit 0x2) and never depends on the bean.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView0, 5, null, 1, "#FF6A00", null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
