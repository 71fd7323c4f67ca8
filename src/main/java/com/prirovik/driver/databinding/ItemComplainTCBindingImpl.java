/*
 * Fills one complaint card from a ComplaintBean. setBean stores the bean, sets dirty bit 0x1 and
 * schedules a rebind; executeBindings then reads the bean's fields, builds the display strings and
 * writes them, with visibility flags, to the twelve views held in the base class's public fields.
 * invalidateAll sets 0x2, but every read and write here is gated by the same 0x3 mask, so either
 * bit causes a full refresh. A reply status of 2 passes true to ivDeal's visibility adapter and
 * false to tvDealStatus's; any other status does the reverse.
 */
package com.prirovik.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovik.driver.bean.ComplaintBean;

public class ItemComplainTCBindingImpl extends ItemComplainTCBinding  {

    /**
     * Both are null because no included layouts or id-only views exist, so every view is located
     * through its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills 12 slots, indexes 0 to 11, and every slot becomes a public field of the
     * base class.
     */
    public ItemComplainTCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots do not follow parameter order: fl is slot 0, ivDeal 11, tvCreateTime 1, tvDealStatus 2
     * and so on, and each cast must match the view type carrying that tag.
     */
    private ItemComplainTCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.fl.setTag(null);
        this.ivDeal.setTag(null);
        this.tvComplainedDriver.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvDealStatus.setTag(null);
        this.tvDestination.setTag(null);
        this.tvDistance.setTag(null);
        this.tvFrom.setTag(null);
        this.tvOrigin.setTag(null);
        this.tvResult.setTag(null);
        this.tvTo.setTag(null);
        this.tvTypeName.setTag(null);
        setRootTag(root);
        // Queues the first pass so the card is filled even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough for a complete refresh, because it matches the 0x3
                // mask that gates every write below.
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
        // Only id 1 is taken, and it is cast to ComplaintBean; other ids return false and leave
        // the binding unchanged.
        if (1 == variableId) {
            setBean((ComplaintBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass reread every field, and notifyPropertyChanged(1) tells this
     * binding's listeners that the bean changed before the rebind is queued.
     */
    public void setBean(@Nullable ComplaintBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed under the lock so bits set by a concurrent setBean
        // are kept for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanReplyStatusNotEqual2 = false;
        boolean beanReplyStatusEqual2 = false;
        java.lang.String beanOrigin = null;
        java.lang.Integer beanComplainedCustomer = null;
        java.lang.String beanDestination = null;
        java.lang.String beanDistance = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanComplainedCustomerPhone = null;
        java.lang.String beanStatusColor = null;
        java.lang.String beanTypeName = null;
        com.prirovik.driver.bean.ComplaintBean bean = mBean;
        java.lang.String beanReplyContent = null;
        java.lang.String beanComplainedCustomerName = null;
        java.lang.String beanDestinationAddress = null;
        java.lang.String beanStatusName = null;
        java.lang.String beanOriginAddress = null;
        java.lang.Integer beanReplyStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every local stays null; safeUnbox then turns the null reply
                // status into 0, so the equals-2 flag is false and its negation true.
                if (bean != null) {
                    // read bean.reply_content
                    beanReplyContent = bean.getReplyContent();
                    // read bean.origin
                    beanOrigin = bean.getOrigin();
                    // read bean.complained_customer_phone
                    beanComplainedCustomerPhone = bean.getComplainedCustomerPhone();
                    // read bean.type_name
                    beanTypeName = bean.getTypeName();
                    // read bean.status_color
                    beanStatusColor = bean.getStatusColor();
                    // read bean.originAddress
                    beanOriginAddress = bean.getOriginAddress();
                    // read bean.destination
                    beanDestination = bean.getDestination();
                    // read bean.distance
                    beanDistance = bean.getDistance();
                    // read bean.complained_customer_name
                    beanComplainedCustomerName = bean.getComplainedCustomerName();
                    // read bean.create_time
                    beanCreateTime = bean.getCreateTime();
                    // read bean.status_name
                    beanStatusName = bean.getStatusName();
                    // read bean.complained_customer
                    beanComplainedCustomer = bean.getComplainedCustomer();
                    // read bean.replyStatus
                    beanReplyStatus = bean.getReplyStatus();
                    // read bean.destinationAddress
                    beanDestinationAddress = bean.getDestinationAddress();
                }


                // read ("投诉原因：") + (bean.type_name)
                beanTypeName = ("投诉原因：") + (beanTypeName);
                // read (bean.distance) + ("km")
                beanDistance = (beanDistance) + ("km");
                // read ("投诉客户：") + (bean.complained_customer_name)
                beanComplainedCustomerName = ("投诉客户：") + (beanComplainedCustomerName);
                // read (bean.replyStatus) == (2)
                beanReplyStatusEqual2 = (androidx.databinding.ViewDataBinding.safeUnbox(beanReplyStatus)) == (2);
                // read (bean.replyStatus) != (2)
                beanReplyStatusNotEqual2 = !beanReplyStatusEqual2;


                // read (bean.complained_customer_name) + (" ")
                beanComplainedCustomerName = (beanComplainedCustomerName) + (" ");
        }

        // All writes share one block because none of them is constant.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.ivDeal, beanReplyStatusEqual2, null, null);
            // Joins the prefixed name, one space and the phone: a name N and a phone P give prefix
            // + "N P".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplainedDriver, (beanComplainedCustomerName) + (beanComplainedCustomerPhone));
            // Visibility here is driven by the Integer complained_customer value itself, not by
            // the name or phone shown in the text.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.tvComplainedDriver, beanComplainedCustomer, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, beanCreateTime);
            com.dalriza.common.binding.adapter.TextViewAdapterKt.setTextColor(this.tvDealStatus, beanStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealStatus, beanStatusName);
            // This flag is the negation of the one given to ivDeal, so exactly one of the two
            // views gets true.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.tvDealStatus, beanReplyStatusNotEqual2, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, beanDestinationAddress);
            // The distance string gets "km" appended, so "3.2" becomes "3.2km".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, beanDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, beanOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrigin, beanOriginAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, beanReplyContent);
            // The reply content string serves as both the text and the visibility argument of
            // tvResult.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.tvResult, beanReplyContent, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, beanDestination);
            // The type name already carries its fixed label prefix from the read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, beanTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
