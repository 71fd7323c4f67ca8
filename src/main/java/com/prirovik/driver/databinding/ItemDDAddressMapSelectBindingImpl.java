/*
 * Binds one address-choice row to a LocationNewBean: its title and snippet go to two text views,
 * and the bean's ObservableBoolean checked drives an image's visibility. executeBindings registers
 * that observable as local field 0, and when it changes onFieldChange sets bit 0x1 so that only
 * the image is refreshed. setBean sets 0x2, which refreshes all three views, and invalidateAll
 * sets 0x4, which falls inside both masks and refreshes everything.
 */
package com.prirovik.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDDAddressMapSelectBindingImpl extends ItemDDAddressMapSelectBinding {

    /**
     * Null because no included layouts or id-only views exist; the four views are found through
     * their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Four slots: the root LinearLayout at 0, then the two text views and the image at 1 to 3.
     */
    public ItemDDAddressMapSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDDAddressMapSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single watched-observable slot, used for
        // bean.checked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ll.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x6 and the 0x7 masks, so a full invalidation rewrites
                // every view.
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
            setBean((com.dalriza.common.bean.LocationNewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reloads title, snippet and checked; the image is also covered because 0x2 falls in
     * the 0x7 mask.
     */
    public void setBean(@Nullable com.dalriza.common.bean.LocationNewBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, bean.checked, is the only observable this binding registers; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanChecked(androidx.databinding.ObservableBoolean BeanChecked, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change that an ObservableBoolean reports when it is
            // set; returning true makes the base class schedule a rebind, and any other id is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked snapshot-and-clear keeps a checked flip that lands during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSnippet = null;
        com.dalriza.common.bean.LocationNewBean bean = mBean;
        androidx.databinding.ObservableBoolean beanChecked = null;
        java.lang.String beanTitle = null;
        boolean beanCheckedGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Title and snippet are reread only for bits 0x2 or 0x4, so a pass caused by bit 0x1
            // alone skips them and the write block below.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (bean != null) {
                        // read bean.snippet
                        beanSnippet = bean.getSnippet();
                        // read bean.title
                        beanTitle = bean.getTitle();
                    }
            }

                    // checked is reread on every pass so that a newly set bean's observable
                    // replaces the old one.
                    if (bean != null) {
                        // read bean.checked
                        beanChecked = bean.getChecked();
                    }

                    // updateRegistration moves the listener to the current observable, and with
                    // null it drops the old one, so flips on a replaced bean's flag no longer
                    // reach this row.
                    updateRegistration(0, beanChecked);


                // A null bean or a null checked leaves the flag false.
                if (beanChecked != null) {
                    // read bean.checked.get()
                    beanCheckedGet = beanChecked.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanSnippet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, so a checked flip (0x1 only) updates just this image.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView3, beanCheckedGet, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.checked
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
