/*
 * Fills one order row from a DjOrderBean. setBean stores the bean, sets dirty bit 0x1 and asks for
 * a rebind. executeBindings later copies the bean's type, status, amount and two addresses into
 * text views, and colors the type and status labels with color strings taken from the bean. Bit
 * 0x2 is set only by invalidateAll, and it alone applies the fixed background shapes. Flags are
 * read, set and cleared under this object's lock, so a bit that a setter sets after the snapshot
 * survives for the next pass.
 */
package com.prirovik.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovik.driver.driving.bean.DjOrderBean;

public class ItemComplainSelectOrderBindingImpl extends ItemComplainSelectOrderBinding  {

    /**
     * Both stay null: there are no included layouts and no views found by id alone, so every view
     * reaches the bindings array through its tag.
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
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings scans the inflated tree into 11 slots, indexes 0 to 10, which the private
     * constructor casts to their view types.
     */
    public ItemComplainSelectOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is not parameter order: llEnd is slot 8, llStart 5, vEnd 7 and vStart 4, so
     * renumbered tags must change these indexes together. A local field count of 0 means no
     * observable is watched.
     */
    private ItemComplainSelectOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.llEnd.setTag(null);
        this.llStart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.vEnd.setTag(null);
        this.vStart.setTag(null);
        setRootTag(root);
        // This queues the first pass, which applies the fixed shapes; without it they stay unset
        // until invalidateAll is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, yet (0x2 & 0x3) is nonzero, so the next
                // pass still reloads the bean views along with the fixed shapes.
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
        // Id 1 is the only id accepted; any other id returns false so the caller knows the value
        // was not taken, and a non-DjOrderBean value for id 1 throws ClassCastException.
        if (1 == variableId) {
            setBean((DjOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null bean is allowed: every text value stays null and the amount reads "0.0".
     */
    public void setBean(@Nullable DjOrderBean Bean) {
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
        // The flags are copied and cleared in one locked step, so a setBean racing this pass sets
        // a fresh bit and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double beanOrderAmount = 0.0;
        java.lang.String beanWaybillStatusName = null;
        java.lang.String beanBizTypeColor = null;
        java.lang.String beanWaybillStatusColor = null;
        java.lang.String beanDestinationAddress = null;
        java.lang.String beanOriginAddress = null;
        java.lang.String beanBizTypeName = null;
        java.lang.String beanOrderAmountJavaLangString = null;
        com.prirovik.driver.driving.bean.DjOrderBean bean = mBean;

        // Mask 0x3 covers both the bean bit and the full-invalidation bit, so either one reloads
        // all bean values.
        if ((dirtyFlags & 0x3L) != 0) {

                // The amount string is built after this null check, so a null bean still yields
                // "0.0", and an amount of 12.5 yields "12.5" by plain double-to-string
                // concatenation.
                if (bean != null) {
                    // read bean.waybillStatusName
                    beanWaybillStatusName = bean.getWaybillStatusName();
                    // read bean.bizTypeColor
                    beanBizTypeColor = bean.getBizTypeColor();
                    // read bean.orderAmount
                    beanOrderAmount = bean.getOrderAmount();
                    // read bean.originAddress
                    beanOriginAddress = bean.getOriginAddress();
                    // read bean.bizTypeName
                    beanBizTypeName = bean.getBizTypeName();
                    // read bean.waybillStatusColor
                    beanWaybillStatusColor = bean.getWaybillStatusColor();
                    // read bean.destinationAddress
                    beanDestinationAddress = bean.getDestinationAddress();
                }


                // read (bean.orderAmount)
                beanOrderAmountJavaLangString = "" + beanOrderAmount;
        }
        // Only bit 0x2 reaches this block, so setBean alone never reapplies these fixed shapes,
        // which take no bean value.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.llEnd, 5
                , "#F9FAFB", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.llStart, 5
                , "#F9FAFB", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView10, 1.5
                , "#F9FAFB", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.vEnd, 5
                , "#FD6023", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.vStart, 5
                , "#006EFF", null, null, null, null, null, null, null);
        }
        // Uses the same 0x3 mask as the read block, so the values read above are exactly the ones
        // written here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanBizTypeName);
            // The type label's shape gets its color from the bean, while mboundView2 below takes
            // its text color from the separate status color string.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView1, 5
                , beanBizTypeColor, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanWaybillStatusName);
            com.dalriza.common.binding.adapter.TextViewAdapterKt.setTextColor(this.mboundView2, beanWaybillStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanOrderAmountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanOriginAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanDestinationAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
