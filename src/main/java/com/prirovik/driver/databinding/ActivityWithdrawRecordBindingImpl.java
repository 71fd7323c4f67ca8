/*
 * Binds the withdraw record screen to a WithdrawRecordViewModel by handing the view model's list
 * of view holders to the RecyclerView through RecyclerViewAdapterKt.setCommonAdapter. Nothing in
 * the view model is observed: the list is read only when setViewModel or invalidateAll marks the
 * binding dirty. executeBindings then clears the flags and pushes that single value.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.driver.R;

import java.util.List;

public class ActivityWithdrawRecordBindingImpl extends ActivityWithdrawRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar and srl have ids but no binding expression, so they are found by id and
        // placed at slots 2 and 3; rv comes from slot 1 and the root layout from slot 0, out of
        // four slots in total.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.srl, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityWithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: no LiveData or
        // observable is ever registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with the view model bit 0x1 it forms the
                // 0x3 mask in executeBindings, so either bit leads to viewHolders being read
                // again.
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
        // variable id of viewModel
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.pages.wallet.withdraw.record.WithdrawRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prirovik.driver.pages.wallet.withdraw.record.WithdrawRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x1, including with a null view model, is the only way besides
            // invalidateAll to get the list pushed again.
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
            mDirtyFlags = 0;
        }
        // viewHolders stays null when no view model is bound, and that null is still passed to
        // setCommonAdapter.
        List viewModelViewHolders = null;
        com.prirovik.driver.pages.wallet.withdraw.record.WithdrawRecordViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // getViewHolders is read here but not observed, so a different list in the view
                // model reaches the RecyclerView only after the next setViewModel or
                // invalidateAll.
                if (viewModel != null) {
                    // read viewModel.viewHolders
                    viewModelViewHolders = viewModel.getViewHolders();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rv, viewModelViewHolders);
        }
    }
}
