/*
 * Fills one withdrawal row from a WithdrawRecordBean: the root LinearLayout holds four TextViews
 * that mapBindings places at slots 1 to 4. setBean stores the bean, raises flag 0x1 and requests a
 * rebind, while invalidateAll raises 0x2. executeBindings copies and clears the flags under the
 * lock, reads all four bean values together and writes them into their views in one step. The slot
 * order differs from the getter order, so the pairing in executeBindings is the one that counts.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One withdrawal: amount (slot 1), state (2), card (3) and time (4) from the bean.
 */
public class ItemWithdrawRecordBindingImpl extends ItemWithdrawRecordBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four bound TextViews. No ids or includes are needed, so
        // both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It falls inside the 0x3 mask, so all four texts are
                // rewritten.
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
            setBean((com.dalriza.common.bean.WithdrawRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalriza.common.bean.WithdrawRecordBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any pending 0x2 instead of overwriting it.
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
        // Copying and then zeroing under the lock means that a setBean arriving mid-pass sets 0x1
        // again and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAmount = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanBankCardDesc = null;
        java.lang.String beanStatusName = null;
        com.dalriza.common.bean.WithdrawRecordBean bean = mBean;

        // Either flag triggers the same work: all four getters run together, so any bean change
        // refreshes every text.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all four strings stay null, and each view is cleared below.
                if (bean != null) {
                    // read bean.amount, bean.createTime, bean.bankCardDesc, bean.statusName
                    beanAmount = bean.getAmount();
                    beanCreateTime = bean.getCreateTime();
                    beanBankCardDesc = bean.getBankCardDesc();
                    beanStatusName = bean.getStatusName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanBankCardDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanCreateTime);
        }
    }
}
