/*
 * Renders one order tag in the older style: the root TextView carries bean.tag and a fixed fill
 * applied by ShapeBindingAdapterKt.setShape. A bean change raises flag 0x1 and a full invalidate
 * raises 0x2. executeBindings rewrites the text for either flag and reapplies the shape only for
 * 0x2. All flag reads and writes happen under the binding's own lock, so a setter on another
 * thread cannot be lost between the copy and the clear.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes bean.tag into the root TextView on a plain grey tag background (older tag style).
 */
public class ItemOrderTagOldBindingImpl extends ItemOrderTagOldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderTagOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root TextView is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemOrderTagOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the view field and root tag are in place, so the first pass has
        // everything it touches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // OR keeps a pending 0x2, so a full invalidate still reapplies the shape.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTag = null;
        com.prirovik.driver.bean.OrderTagBean bean = mBean;

        // Example: right after construction, dirtyFlags is 0x2 and there is no bean, so the text
        // is set to null and the shape is applied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.tag
                    beanTag = bean.getTag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, beanTag);
        }
        // The shape depends on nothing bound, so bean updates alone skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView0, 5, "#F3F4F5", null, null, null, null, null, null, null);
        }
    }
}
