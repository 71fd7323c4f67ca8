/*
 * Writes one bank-card row from a BankCardBean and keeps it in step with the bean's observable see
 * flag. setBean, invalidateAll and a change to see each set a different bit in mDirtyFlags.
 * executeBindings takes and clears the mask, then updates only the views that those bits affect.
 * Each pass re-registers local field 0 on the current bean's see, so the listener follows the bean
 * when a row is reused and is dropped when the bean or its see is null.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.driver.R;

/**
 * One bank card: bank name (slot 1) and, in slot 2, the full number while bean.see is set or the
 * masked bean.desc otherwise; ivSee (3) is selected while the number shows. bean.see is observed
 * (local field 0), so onSeeClick() updates the row without a new bean. Flags: 0x1 see, 0x2 bean,
 * 0x4 full invalidate.
 */
public class ItemBankCardBindingImpl extends ItemBankCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only ivMore is found by id, in slot 4, because no expression binds it; the other slots
        // come from binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMore, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 rl, 1 bank name, 2 number line, 3 ivSee, 4 ivMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which reserves index 0 for bean.see.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ivSee.setTag(null);
        this.rl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks in executeBindings (0x7 and 0x6), so a full
                // invalidate rewrites the bank name, the number line and the eye icon.
                mDirtyFlags = 0x4L;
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
            setBean((com.dalriza.common.bean.BankCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalriza.common.bean.BankCardBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 also falls inside both masks, because a new bean changes the name as well as the
            // number text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // bean.see toggled: the number line and the eye icon follow it
                if (fieldId == 0) { // BR._all
                    synchronized(this) {
                            // Setting only 0x1 lets the next pass skip the bank name, since 0x1 &
                            // 0x6 is 0.
                            mDirtyFlags |= 0x1L;
                    }
                    // Returning true tells the runtime that a rebind is needed.
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBankname = null;
        java.lang.String beanNumber = null;
        java.lang.String beanDesc = null;
        androidx.databinding.ObservableBoolean beanSee = null;
        boolean beanSeeGet = false;
        java.lang.String beanSeeNumberDesc = null;
        com.dalriza.common.bean.BankCardBean bean = mBean;

        if ((dirtyFlags & 0x7L) != 0) {
                // Example: after see toggles, the mask is 0x1, so this test (0x1 & 0x6 = 0) fails
                // and bankname is not even read; after setBean the mask is 0x2 and the name is
                // read.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (bean != null) {
                            // read bean.bankname
                            beanBankname = bean.getBankname();
                        }
                }
                if (bean != null) {
                    // read bean.see, bean.number, bean.desc
                    beanSee = bean.getSee();
                    beanNumber = bean.getNumber();
                    beanDesc = bean.getDesc();
                }
                // Registering before the read means later set() calls on this ObservableBoolean
                // come back through onFieldChange; passing null drops the listener left on the
                // previous bean's flag.
                updateRegistration(0, beanSee);
                // With no bean, or no see object, beanSeeGet stays false, so the masked desc shows
                // and the eye icon is not selected.
                if (beanSee != null) {
                    // read bean.see.get()
                    beanSeeGet = beanSee.get();
                }
                // read bean.see.get() ? bean.number : bean.desc
                beanSeeNumberDesc = beanSeeGet ? beanNumber : beanDesc;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanBankname);
        }
        // Example: see true, number "12345678" and desc "****5678" put "12345678" in slot 2 and
        // select ivSee; after see.set(false) only this block runs, and slot 2 goes back to
        // "****5678".
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanSeeNumberDesc);
            // android:selected="@{bean.see}": the eye icon is a selector (open when selected)
            this.ivSee.setSelected(beanSeeGet);
        }
    }
}
