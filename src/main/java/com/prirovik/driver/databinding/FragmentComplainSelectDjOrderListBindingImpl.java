/*
 * Connects a ComplainSelectDjOrderListViewModel to its list layout. The constructor maps the three
 * views and calls invalidateAll, which marks everything dirty and schedules a rebind. setViewModel
 * stores the model, sets bit 0x1 and asks for another rebind. executeBindings then takes and
 * clears the flag word under the lock, reads the model's view holders and passes them with rv to
 * setCommonAdapter. mDirtyFlags is the only state shared between the setter and the binding pass,
 * so every access to it is synchronized on this.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.driver.R;

/**
 * Binds rv to viewModel.viewHolders (slots: 0 root, 1 rv, 2 srl).
 */
public class FragmentComplainSelectDjOrderListBindingImpl extends FragmentComplainSelectDjOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only srl is looked up by id. rv is left out because it carries a binding expression and
        // is found through its tag; the root is always slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentComplainSelectDjOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array: 0 the root LinearLayout, 1 the
        // RecyclerView, 2 the SmartRefreshLayout. The casts below throw if the layout's view types
        // change.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentComplainSelectDjOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed while mapping, so they are cleared here on the root and
        // on rv.
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings sets the adapter even before any
        // model is set, passing a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x2 already falls under the 0x3 mask that
                // every expression checks.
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
        // 7 is the id this class routes to setViewModel. Any other id returns false, and a value
        // of the wrong type makes the cast throw ClassCastException.
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.pages.complain.select.order.fragment.ComplainSelectDjOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.driver.pages.complain.select.order.fragment.ComplainSelectDjOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. If the constructor's 0x2 is still pending, the
            // word becomes 0x3 and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Taking the flags and zeroing them under the lock means a setViewModel during this
            // pass sets a fresh bit and a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.List viewModelViewHolders = null;
        com.prirovik.driver.pages.complain.select.order.fragment.ComplainSelectDjOrderListViewModel viewModel = mViewModel;

        // Example: flags of 0x1, 0x2 or 0x3 all pass this test. A null viewModel leaves
        // viewModelViewHolders null, and that null still reaches setCommonAdapter below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewHolders
                    viewModelViewHolders = viewModel.getViewHolders();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // app:adapter="@{viewModel.viewHolders}"
            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rv, viewModelViewHolders);
        }
    }
}
