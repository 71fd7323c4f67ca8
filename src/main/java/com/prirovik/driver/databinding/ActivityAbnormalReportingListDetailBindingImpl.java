/*
 * Keeps the abnormal-report detail views in step with its view model through a bit mask of dirty
 * flags. Setting the view model, or a change in one of its three observed LiveData values, sets a
 * bit and requests a rebind. executeBindings then takes and clears the mask, reads only the values
 * tied to set bits, re-registers the LiveData observers, and pushes text, visibility and the list
 * adapter into the views. A single click listener on one layout row forwards taps to the view
 * model's onSubmit.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.driver.R;

public class ActivityAbnormalReportingListDetailBindingImpl extends ActivityAbnormalReportingListDetailBinding implements com.prirovik.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds gives id-only views the slots 9, 10 and 11 of the 12-slot array filled by
        // mapBindings; slots 0 to 8 hold views located by their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.v1, 10);
        sViewsWithIds.put(R.id.v2, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private views that get values but no public ids: 1 is the clickable row, 2 the pick time, 3
     * the distance, 6 the description, and 7 is shown only when the list is non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityAbnormalReportingListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the total number of slots, and it must match the highest index used below plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAbnormalReportingListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are passed because the list, distance and report-detail LiveData each
        // take one observer slot, numbered 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapBindings has used them to find the views, so the views no
        // longer carry layout tag strings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rv.setTag(null);
        this.tvFrom.setTag(null);
        this.tvTo.setTag(null);
        // Attaches this binding to the root view so that a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback10 = new com.prirovik.driver.generated.callback.OnClickListener(this, 1);
        // Calling this in the constructor replaces the all-ones initial mask with the single
        // invalidate-all bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every section mask in executeBindings
                // includes 0x10, so this bit alone forces a full pass.
                mDirtyFlags = 0x10L;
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
        // 7 is the same property id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false so callers know the variable does not belong to this layout.
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.driving.abnormal.detail.AbnormalReportingListDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.driver.driving.abnormal.detail.AbnormalReportingListDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used in updateLiveDataRegistration, and an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAbnormalReportingDetail((androidx.lifecycle.MutableLiveData<com.prirovik.driver.driving.abnormal.detail.AbnormalReportingDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> ViewModelList, int fieldId) {
        // A LiveData change arrives with field id 0. Any other id is ignored and returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbnormalReportingDetail(androidx.lifecycle.MutableLiveData<com.prirovik.driver.driving.abnormal.detail.AbnormalReportingDetail> ViewModelAbnormalReportingDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that comes in during this
            // pass sets its bit again and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAbnormalReportingDetailPickTime = null;
        com.prirovik.driver.driving.abnormal.detail.AbnormalReportingListDetailViewModel viewModel = mViewModel;
        boolean viewModelListSizeGt0 = false;
        androidx.lifecycle.MutableLiveData<com.prirovik.driver.driving.abnormal.detail.AbnormalReportingDetail> viewModelAbnormalReportingDetail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistance = null;
        java.lang.String viewModelAbnormalReportingDetailDestination = null;
        java.lang.String viewModelDistanceGetValue = null;
        java.lang.String viewModelAbnormalReportingDetailDescription = null;
        java.util.List viewModelViewHolders = null;
        java.lang.String viewModelAbnormalReportingDetailOrigin = null;
        java.util.ArrayList<java.lang.String> viewModelListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> viewModelList = null;
        com.prirovik.driver.driving.abnormal.detail.AbnormalReportingDetail viewModelAbnormalReportingDetailGetValue = null;

        // Example: if only the distance changes, the mask is 0x2. 0x2 & 0x1a is non-zero, but 0x2
        // & 0x19, 0x2 & 0x1c and 0x2 & 0x18 are all zero, so only mboundView3's text is read and
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    // Called even when viewModelList is null, so the observer on a previous view
                    // model's LiveData is dropped when the model is replaced or cleared.
                    updateLiveDataRegistration(0, viewModelList);


                    if (viewModelList != null) {
                        // read viewModel.list.getValue()
                        viewModelListGetValue = viewModelList.getValue();
                    }


                    // read (viewModel.list.getValue()).size() > 0
                    viewModelListSizeGt0 = (viewModelListGetValue != null ? viewModelListGetValue.size() : 0)  > 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.getDistance();
                    }
                    updateLiveDataRegistration(1, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read viewModel.distance.getValue()
                        viewModelDistanceGetValue = viewModelDistance.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                // viewHolders is read with a plain getter and is not observed, so it is refreshed
                // only when the view model is set or all bindings are invalidated (mask 0x18).
                if (viewModel != null) {
                    // read viewModel.viewHolders
                    viewModelViewHolders = viewModel.getViewHolders();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.abnormalReportingDetail
                        viewModelAbnormalReportingDetail = viewModel.getAbnormalReportingDetail();
                    }
                    updateLiveDataRegistration(2, viewModelAbnormalReportingDetail);


                    if (viewModelAbnormalReportingDetail != null) {
                        // read viewModel.abnormalReportingDetail.getValue()
                        viewModelAbnormalReportingDetailGetValue = viewModelAbnormalReportingDetail.getValue();
                    }


                    // When the detail value is null, all four strings stay null and the four text
                    // views are set to null.
                    if (viewModelAbnormalReportingDetailGetValue != null) {
                        // read viewModel.abnormalReportingDetail.getValue().pickTime
                        viewModelAbnormalReportingDetailPickTime = viewModelAbnormalReportingDetailGetValue.getPickTime();
                        // read viewModel.abnormalReportingDetail.getValue().destination
                        viewModelAbnormalReportingDetailDestination = viewModelAbnormalReportingDetailGetValue.getDestination();
                        // read viewModel.abnormalReportingDetail.getValue().description
                        viewModelAbnormalReportingDetailDescription = viewModelAbnormalReportingDetailGetValue.getDescription();
                        // read viewModel.abnormalReportingDetail.getValue().origin
                        viewModelAbnormalReportingDetailOrigin = viewModelAbnormalReportingDetailGetValue.getOrigin();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation and
            // never for a view-model or LiveData change.
            this.mboundView1.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAbnormalReportingDetailPickTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAbnormalReportingDetailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, viewModelAbnormalReportingDetailOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, viewModelAbnormalReportingDetailDestination);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDistanceGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView7 and rv share one visibility flag, so both are shown or hidden together
            // from the same list size.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView7, viewModelListSizeGt0, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.rv, viewModelListSizeGt0, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on view-model replacement too, so a new model's viewHolders replace the adapter
            // contents of rv.
            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rv, viewModelViewHolders);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prirovik.driver.driving.abnormal.detail.AbnormalReportingListDetailViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A tap made while no view model is set does nothing.
            viewModel.onSubmit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.distance
        flag 2 (0x4L): viewModel.abnormalReportingDetail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
