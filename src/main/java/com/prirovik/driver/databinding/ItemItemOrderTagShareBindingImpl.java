/*
 * Shows an OrderTagBean's tag in a single TextView that is the layout root, styled with a fixed
 * shape. setBean and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings takes and clears the bits and uses them to choose its updates: the 0x3
 * mask covers the text, so either a bean change (0x1) or a full refresh (0x2) rewrites it, while
 * the shape is reapplied only on 0x2.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemItemOrderTagShareBindingImpl extends ItemItemOrderTagShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;

    public ItemItemOrderTagShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, so the bindings array has size 1; the include and id tables are null
        // because nothing else is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemItemOrderTagShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the view's inflation tag before the root is linked to this binding by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass, so the shape is applied and the text is set (null when no bean is
        // given).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds bits; since 0x2 also matches the text mask, a dropped
                // 0x1 loses nothing.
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
        // Accepts only variable id 1, the bean; otherwise it returns false, and a wrong type fails
        // the cast.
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
            // Setting only 0x1 refreshes the text and leaves the shape untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observed fields is 0, so edits inside the bean need a fresh setBean to
        // show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock keep any concurrent setBean for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanTag = null;
        com.prirovik.driver.bean.OrderTagBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean gives null text.
                if (bean != null) {
                    // read bean.tag
                    beanTag = bean.getTag();
                }
        }
        // Example: after setBean the flags are 0x1 and 0x1 & 0x3 = 0x1, so the text updates; 0x1 &
        // 0x2 = 0, so the shape below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, beanTag);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Unlike the award tag, this shape passes a fill color string as its first styling
            // argument and no border values.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView0, 5, "#FDE0E7", null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
