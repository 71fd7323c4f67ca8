/*
 * Keeps the views of the withdraw home screen in step with a WithdrawHomeViewModel. Eight
 * MutableLiveData fields of the view model are observed under local slots 0 to 7, and a change in
 * any of them sets its bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock, reads only the LiveData whose bit is set (or all of them when
 * the view model bit 0x100 or the full-refresh bit 0x200 is set), and pushes the derived text,
 * color and visibility into the bound views. Edits in et flow back into viewModel.money through an
 * inverse listener, and taps on four views reach the view model through _internalCallbackOnClick.
 */
package com.prirovik.driver.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.driver.R;

/**
 * Implementing OnClickListener.Listener lets one method, _internalCallbackOnClick, receive the
 * clicks of all four callback objects built in the constructor; each callback tells them apart by
 * the source id it was created with.
 */
public class ActivityWithdrawHomeBindingImpl extends ActivityWithdrawHomeBinding implements com.prirovik.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar and ll carry an id but no binding expression, so mapBindings finds them by
        // id and puts them at slots 16 and 17; the bound views at slots 0 to 15 are found through
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 16);
        sViewsWithIds.put(R.id.ll, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever et's text changes. The text is read as a String and stored with setValue
        // only when both the view model and its money LiveData are non-null; with no view model
        // bound, the edit is dropped and the LiveData is left as it was.
        @Override
        public void onChange() {
            // Inverse of viewModel.money: writes the edited text back into the LiveData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            com.prirovik.driver.pages.wallet.withdraw.home.WithdrawHomeViewModel viewModel = mViewModel;
            // viewModel.getMoney()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMoney = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMoney = viewModel.getMoney();

                if (viewModelMoney != null) {
                    // setValue fires the money observer, which sets bit 0x40 and schedules a pass
                    // that writes the value back into et and recomputes the visibility of the
                    // views that depend on money.
                    viewModelMoney.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.free
        flag 1 (0x2L): viewModel.arriveMoney
        flag 2 (0x4L): viewModel.walletData
        flag 3 (0x8L): viewModel.ddTypeColor
        flag 4 (0x10L): viewModel.coupondesc
        flag 5 (0x20L): viewModel.bankCard
        flag 6 (0x40L): viewModel.money
        flag 7 (0x80L): viewModel.feeeMoney
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array, indices 0 to 17, where 17 is
     * the highest index placed in sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityWithdrawHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observable slots, one for each LiveData registered
        // under ids 0 to 7; et, ll and titleBar are taken from slots 3, 17 and 16 and stored by
        // the base class.
        super(bindingComponent, root, 8
            , (EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[16]
            );
        // Each tag is cleared once its view has been picked out of the array, removing the marker
        // that mapBindings matched on.
        this.et.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.prirovik.driver.generated.callback.OnClickListener(this, 2);
        // Source ids: callback 14 carries 1, callback 15 carries 2, callback 16 carries 3 and
        // callback 17 carries 4; _internalCallbackOnClick switches on these numbers.
        mCallback16 = new com.prirovik.driver.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.prirovik.driver.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.prirovik.driver.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the initial all-ones mDirtyFlags with 0x200 and schedules the
        // first pass. That pass fills every view and also installs the click listeners and the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, but every group mask in executeBindings contains 0x200,
                // so a full pass recomputes all eight values. It is also the only bit that
                // re-installs the listeners and the decimal limit on et.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet; only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the view model id; for any other id nothing is stored and false is
        // returned.
        boolean variableSet = true;
        // variable id of viewModel
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.pages.wallet.withdraw.home.WithdrawHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prirovik.driver.pages.wallet.withdraw.home.WithdrawHomeViewModel ViewModel) {
        // Bit 0x100 is part of every group mask, so replacing the view model, even with null,
        // makes the next pass re-read all eight LiveData and move the observers to the new ones.
        // With null, each slot's registration is cleared and the views receive null text or
        // default flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding's viewModel property are notified under the same id 7 that
        // setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so slot n leads to the
        // handler that sets bit 1 << n; for example, slot 6 (money) sets 0x40. An unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelArriveMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWalletData((androidx.lifecycle.MutableLiveData<com.prirovik.driver.bean.AccountBean>) object, fieldId);
            case 3 :
                return onChangeViewModelDdTypeColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCoupondesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBankCard((androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.BankCardBean>) object, fieldId);
            case 6 :
                return onChangeViewModelMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFeeeMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for "all properties"
    private boolean onChangeViewModelFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFree, int fieldId) {
        // Only fieldId 0 sets the free bit and returns true, which makes the base class schedule a
        // rebind; any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers from here on follow the same pattern and differ only in their bit: arriveMoney
     * 0x2, walletData 0x4, ddTypeColor 0x8, coupondesc 0x10, bankCard 0x20, money 0x40, feeeMoney
     * 0x80.
     */
    private boolean onChangeViewModelArriveMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelArriveMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletData(androidx.lifecycle.MutableLiveData<com.prirovik.driver.bean.AccountBean> ViewModelWalletData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDdTypeColor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDdTypeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoupondesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoupondesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankCard(androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.BankCardBean> ViewModelBankCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeeeMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFeeeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated therefore sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null or false. A group whose bits are clear keeps that
        // default, but the view update that would use the value is guarded by the same mask, so
        // the default is never written to a view.
        java.lang.String viewModelArriveMoneyJavaLangObjectNullViewModelArriveMoneyGetValue = null;
        java.lang.String viewModelDdTypeColorGetValue = null;
        boolean viewModelMoneyJavaLangObjectNullViewModelMoneyGetValueIsEmpty = false;
        java.lang.Boolean viewModelFreeGetValue = null;
        java.lang.String viewModelWalletDataJavaLangObjectNullViewModelWalletData2TransferTimeInfo = null;
        boolean viewModelFreeGetValue0 = false;
        com.prirovik.driver.bean.AccountBean viewModelWalletDataGetValue = null;
        java.lang.String viewModelWalletDataJavaLangObjectNullViewModelWalletData0WithdrawalFeeInfo = null;
        androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.BankCardBean> viewModelBankCard = null;
        java.lang.String viewModelMoneyGetValue = null;
        java.lang.String viewModelWalletDataJavaLangObjectNullViewModelWalletData1WalletBalance = null;
        java.lang.String viewModelFeeeMoneyGetValue = null;
        java.lang.String viewModelCoupondescGetValue = null;
        // The view model is read into a local once, so every group in this pass works on the same
        // instance even if setViewModel runs at the same time.
        com.prirovik.driver.pages.wallet.withdraw.home.WithdrawHomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArriveMoney = null;
        java.lang.String viewModelBankCard0Desc = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFree = null;
        androidx.lifecycle.MutableLiveData<com.prirovik.driver.bean.AccountBean> viewModelWalletData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDdTypeColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoupondesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeeeMoney = null;
        com.dalriza.common.bean.BankCardBean viewModelBankCard0 = null;
        java.lang.String stringValueOfViewModelArriveMoneyJavaLangObjectNullViewModelArriveMoneyGetValue0 = null;
        java.lang.String stringValueOfViewModelWalletDataJavaLangObjectNullViewModelWalletData2TransferTimeInfo = null;
        java.lang.String stringValueOfViewModelWalletDataJavaLangObjectNullViewModelWalletData0WithdrawalFeeInfo = null;
        java.lang.String stringValueOfViewModelWalletDataJavaLangObjectNullViewModelWalletData = null;
        java.lang.String stringValueOfViewModelFeeeMoneyJavaLangObjectNullViewModelFeeeMoney = null;

        // 0x3ff covers bits 0 to 9, so this outer check skips the computations only when no bit at
        // all is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is the free bit plus the view model bit 0x100 and the full-refresh bit
            // 0x200. Each group below uses the same 0x300 base with its own LiveData bit, so a
            // money change alone (0x40) runs only the 0x340 group.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.free
                        viewModelFree = viewModel.getFree();
                    }
                    // Registering under slot 0 observes the current free LiveData and drops the
                    // observer on any earlier one; a null argument just clears the slot.
                    updateLiveDataRegistration(0, viewModelFree);


                    // A null LiveData or a null value leaves viewModelFreeGetValue null, and
                    // safeUnbox below turns that into false, so setCenterLine always receives a
                    // primitive boolean.
                    if (viewModelFree != null) {
                        // read viewModel.free.getValue()
                        viewModelFreeGetValue = viewModelFree.getValue();
                    }


                    // read safeUnbox(viewModel.free.getValue())
                    viewModelFreeGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFreeGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arriveMoney
                        viewModelArriveMoney = viewModel.getArriveMoney();
                    }
                    updateLiveDataRegistration(1, viewModelArriveMoney);


                    // If arriveMoney or its value is null, the variable stays null, and the string
                    // concatenation after this block writes it as the letters null in front of the
                    // suffix.
                    if (viewModelArriveMoney != null) {
                        // read viewModel.arriveMoney.getValue()
                        viewModelArriveMoneyJavaLangObjectNullViewModelArriveMoneyGetValue = viewModelArriveMoney.getValue();
                    }


                // read (viewModel.arriveMoney.getValue()) + ("元")
                stringValueOfViewModelArriveMoneyJavaLangObjectNullViewModelArriveMoneyGetValue0 = (viewModelArriveMoneyJavaLangObjectNullViewModelArriveMoneyGetValue) + ("元");
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.walletData
                        viewModelWalletData = viewModel.getWalletData();
                    }
                    updateLiveDataRegistration(2, viewModelWalletData);


                    if (viewModelWalletData != null) {
                        // read viewModel.walletData.getValue()
                        viewModelWalletDataGetValue = viewModelWalletData.getValue();
                    }


                // The balance, fee info and transfer time are read only from a non-null
                // AccountBean; otherwise all three stay null and the prefixed strings built next
                // contain null. The balance label is built in two steps: first the prefix plus the
                // balance, then the same suffix used for the money labels and a separator appended
                // to that.
                if (viewModelWalletDataGetValue != null) {
                    // read viewModel.walletData.getValue().getWallet_balance()
                    viewModelWalletDataJavaLangObjectNullViewModelWalletData1WalletBalance = viewModelWalletDataGetValue.getWallet_balance();
                    // read viewModel.walletData.getValue().getWithdrawal_fee_info()
                    viewModelWalletDataJavaLangObjectNullViewModelWalletData0WithdrawalFeeInfo = viewModelWalletDataGetValue.getWithdrawal_fee_info();
                    // read viewModel.walletData.getValue().getTransfer_time_info()
                    viewModelWalletDataJavaLangObjectNullViewModelWalletData2TransferTimeInfo = viewModelWalletDataGetValue.getTransfer_time_info();
                }


                // read ("可提现金额") + (viewModel.walletData.getValue() != null ? viewModel.walletData.getValue().getWallet_balance() : null)
                stringValueOfViewModelWalletDataJavaLangObjectNullViewModelWalletData = ("可提现金额") + (viewModelWalletDataJavaLangObjectNullViewModelWalletData1WalletBalance);
                // read ("· ") + (viewModel.walletData.getValue() != null ? viewModel.walletData.getValue().getWithdrawal_fee_info() : null)
                stringValueOfViewModelWalletDataJavaLangObjectNullViewModelWalletData0WithdrawalFeeInfo = ("· ") + (viewModelWalletDataJavaLangObjectNullViewModelWalletData0WithdrawalFeeInfo);
                // read ("· ") + (viewModel.walletData.getValue() != null ? viewModel.walletData.getValue().getTransfer_time_info() : null)
                stringValueOfViewModelWalletDataJavaLangObjectNullViewModelWalletData2TransferTimeInfo = ("· ") + (viewModelWalletDataJavaLangObjectNullViewModelWalletData2TransferTimeInfo);
                // read ((("可提现金额") + (viewModel.walletData.getValue() != null ? viewModel.walletData.getValue().getWallet_balance() : null)) + ("元")) + ("，")
                stringValueOfViewModelWalletDataJavaLangObjectNullViewModelWalletData = ((stringValueOfViewModelWalletDataJavaLangObjectNullViewModelWalletData) + ("元")) + ("，");
            }
            // ddTypeColor is passed on as a raw String; TextViewAdapterKt.setTextColor turns it
            // into a color.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ddTypeColor
                        viewModelDdTypeColor = viewModel.getDdTypeColor();
                    }
                    updateLiveDataRegistration(3, viewModelDdTypeColor);


                    if (viewModelDdTypeColor != null) {
                        // read viewModel.ddTypeColor.getValue()
                        viewModelDdTypeColorGetValue = viewModelDdTypeColor.getValue();
                    }
            }
            // The same coupondesc value drives both the visibility of mboundView11 and the text of
            // mboundView12 below.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coupondesc
                        viewModelCoupondesc = viewModel.getCoupondesc();
                    }
                    updateLiveDataRegistration(4, viewModelCoupondesc);


                    if (viewModelCoupondesc != null) {
                        // read viewModel.coupondesc.getValue()
                        viewModelCoupondescGetValue = viewModelCoupondesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCard
                        viewModelBankCard = viewModel.getBankCard();
                    }
                    updateLiveDataRegistration(5, viewModelBankCard);


                    if (viewModelBankCard != null) {
                        // read viewModel.bankCard.getValue()
                        viewModelBankCard0 = viewModelBankCard.getValue();
                    }


                // A null bank card leaves the description null, and TextView shows null text as
                // empty.
                if (viewModelBankCard0 != null) {
                    // read viewModel.bankCard.getValue().getDesc()
                    viewModelBankCard0Desc = viewModelBankCard0.getDesc();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.getMoney();
                    }
                    updateLiveDataRegistration(6, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.getValue()
                        viewModelMoneyGetValue = viewModelMoney.getValue();
                    }

                // isEmpty stays false when the money value is null, so only an empty string yields
                // true. For example, null gives false, "" gives true and "12.5" gives false.
                if (viewModelMoneyGetValue != null) {
                    // read viewModel.money.getValue().isEmpty()
                    viewModelMoneyJavaLangObjectNullViewModelMoneyGetValueIsEmpty = viewModelMoneyGetValue.isEmpty();
                }
            }
            // The fee text goes to mboundView10, the same view whose center line follows free;
            // because each update has its own guard, a fee change and a free change update that
            // view independently.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feeeMoney
                        viewModelFeeeMoney = viewModel.getFeeeMoney();
                    }
                    updateLiveDataRegistration(7, viewModelFeeeMoney);


                    if (viewModelFeeeMoney != null) {
                        // read viewModel.feeeMoney.getValue()
                        viewModelFeeeMoneyGetValue = viewModelFeeeMoney.getValue();
                    }


                // read (viewModel.feeeMoney.getValue()) + ("元")
                stringValueOfViewModelFeeeMoneyJavaLangObjectNullViewModelFeeeMoney = (viewModelFeeeMoneyGetValue) + ("元");
            }
        }

        // Each view update below is guarded by the same mask as the computation that produced its
        // value.
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfViewModelArriveMoneyJavaLangObjectNullViewModelArriveMoneyGetValue0);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Bit 0x200 is set only by invalidateAll. The decimal limit of 2, the text watcher and
            // the four click listeners are therefore installed on the first pass and again after
            // each invalidateAll, but not when the view model is swapped or a LiveData changes.
            com.dalriza.common.binding.adapter.EditTextAdapterKt.setInputDecimalLimit(this.et, 2);
            // Only the inverse listener is attached here; the three null callbacks mean there are
            // no before, on or after text handlers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
            // The views map to source ids as follows: mboundView1 to 1 (bankCardClick),
            // mboundView6 to 2 (allWithdrawClick), mboundView11 to 3 (couponClick) and the button
            // mboundView15 to 4 (confirmClick).
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView11.setOnClickListener(mCallback16);
            this.mboundView15.setOnClickListener(mCallback17);
            this.mboundView6.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringValueOfViewModelWalletDataJavaLangObjectNullViewModelWalletData0WithdrawalFeeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stringValueOfViewModelWalletDataJavaLangObjectNullViewModelWalletData2TransferTimeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfViewModelWalletDataJavaLangObjectNullViewModelWalletData);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The money value is written back into et on every money change, including changes
            // that et itself caused through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, viewModelMoneyGetValue);

            // mboundView4 receives the boolean empty flag, while mboundView7 and mboundView9
            // receive the money string itself; the setVisible overloads decide how each argument
            // becomes a visibility.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView4, viewModelMoneyJavaLangObjectNullViewModelMoneyGetValueIsEmpty, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView7, viewModelMoneyGetValue, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView9, viewModelMoneyGetValue, null, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView11, viewModelCoupondescGetValue, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelCoupondescGetValue);
        }
        // The text color comes from ddTypeColor under its own bit, so a color change leaves the
        // coupon text of mboundView12 untouched, and a text change leaves the color untouched.
        if ((dirtyFlags & 0x308L) != 0) {
            com.dalriza.common.binding.adapter.TextViewAdapterKt.setTextColor(this.mboundView12, viewModelDdTypeColorGetValue);
        }
        // The center line on mboundView10 follows the unboxed free flag, which is false whenever
        // the value is missing.
        if ((dirtyFlags & 0x301L) != 0) {
            com.dalriza.common.binding.adapter.TextViewAdapterKt.setCenterLine(this.mboundView10, viewModelFreeGetValue0);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBankCard0Desc);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfViewModelFeeeMoneyJavaLangObjectNullViewModelFeeeMoney);
        }
    }

    /**
     * Receives every click from the four callback objects. The view model is read once, and a
     * click while no view model is bound does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirovik.driver.pages.wallet.withdraw.home.WithdrawHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A source id outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.couponClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.allWithdrawClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.confirmClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.bankCardClick();
                }
                break;
            }
        }
    }
}
