/*
 * Keeps a tag EditText and a counter TextView in sync with the userTag and editNum LiveData of
 * UserTagSetViewModel. In the forward direction, executeBindings registers observers on both
 * LiveData in local slots 0 and 1, reads their values and sets the views' text. When either value
 * changes, onFieldChange marks its bit and a rebind follows. In the reverse direction, a text
 * watcher installed on the full-invalidate pass calls mboundView1androidTextAttrChanged, which
 * writes the EditText content back into userTag. setViewModel marks bit 0x4, so both LiveData are
 * re-read and their registrations move to the new view model's objects.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.driver.R;

/**
 * Binds the tag input (slot 1, two-way with viewModel.userTag) and its counter (slot 2,
 * viewModel.editNum); titleBar is slot 3. Flags: 0x1 userTag, 0x2 editNum, 0x4 viewModel, 0x8
 * full invalidate.
 */
public class ActivityUserTagSetBindingImpl extends ActivityUserTagSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The EditText and TextView carry binding expressions and are found by their tags; only
        // titleBar needs an id mapping.
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userTag: writes the edited text back into the LiveData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.prirovik.driver.pages.userinfo.UserTagSetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserTag = viewModel.getUserTag();
                // An edit is dropped when there is no view model or its userTag is null.
                if (viewModelUserTag != null) {
                    viewModelUserTag.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserTagSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserTagSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observation slots that updateLiveDataRegistration uses.
        super(bindingComponent, root, 2
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xd and 0xe masks, so a full invalidate re-reads both
                // fields and also installs the text watcher.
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
        // 7 is the viewModel variable id; other ids leave the binding unchanged and return false.
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.pages.userinfo.UserTagSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.driver.pages.userinfo.UserTagSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside 0xd and 0xe, so both fields are re-read, but it lies outside 0x8, so
            // the watcher is not re-installed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.userTag, slot 1 viewModel.editNum; fieldId 0 (BR._all) is a new value.
        if (fieldId != 0) {
            return false;
        }
        // Returning true tells the base class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserTag = null;
        java.lang.String viewModelUserTagGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEditNum = null;
        java.lang.String viewModelEditNumGetValue = null;
        com.prirovik.driver.pages.userinfo.UserTagSetViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so with nothing dirty no LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: an editNum-only change leaves dirtyFlags 0x2; 0x2 & 0xd is 0, so userTag is
            // not read and the EditText is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userTag
                        viewModelUserTag = viewModel.getUserTag();
                    }
                    // Runs even with null, so a previous slot-0 observer is dropped when the view
                    // model or its LiveData goes away.
                    updateLiveDataRegistration(0, viewModelUserTag);
                    if (viewModelUserTag != null) {
                        viewModelUserTagGetValue = viewModelUserTag.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editNum
                        viewModelEditNum = viewModel.getEditNum();
                    }
                    // Same as slot 0: a null editNum removes any old observer.
                    updateLiveDataRegistration(1, viewModelEditNum);
                    if (viewModelEditNum != null) {
                        viewModelEditNumGetValue = viewModelEditNum.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Typing writes userTag, which comes back here as a rebind;
            // TextViewBindingAdapter.setText skips an equal text, so the cursor is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserTagGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or a null editNum, the counter is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEditNumGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userTag
        flag 1 (0x2L): viewModel.editNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
