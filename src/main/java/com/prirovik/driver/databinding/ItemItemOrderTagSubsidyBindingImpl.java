/*
 * Shows an OrderTagBean's tag in a TextView inside a LinearLayout root that carries a fixed shape
 * style. setBean and invalidateAll mark bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later claims and clears the bits: the text is updated whenever 0x1 (bean
 * changed) or 0x2 (full refresh) is set, and the root's shape only on 0x2.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemItemOrderTagSubsidyBindingImpl extends ItemItemOrderTagSubsidyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public ItemItemOrderTagSubsidyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views, the root and its text view, so the bindings array has size 2, with no
        // include or id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemItemOrderTagSubsidyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both bound views lose their inflation tags before setRootTag registers the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass styles the root and sets the text, which is null if no bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 still updates the text, because the text mask 0x3 includes
                // 0x2.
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
        // Only id 1 maps to the bean; any other id returns false, and a non-OrderTagBean value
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
            // A bean change marks only 0x1, so the next pass refreshes the text without touching
            // the root's shape.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes inside the bean appear only after setBean
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one synchronized step means bits set during the
            // pass are kept for the next run.
            mDirtyFlags = 0;
        }
        java.lang.String beanTag = null;
        com.prirovik.driver.bean.OrderTagBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanTag null, so the text view is given null text.
                if (bean != null) {
                    // read bean.tag
                    beanTag = bean.getTag();
                }
        }
        // Example: the first pass has flags 0x2, which runs this block and also the text block
        // below; a later setBean (0x1) runs only the text block.
        if ((dirtyFlags & 0x2L) != 0) {

            // The shape arguments are fixed literals applied to the LinearLayout root, not to the
            // text view.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView0, 5, null, 1, "#FF6A00", null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
