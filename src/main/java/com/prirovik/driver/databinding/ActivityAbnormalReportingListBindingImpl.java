/*
 * Binds the abnormal-report list screen to its view model: the RecyclerView gets a shared adapter
 * built from viewModel.viewHolders, and the submit text view calls viewModel.onAdd. Two dirty bits
 * drive updates, 0x1 for a new view model and 0x2 for full invalidation; executeBindings takes and
 * clears them under lock and redraws only what they cover. With no observable fields, the list is
 * read only when one of those bits is set, so a changed list reference in the view model shows
 * only after setViewModel or invalidateAll runs again.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovik.driver.R;

import java.util.List;

public class ActivityAbnormalReportingListBindingImpl extends ActivityAbnormalReportingListBinding implements com.prirovik.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // titleBar and srl have no binding expressions and take slots 3 and 4; slots 0–2 are the
        // root, list and submit view.
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.srl, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback40;

    public ActivityAbnormalReportingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAbnormalReportingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no LiveData is observed and onFieldChange is never needed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.prirovik.driver.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind, which attaches the click listener and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is non-zero, so the adapter branch also runs on a full invalidation.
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
        // The only variable id handled, the same one notified by setViewModel; other ids return
        // false.
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.driving.abnormal.AbnormalReportingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.driver.driving.abnormal.AbnormalReportingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reloads the list but does not reattach the click listener, which reads
            // mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together keeps changes made during the bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirovik.driver.driving.abnormal.AbnormalReportingListViewModel viewModel = mViewModel;
        List viewModelViewHolders = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the list null, and that null is still passed to the
                // adapter setter.
                if (viewModel != null) {
                    // read viewModel.viewHolders
                    viewModelViewHolders = viewModel.getViewHolders();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rv, viewModelViewHolders);
        }
        // Only a full invalidation attaches the listener; it is not reset when the view model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSubmit.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirovik.driver.driving.abnormal.AbnormalReportingListViewModel viewModel = mViewModel;



        // Only one callback exists, so sourceId is not checked; with a null view model the click
        // does nothing.
        if (viewModel != null) {


            viewModel.onAdd();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
