/*
 * Binds the abnormal-report add screen to its view model: the multi-line text stays in two-way
 * sync with viewModel.description, the prompt text view shows driverAbnormalReportPromptText and
 * is visible only when it has text, and two clicks call onGoList and onSubmit. Setters and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears those bits under lock, then updates only the views tied to the set bits. The text
 * watcher and click listeners are attached only on the full-invalidation bit 0x8.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prirovik.driver.R;

public class ActivityAbnormalReportingListAddBindingImpl extends ActivityAbnormalReportingListAddBinding implements com.prirovik.driver.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expression to slots 5–7 of the bindings array; slots
     * 0–4 are the views the constructor clears tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.tvNum, 6);
        sViewsWithIds.put(R.id.rvImage, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the prompt text; its visibility follows whether that text is non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Clicks here reach viewModel.onGoList through mCallback41.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback41;
    /**
     * mCallback41 carries source id 1 and mCallback42 source id 2; _internalCallbackOnClick
     * switches on that id.
     */
    private final View.OnClickListener mCallback42;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextTextMultiLineandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit text changes and copies its current text into viewModel.description;
        // the text is dropped if the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.description.value
            //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextTextMultiLine);
            // localize variables for thread safety
            com.prirovik.driver.driving.abnormal.add.AbnormalReportingListAddViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.description
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = viewModel.getDescription();


                if (viewModelDescription != null) {
                    // read viewModel.description.setValue((java.lang.String) callbackArg_0)
                    viewModelDescription.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityAbnormalReportingListAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAbnormalReportingListAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for description and slot 1 for the prompt text, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.editTextTextMultiLine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSubmit.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback41 = new com.prirovik.driver.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.prirovik.driver.generated.callback.OnClickListener(this, 2);
        // Forces a first full bind, which also attaches the text watcher and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 & 0xd and 0x8 & 0xe are both non-zero, so every
                // update branch in executeBindings runs.
                mDirtyFlags = 0x8L;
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
        // The only variable id this binding handles, the same one setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.driving.abnormal.add.AbnormalReportingListAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.driver.driving.abnormal.add.AbnormalReportingListAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new model re-reads both LiveData
            // fields and moves their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDriverAbnormalReportPromptText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // Only fieldId 0 marks description dirty and returns true; any other id leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverAbnormalReportPromptText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverAbnormalReportPromptText, int fieldId) {
        // Same rule as above, for the prompt text's bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change arriving mid-bind sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGetValue = null;
        com.prirovik.driver.driving.abnormal.add.AbnormalReportingListAddViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        boolean viewModelDriverAbnormalReportPromptTextNotEmpty = false;
        int viewModelDriverAbnormalReportPromptTextGetValueLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverAbnormalReportPromptText = null;
        java.lang.String viewModelDriverAbnormalReportPromptTextGetValue = null;

        // 0xf is any bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers description changed (0x1), a new view model (0x4) or full invalidation
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Called even with null, so the observer moves to the new LiveData or the old
                    // one is dropped.
                    updateLiveDataRegistration(0, viewModelDescription);

                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            // 0xe covers prompt changed (0x2), a new view model or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.driverAbnormalReportPromptText
                        viewModelDriverAbnormalReportPromptText = viewModel.getDriverAbnormalReportPromptText();
                    }
                    updateLiveDataRegistration(1, viewModelDriverAbnormalReportPromptText);

                    if (viewModelDriverAbnormalReportPromptText != null) {
                        // read viewModel.driverAbnormalReportPromptText.getValue()
                        viewModelDriverAbnormalReportPromptTextGetValue = viewModelDriverAbnormalReportPromptText.getValue();
                    }

                // A null value keeps length 0, so null and "" both give notEmpty false and hide
                // the prompt.
                if (viewModelDriverAbnormalReportPromptTextGetValue != null) {
                    // read viewModel.driverAbnormalReportPromptText.getValue().length()
                    viewModelDriverAbnormalReportPromptTextGetValueLength = viewModelDriverAbnormalReportPromptTextGetValue.length();
                }

                // the prompt is shown only when it has text
                viewModelDriverAbnormalReportPromptTextNotEmpty = viewModelDriverAbnormalReportPromptTextGetValueLength > 0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTextMultiLine, viewModelDescriptionGetValue);
        }
        // Only a full invalidation reattaches these; a new view model alone does not, because the
        // listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change inverse listener is set; the other three watcher hooks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTextMultiLine, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTextMultiLineandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback41);
            this.tvSubmit.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDriverAbnormalReportPromptTextGetValue);
            // Visibility is driven by the non-empty flag computed in the same pass as the text.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView1, viewModelDriverAbnormalReportPromptTextNotEmpty, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirovik.driver.driving.abnormal.add.AbnormalReportingListAddViewModel viewModel = mViewModel;



        // sourceId is the id given when the callbacks were built: 1 for mboundView3, 2 for
        // tvSubmit; with a null view model the click does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    // viewModel.onGoList()
                    viewModel.onGoList();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // viewModel.onSubmit()
                    viewModel.onSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel.driverAbnormalReportPromptText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
