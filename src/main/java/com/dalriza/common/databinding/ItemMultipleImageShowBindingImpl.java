/*
 * Binds the image cell: the constructor resolves rl as the root and iv by its id, then
 * invalidates. setBean stores the url, sets the bean dirty bit, notifies observers of property 1
 * and asks for a rebind, and setVariable routes id 1 to setBean. executeBindings only clears the
 * flags, because no view takes anything from bean.
 */
package com.dalriza.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Root RelativeLayout rl with ImageView iv. bean is read by the holder only, so no view depends on it.
 */
public class ItemMultipleImageShowBindingImpl extends ItemMultipleImageShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv has no binding tag, so it is matched by id and stored at index 1 of the bindings
        // array.
        sViewsWithIds.put(com.dalriza.common.R.id.iv, 1);
    }
    // views

    public ItemMultipleImageShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views: rl at index 0 and iv at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMultipleImageShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears rl's tag, after which the root is tagged with this binding.
        this.rl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. It is kept apart from 0x1, which setBean sets.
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
            // A variable that is not a String fails this cast with ClassCastException.
            setBean((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable java.lang.String Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps an earlier invalidation bit, so flags of 0x2 become 0x3 and the pending
            // full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 as setVariable, so observers of the bean property hear of the change.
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
            // Both bits are cleared without reading bean, since no view expression uses it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
