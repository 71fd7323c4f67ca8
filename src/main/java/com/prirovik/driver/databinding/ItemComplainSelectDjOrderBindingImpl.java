/*
 * Binds one order row from a nullable order bean: a business type badge, the waybill status, a
 * price line, the pickup time, origin and destination. setBean and invalidateAll record bits 0x1
 * (new bean) and 0x2 (full refresh) under the object's lock and request a rebind. executeBindings
 * snapshots and clears those bits and rereads the bean when either is set. It redraws the constant
 * rounded shapes of the route blocks and markers only on a full refresh. The badge shape is
 * rebuilt for each bean because its colour comes from the bean.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemComplainSelectDjOrderBindingImpl extends ItemComplainSelectDjOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change mask, replaced with 0x2 by the constructor's invalidateAll before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemComplainSelectDjOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen binding slots, 0 to 13: six go to the base class's named views and the other
        // eight to this class's own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemComplainSelectDjOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views in a fixed order, so each slot index here must stay
        // paired with the right parameter, or a cast fails or the wrong view gets bound.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            );
        // The base-class views have their tags cleared here as well, since the base constructor
        // only stores them.
        this.ll.setTag(null);
        this.llEnd.setTag(null);
        this.llStart.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTime.setTag(null);
        this.vEnd.setTag(null);
        this.vStart.setTag(null);
        // Scheduled only once every field is assigned, since executeBindings writes to all of
        // them.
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
            setBean((com.prirovik.driver.driving.bean.DjOrderBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.prirovik.driver.driving.bean.DjOrderBean Bean) {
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
        // Copying and clearing under the lock keeps a setBean that arrives mid-pass from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanWaybillStatusName = null;
        com.prirovik.driver.driving.bean.DjOrderBean bean = mBean;
        int beanWaybillStatusUnboxed = 0;
        java.lang.String stringBeanShowPrice = null;
        java.lang.String beanBizTypeColor = null;
        java.lang.Integer beanWaybillStatus = null;
        java.lang.String beanOrigin = null;
        double beanShowPrice = 0.0;
        boolean beanDestinationTextUtilsIsEmpty = false;
        java.lang.String beanDestination = null;
        boolean beanWaybillStatusNot70 = false;
        boolean mboundView4Visible = false;
        java.lang.String beanWaybillStatusColor = null;
        java.lang.String beanBizTypeName = null;
        java.lang.String beanPickCarTime = null;

        // The price text is the double's default string form plus the suffix, so 12.5 becomes
        // 12.5元 and a price of 30 becomes 30.0元.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves every text null and the price 0.0, giving 0.0元. safeUnbox
                // then turns the null waybill status into 0.
                if (bean != null) {
                    // read bean.waybillStatusName
                    beanWaybillStatusName = bean.getWaybillStatusName();
                    // read bean.bizTypeColor
                    beanBizTypeColor = bean.getBizTypeColor();
                    // read bean.waybillStatus
                    beanWaybillStatus = bean.getWaybillStatus();
                    // read bean.origin
                    beanOrigin = bean.getOrigin();
                    // read bean.showPrice
                    beanShowPrice = bean.getShowPrice();
                    // read bean.destination
                    beanDestination = bean.getDestination();
                    // read bean.bizTypeName
                    beanBizTypeName = bean.getBizTypeName();
                    // read bean.waybillStatusColor
                    beanWaybillStatusColor = bean.getWaybillStatusColor();
                    // read bean.pickCarTime
                    beanPickCarTime = bean.getPickCarTime();
                }

                // read bean.waybillStatus
                beanWaybillStatusUnboxed = ViewDataBinding.safeUnbox(beanWaybillStatus);
                // read bean.showPrice + "元"
                stringBeanShowPrice = beanShowPrice + "元";
                // read TextUtils.isEmpty(bean.destination)
                beanDestinationTextUtilsIsEmpty = android.text.TextUtils.isEmpty(beanDestination);
                // read waybillStatus != 70
                beanWaybillStatusNot70 = (beanWaybillStatusUnboxed != 70);
                // Bit 0x8 marks a status other than 70 and bit 0x4 marks 70. These bits live only
                // in the local copy and feed the visibility test below. Example: status 60 sets
                // 0x8 but fails the != 60 test, 70 sets 0x4 and yields false, and 50 or a missing
                // status (0) shows the view.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanWaybillStatusNot70) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // shown unless the waybill status is 60 or 70
        mboundView4Visible = ((dirtyFlags & 0x3L) != 0 && beanWaybillStatusNot70) ? ((dirtyFlags & 0x8L) != 0 && beanWaybillStatusUnboxed != 60) : (false);
        // The corner radii and colours here are constants, so these shapes are drawn on a full
        // refresh only.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.llEnd, 5, "#F9FAFB", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.llStart, 5, "#F9FAFB", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView13, 1.5, "#F9FAFB", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.vEnd, 5, "#FD6023", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.vStart, 5, "#006EFF", null, null, null, null, null, null, null);
        }
        // These writes use values computed above and run when either bit is set.
        // mboundView4Visible is applied only here, so its value is ignored when neither bit is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanBizTypeName);
            // The badge background colour comes from the bean, so unlike the constant shapes it is
            // redrawn for every new bean.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView1, 5, beanBizTypeColor, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanDestination);
            com.dalriza.common.binding.adapter.TextViewAdapterKt.setTextColor(this.mboundView2, beanWaybillStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanWaybillStatusName);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView4, mboundView4Visible, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringBeanShowPrice);
            // mboundView5 gets the destination string as its visibility argument, while
            // mboundView6 gets the boolean that is true for a null or empty destination.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView5, beanDestination, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView6, beanDestinationTextUtilsIsEmpty, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanPickCarTime);
        }
    }
}
