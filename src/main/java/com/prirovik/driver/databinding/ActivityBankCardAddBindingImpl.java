/*
 * Keeps the add-card screen and its view model in step through a dirty-bit cycle. LiveData
 * changes, setViewModel and invalidateAll set bits, and requestRebind schedules executeBindings.
 * executeBindings snapshots and clears the bits, re-reads only the affected LiveData, moves
 * observers onto them and pushes their values into the views. Edits in the three inputs travel
 * back through inverse listeners that write the LiveData, and clicks reach the view model through
 * _internalCallbackOnClick. Every read or write of the flags happens under the instance lock.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.driver.R;

/**
 * Binds the add-card form to BankCardAddViewModel. Slots: 0 root, 1 holder name (authBean.name), 2
 * camera icon, 3 bank name, 4 branch input, 5 phone input, 6 phone tip icon, 7 confirm button, 8
 * et (card number), 9 titleBar. The three inputs are two-way; the icons and the button call the
 * view model (click sources 1 to 3). Flags 0x1-0x20 are the six LiveData fields in the order of
 * onFieldChange, 0x40 the view model and 0x80 a full invalidate.
 */
public class ActivityBankCardAddBindingImpl extends ActivityBankCardAddBinding implements com.prirovik.driver.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only titleBar is found through an id entry and is mapped to slot 9; mapBindings finds
        // the other slots without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every mboundView field is cast once from the bindings array in the constructor and never
     * reassigned; its suffix is its slot number.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback3 each wrap this binding with a source id, so a single
     * _internalCallbackOnClick serves all three clickable views.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every text change in et. setValue needs the main thread, which holds because
        // text watchers run there.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankCardNumber: writes the edited text back into the LiveData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            com.prirovik.driver.pages.wallet.bankcard.add.BankCardAddViewModel viewModel = mViewModel;
            // The two null checks let typing before setViewModel, or with a view model whose
            // getter returns null, pass without an exception; the edit is simply dropped.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankCardNumber = viewModel.getBankCardNumber();
                if (viewModelBankCardNumber != null) {
                    viewModelBankCardNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back path for the branch input in slot 4; a null view model or LiveData also
     * drops the edit.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankBranchName: writes the edited text back into the LiveData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.prirovik.driver.pages.wallet.bankcard.add.BankCardAddViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankBranchName = viewModel.getBankBranchName();
                if (viewModelBankBranchName != null) {
                    viewModelBankBranchName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back path for the phone input in slot 5.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone: writes the edited text back into the LiveData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.prirovik.driver.pages.wallet.bankcard.add.BankCardAddViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 10-entry array, slots 0 to 9, which the private
     * constructor then unpacks.
     */
    public ActivityBankCardAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots the base class tracks observers for, matching
        // localFieldId 0 to 5. et and titleBar go to the base class from slots 8 and 9.
        super(bindingComponent, root, 6
            , (com.dalriza.common.widget.ClearEditText) bindings[8]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[9]
            );
        // Each bound view's tag is cleared once the view has been mapped, freeing the tag for
        // other uses.
        this.et.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag stores this binding on the root view so that it can be looked up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirovik.driver.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.prirovik.driver.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.prirovik.driver.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting flags with 0x80 and schedules the first bind, which reads
        // every field and attaches the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every field mask (0xc1 through 0xe0),
                // so this bit alone makes every section rerun, along with the listener block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, for example between a LiveData change and the
        // scheduled executeBindings.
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
        // Only variable id 7, the same id setViewModel notifies, is accepted. Any other id returns
        // false and changes nothing, and an object of the wrong type for 7 throws
        // ClassCastException.
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.pages.wallet.bankcard.add.BankCardAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.driver.pages.wallet.bankcard.add.BankCardAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every field mask, so a new view model re-reads all six LiveData and moves
            // the observers off the old ones. The listener block under 0x80 is not rerun.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 7 changed; the rebind is requested after
        // that.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Example: a phone change arrives as localFieldId 4 and sets 1<<4 = 0x10. Only the 0xd0 mask
     * matches that bit, so only phone is re-read and rebound. Returning true makes the base class
     * schedule the rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-5: authBean, bankCardNumber, bankName, bankBranchName, phone, phoneTip. fieldId 0
        // (BR._all) means the LiveData has a new value; each slot marks its own bit.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, and the work runs unlocked. A change
        // that arrives during a pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirovik.driver.pages.wallet.bankcard.add.BankCardAddViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.prirovik.driver.bean.AuthBean> viewModelAuthBean = null;
        com.prirovik.driver.bean.AuthBean viewModelAuthBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankCardNumber = null;
        java.lang.String viewModelBankCardNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelBankNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankBranchName = null;
        java.lang.String viewModelBankBranchNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneTip = null;
        java.lang.String viewModelPhoneTipGetValue = null;
        java.lang.String viewModelAuthBeanName = null;

        // 0xc1 = 0x80 | 0x40 | 0x1, so this section runs on a full invalidate, on a new view
        // model, or on an authBean change.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authBean
                    viewModelAuthBean = viewModel.getAuthBean();
                }
                // Runs even when the LiveData is null, so slot 0's observer moves to the current
                // object or is removed. Skipping it would leave an old LiveData driving this view.
                updateLiveDataRegistration(0, viewModelAuthBean);
                if (viewModelAuthBean != null) {
                    viewModelAuthBeanGetValue = viewModelAuthBean.getValue();
                }
                // A null view model, LiveData or AuthBean leaves the name null, and the text view
                // then shows empty text.
                if (viewModelAuthBeanGetValue != null) {
                    // read viewModel.authBean.getValue().name
                    viewModelAuthBeanName = viewModelAuthBeanGetValue.getName();
                }
        }
        // Each later section repeats the same pattern with its own bit: 0x2 card number, 0x4 bank
        // name, 0x8 branch, 0x10 phone and 0x20 phoneTip.
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bankCardNumber
                    viewModelBankCardNumber = viewModel.getBankCardNumber();
                }
                updateLiveDataRegistration(1, viewModelBankCardNumber);
                if (viewModelBankCardNumber != null) {
                    viewModelBankCardNumberGetValue = viewModelBankCardNumber.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bankName
                    viewModelBankName = viewModel.getBankName();
                }
                updateLiveDataRegistration(2, viewModelBankName);
                if (viewModelBankName != null) {
                    viewModelBankNameGetValue = viewModelBankName.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bankBranchName
                    viewModelBankBranchName = viewModel.getBankBranchName();
                }
                updateLiveDataRegistration(3, viewModelBankBranchName);
                if (viewModelBankBranchName != null) {
                    viewModelBankBranchNameGetValue = viewModelBankBranchName.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(4, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneTip
                    viewModelPhoneTip = viewModel.getPhoneTip();
                }
                updateLiveDataRegistration(5, viewModelPhoneTip);
                if (viewModelPhoneTip != null) {
                    viewModelPhoneTipGetValue = viewModelPhoneTip.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // Views are written only after all reads are done, in one block per mask that mirrors
            // the read sections.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAuthBeanName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // setText compares against the current text and skips equal values. The value the
            // inverse listener just wrote back therefore does not reset the cursor or start a
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, viewModelBankCardNumberGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBankNameGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBankBranchNameGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // the tip icon shows only when there is a tip text
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView6, viewModelPhoneTipGetValue, null, null);
        }
        // Guarded by 0x80 alone, so the watchers and click listeners are attached once per full
        // invalidate, not on every data change or new view model.
        if ((dirtyFlags & 0x80L) != 0) {
            // The inverse listener is the last argument and the other three hooks are null, so
            // this watcher only sends text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time, so clicks before setViewModel, or after it has been
        // set to null, are ignored.
        com.prirovik.driver.pages.wallet.bankcard.add.BankCardAddViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // A source id other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // camera icon: scan the card
                viewModel.bankCardNumberCameraClick();
                break;
            }
            case 2: {
                // tip icon: bubble anchored at the icon
                viewModel.phoneTipClick(callbackArg_0);
                break;
            }
            case 3: {
                viewModel.confirmClick();
                break;
            }
        }
    }
}
