/*
 * Binds one status tip in the complaint details: the tip's title, message and time go into three
 * text views inside a rounded background. setBean and invalidateAll set bits in a lock-guarded
 * mask and request a rebind. executeBindings snapshots and clears the mask and rereads the bean
 * when either bit is set, but draws the constant background only on a full refresh (bit 0x2). The
 * message colour depends on whether the title is an empty string.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemComplainDetailsStatusBindingImpl extends ItemComplainDetailsStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Change mask: 0x1 means a new bean and 0x2 a full refresh. The constructor's invalidateAll
     * replaces this initial value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemComplainDetailsStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots, 0 to 3, all kept in this class's own fields, since the base class
        // declares no views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemComplainDetailsStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Called only after all four fields are assigned, because the rebind requested by
        // invalidateAll writes to each of them.
        setRootTag(root);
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
        // 1 is the id of the "bean" variable
        if (1 == variableId) {
            setBean((com.prirovik.driver.pages.complain.details.ComplainDetailsStatusTipBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.prirovik.driver.pages.complain.details.ComplainDetailsStatusTipBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
        // Taking and clearing the mask under the lock means a bean set during this pass leaves its
        // own bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanMessage = null;
        java.lang.String beanTitle = null;
        com.prirovik.driver.pages.complain.details.ComplainDetailsStatusTipBean bean = mBean;
        boolean beanTitleIsEmpty = false;
        java.lang.String messageColor = null;
        java.lang.String beanTime = null;

        // A null bean leaves title, time and message null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.message
                    beanMessage = bean.getMessage();
                }

                // read bean.title.isEmpty(), false for a missing title
                if (beanTitle != null) {
                    beanTitleIsEmpty = beanTitle.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanTitleIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // the message is darker when there is no title above it
                messageColor = beanTitleIsEmpty ? "#333333" : "#8A8A8A";
        }
        // The background radius and colour are constants, so they are drawn on a full refresh only
        // and not again for each bean.
        if ((dirtyFlags & 0x2L) != 0) {

                com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView0, 10, "#F9FAFB", null, null, null, null, null, null, null);
        }
        // Example: a title of "" makes the message #333333, while a null or non-empty title makes
        // it #8A8A8A.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            // Each text view gets its own string, not a computed boolean, as the visibility
            // argument of the shared setVisible adapter.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView1, beanTitle, null, null);
            com.dalriza.common.binding.adapter.TextViewAdapterKt.setTextColor(this.mboundView2, messageColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanMessage);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView2, beanMessage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTime);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView3, beanTime, null, null);
        }
    }
}
