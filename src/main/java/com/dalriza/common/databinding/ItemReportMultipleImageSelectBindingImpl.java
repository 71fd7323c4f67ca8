/*
 * Binds one cell of the image picker grid by turning the bean's key into the state of iv and
 * ivDelete. The constructor resolves all three views, clears their tags, records itself on the
 * root and invalidates. setBean and invalidateAll each set their own dirty bit and request a
 * rebind. executeBindings later takes the bits under the lock and, if either is set, recomputes
 * the icon and the visibility from the current bean.
 */
package com.dalriza.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Root RelativeLayout rl (tag layout/item_report_multiple_image_select_0), iv (tag binding_1) and ivDelete (tag binding_2). The "add" cell (empty key) shows ic_image_add and hides ivDelete; an image cell clears iv for the holder to load into.
 */
public class ItemReportMultipleImageSelectBindingImpl extends ItemReportMultipleImageSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because every view is found by its tag rather than by its id.
        sViewsWithIds = null;
    }
    // views

    public ItemReportMultipleImageSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views: rl at index 0, iv at 1 and ivDelete at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReportMultipleImageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.iv.setTag(null);
        this.ivDelete.setTag(null);
        this.rl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but executeBindings tests the mask 0x3, so this alone recomputes
                // both views.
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
            // Id 1 is the bean variable; a value of any other type fails the cast.
            setBean((com.dalriza.common.bean.KeyValueBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalriza.common.bean.KeyValueBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so flags of 0x2 become 0x3 instead of losing the full
            // rebind.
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
        // These defaults matter only when no bit is set, and then the views are left untouched.
        // For example, key "photo1" gives beanKeyEmpty false, a null icon and VISIBLE. Key "" or a
        // null bean gives true, ic_image_add and GONE.
        boolean beanKeyEmpty = false;
        android.graphics.drawable.Drawable beanKeyEmptyIvAndroidDrawableIcImageAdd = null;
        int beanKeyEmptyViewGONEViewVISIBLE = 0;
        java.lang.String beanKey = null;
        com.dalriza.common.bean.KeyValueBean bean = mBean;

        // 0x3 covers both the bean bit and the invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.key
                    beanKey = bean.getKey();
                }
                // read bean.key.empty; a null bean counts as the "add" cell
                beanKeyEmpty = beanKey == null || beanKey.isEmpty();
                // read bean.key.empty ? @drawable/ic_image_add : null
                beanKeyEmptyIvAndroidDrawableIcImageAdd = ((beanKeyEmpty) ? (getDrawableFromResource(iv, com.dalriza.common.R.drawable.ic_image_add)) : (null));
                // read bean.key.empty ? View.GONE : View.VISIBLE
                beanKeyEmptyViewGONEViewVISIBLE = ((beanKeyEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv, beanKeyEmptyIvAndroidDrawableIcImageAdd);
            // GONE rather than INVISIBLE, so on the add cell the delete icon takes no space.
            this.ivDelete.setVisibility(beanKeyEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
