/*
 * Shows an OrderTagBean in a LinearLayout root that holds two TextViews: the first shows the
 * bean's tag and the second its flag. Fixed shape styles are applied to the root and to the flag
 * view. setBean and invalidateAll record dirty bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings then consumes the bits: 0x1 marks a bean change, which
 * refreshes both texts; 0x2 marks a full refresh, which also reapplies both shapes.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemItemOrderTagDepositBindingImpl extends ItemItemOrderTagDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public ItemItemOrderTagDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for the root and its two text views; indexes 0 to 2
        // are the order in which the constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemItemOrderTagDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its inflation tag cleared before setRootTag ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Triggers the first pass, so both shapes are applied and both texts are set, to null if
        // there is no bean yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; any pending 0x1 is folded in because the 0x3 mask
                // also matches 0x2.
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
        // Only id 1, the bean, is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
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
            // Marks only the bean bit, so a later pass refreshes both texts but skips the shapes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so mutating the bean's tag or flag shows nothing until setBean
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the bits inside the lock, so updates requested during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTag = null;
        java.lang.String beanFlag = null;
        // Reads mBean once into a local, so both texts in this pass come from the same bean even
        // if setBean runs meanwhile.
        com.prirovik.driver.bean.OrderTagBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, tag and flag both stay null and both TextViews are given
                // null text.
                if (bean != null) {
                    // read bean.tag
                    beanTag = bean.getTag();
                    // read bean.flag
                    beanFlag = bean.getFlag();
                }
        }
        // Example: the first pass after construction has flags 0x2, so this block runs, and 0x2 &
        // 0x3 is also nonzero, so the texts are set in the same pass.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView0, 5, null, 1, "#FF6A00", null, null, null, null, null);
            // The flag view gets its own shape, with a color string as the first styling argument,
            // unlike the outlined root.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView2, 5, "#FF6A00", null, null, null, null, null, null, null);
        }
        // After setBean alone the flags are 0x1, which passes this mask but not the 0x2 check
        // above, so only the texts change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
