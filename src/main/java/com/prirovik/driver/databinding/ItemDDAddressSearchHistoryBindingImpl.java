/*
 * Renders one address row from a LocationNewBean. setBean and invalidateAll set a dirty bit and
 * request a rebind; executeBindings then reads the bean's snippet and distance, formats the
 * distance, and writes both texts. The bean is not observed, so edits to it show only after
 * another setBean call. tvTitle is mapped so the parent class can expose it, and nothing in this
 * class writes to it.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.driver.R;

/**
 * A searched or remembered address: address line (slot 1) and distance (tvDistance, slot 2) from
 * the bean. tvTitle (slot 3) is written by the holder, which highlights the keyword in it.
 */
public class ItemDDAddressSearchHistoryBindingImpl extends ItemDDAddressSearchHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitle has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDDAddressSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 ll, 1 address line, 2 tvDistance, 3 tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDDAddressSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags are cleared only on the views that expressions write; tvTitle is not among them.
        this.ll.setTag(null);
        this.tvDistance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it and the bean bit 0x1 both fall in mask 0x3,
                // so either one rewrites both texts.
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
            setBean((com.dalriza.common.bean.LocationNewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalriza.common.bean.LocationNewBean Bean) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSnippet = null;
        double beanDistance = 0.0;
        java.lang.String beanDistanceText = null;
        com.dalriza.common.bean.LocationNewBean bean = mBean;

        // Locale.CHINA fixes the decimal separator as '.', so the km text does not change with the
        // device locale.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no bean, both reads are skipped and distance stays 0.0.
                if (bean != null) {
                    // read bean.snippet, bean.distance
                    beanSnippet = bean.getSnippet();
                    beanDistance = bean.getDistance();
                }
                // distance in metres: "850m" below 1 km, else "2.4km"; nothing when unknown (0)
                beanDistanceText = beanDistance <= 0 ? "" : (beanDistance < 1000 ? ((int) beanDistance) + "m" : java.lang.String.format(java.util.Locale.CHINA, "%.1fkm", beanDistance / 1000));
        }
        // Worked values: 850.7 gives "850m" because the int cast drops the fraction, 999.9 gives
        // "999m", 1000 gives "1.0km" and 1234 gives "1.2km". A null bean leaves tvDistance empty
        // and the address line null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanSnippet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, beanDistanceText);
        }
    }
}
