/*
 * Binds one complaint list row. A nullable complaint bean is copied into a creation time, an order
 * type, a status label and icon, a route, complained-customer and reason texts, and a reply line.
 * setBean and invalidateAll record what changed in a bit mask and ask for a rebind.
 * executeBindings later takes and clears that mask under the object's lock, then writes only the
 * views that the set bits require. Bit 0x1 means the bean was replaced and bit 0x2 means a full
 * refresh, and only a full refresh draws the fixed background shape on the order-type text.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemComplainDJBindingImpl extends ItemComplainDJBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change mask, guarded by synchronized(this). It starts as all ones, but the
     * constructor's invalidateAll call resets it to 0x2 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings collects the tagged views of the inflated layout into ten slots, 0 through 9,
     * which the private constructor then casts by position.
     */
    public ItemComplainDJBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemComplainDJBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 5 to 9 go to the superclass's named view fields. Each slot index must stay
        // paired with the matching superclass constructor parameter, or a cast fails or the wrong
        // view gets bound.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Each bound view's tag is cleared once the view has been captured in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rl.setTag(null);
        this.tvComplainedDriver.setTag(null);
        this.tvFrom.setTag(null);
        this.tvResult.setTag(null);
        this.tvTo.setTag(null);
        this.tvTypeName.setTag(null);
        // This comes after every view field is set, because invalidateAll schedules
        // executeBindings, which writes to all of them.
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
            setBean((com.prirovik.driver.bean.DJComplainBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.prirovik.driver.bean.DJComplainBean Bean) {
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
        // Copying and clearing the mask in one locked step means a setBean that arrives while
        // views are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirovik.driver.bean.DJComplainBean bean = mBean;
        int beanStatus = 0;
        boolean beanStatusEquals2 = false;
        boolean beanStatusEquals4 = false;
        boolean beanStatusNot4 = false;
        boolean mboundView1Visible = false;
        boolean mboundView4Visible = false;
        java.lang.String beanReplyContent = null;
        java.lang.String beanOrigin = null;
        java.lang.String beanTypeName = null;
        java.lang.String beanOrderTypeName = null;
        java.lang.String beanStatusColor = null;
        java.lang.String beanDestination = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanStatusName = null;
        java.lang.String beanComplainedCustomerDesc = null;
        java.lang.String typeNameText = null;
        java.lang.String complainedCustomerText = null;

        // With a null bean every read is skipped, so status stays 0 and the texts stay null. Java
        // concatenation then appends the string null to both prefixed texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.replyContent
                    beanReplyContent = bean.getReplyContent();
                    // read bean.origin
                    beanOrigin = bean.getOrigin();
                    // read bean.typeName
                    beanTypeName = bean.getTypeName();
                    // read bean.orderTypeName
                    beanOrderTypeName = bean.getOrderTypeName();
                    // read bean.statusColor
                    beanStatusColor = bean.getStatusColor();
                    // read bean.destination
                    beanDestination = bean.getDestination();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.statusName
                    beanStatusName = bean.getStatusName();
                    // read bean.complainedCustomerDesc
                    beanComplainedCustomerDesc = bean.getComplainedCustomerDesc();
                }

                // read "投诉原因：" + bean.typeName
                typeNameText = "投诉原因：" + beanTypeName;
                // read bean.status == 2
                beanStatusEquals2 = (beanStatus == 2);
                // read "投诉客户："+ bean.complainedCustomerDesc
                complainedCustomerText = "投诉客户：" + beanComplainedCustomerDesc;
            // Bits above 0x3 exist only in this local copy and record which branch the status
            // takes: 0x8 and 0x10 for status 2, and 0x4 and 0x20 for anything else. As a result,
            // the status-4 tests below run only when status is not 2.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanStatusEquals2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                if(!beanStatusEquals2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: status 4 sets 0x4 and 0x20, giving equals4 true and not4 false, so the icon
        // shows and the status label hides. Status 3 gives the reverse.
        if ((dirtyFlags & 0x4L) != 0) {
            beanStatusEquals4 = (beanStatus == 4);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            beanStatusNot4 = !(beanStatus == 4);
        }
        // When status is 2 both status-4 flags stay false, and the ternaries handle that branch by
        // returning fixed values.
        if ((dirtyFlags & 0x3L) != 0) {
            // the icon shows for status 2 or 4, the status label for every other status
            mboundView4Visible = (!beanStatusEquals2) ? (beanStatusNot4) : (false);
            mboundView1Visible = (beanStatusEquals2) ? (true) : (beanStatusEquals4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every write below reuses values computed above, so it runs both for a replaced bean
            // and for a full refresh.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView1, mboundView1Visible, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanOrderTypeName);
            com.dalriza.common.binding.adapter.TextViewAdapterKt.setTextColor(this.mboundView4, beanStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanStatusName);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView4, mboundView4Visible, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplainedDriver, complainedCustomerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, beanOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, beanReplyContent);
            // The reply text itself, not a boolean, is passed as the visibility argument of the
            // shared setVisible adapter.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.tvResult, beanReplyContent, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, beanDestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, typeNameText);
        }
        // The order-type background is constant, so it is drawn only when bit 0x2 is set and not
        // for each new bean.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView3, 8.5, "#E0EBFE", null, null, null, null, null, null, null);
        }
    }
}
