/*
 * Keeps a layout of four text views, a banner and a button in step with a WithdrawResultViewModel.
 * setViewModel and the two LiveData observers only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, rereads the view model's
 * starterBean and bannerList, and writes only the affected values into the views. The starter
 * bean's money, bank card text, service fee and fee waiver fill the text views, and the banner
 * list drives the banner's visibility. The button's click goes through one shared click callback
 * to viewModel.finish().
 */
package com.prirovik.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.binding.adapter.ViewBindingAdapterKt;
import com.prirovik.driver.R;
import com.prirovik.driver.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the single OnClickListener built in the constructor can
 * hand clicks back to _internalCallbackOnClick with its source id.
 */
public class ActivityWithdrawResultBindingImpl extends ActivityWithdrawResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar has no binding expression, but listing its id here makes mapBindings put
        // it in slot 7, so the base class can receive it as its title bar view.
        sViewsWithIds.put(R.id.titleBar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView6;
    // listener
    private final android.view.View.OnClickListener mCallback13;

    public ActivityWithdrawResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 slots, indexes 0 to 7, which
        // the private constructor then casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the count of observed local fields: starterBean registers as field 0
        // and bannerList as field 1 in executeBindings.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[5]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[7]
            );
        // Each setTag(null) clears the tag mapBindings used to find that view, so the views keep
        // no leftover binding tags.
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it is part of both the 0xd and 0xe masks. A full
                // invalidate therefore refreshes the texts and the banner, as well as the click
                // listener that only 0x8 triggers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the same id setViewModel notifies; any other id returns false, and a
        // value of another type fails in the cast.
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.pages.wallet.withdraw.result.WithdrawResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.driver.pages.wallet.withdraw.result.WithdrawResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both value masks but not 0x8, so a new view model rereads both
            // LiveData fields and rebinds texts and banner without reattaching the click listener.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding first, then requests the rebind that reads the new
        // view model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId matches the index given to updateLiveDataRegistration: 0 for
                // starterBean and 1 for bannerList; any other id returns false.
                return onChangeViewModelStarterBean((androidx.lifecycle.MutableLiveData<com.prirovik.driver.pages.wallet.withdraw.result.WithdrawResultStarterBean>) object, fieldId);
            case 1 :
                return onChangeViewModelBannerList((androidx.lifecycle.MutableLiveData<java.util.List<com.dalriza.common.bean.ADBannerListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStarterBean(androidx.lifecycle.MutableLiveData<com.prirovik.driver.pages.wallet.withdraw.result.WithdrawResultStarterBean> ViewModelStarterBean, int fieldId) {
        // Only field id 0, the LiveData's own value change, sets the starterBean bit; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerList(androidx.lifecycle.MutableLiveData<java.util.List<com.dalriza.common.bean.ADBannerListBean>> ViewModelBannerList, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes reported while the views
            // are being written set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once into a local so every step of this pass works against the same
        // instance.
        com.prirovik.driver.pages.wallet.withdraw.result.WithdrawResultViewModel viewModel = mViewModel;
        com.prirovik.driver.pages.wallet.withdraw.result.WithdrawResultStarterBean viewModelStarterBeanGetValue = null;
        java.util.List<com.dalriza.common.bean.ADBannerListBean> viewModelBannerListGetValue = null;
        androidx.lifecycle.MutableLiveData<com.prirovik.driver.pages.wallet.withdraw.result.WithdrawResultStarterBean> viewModelStarterBean = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dalriza.common.bean.ADBannerListBean>> viewModelBannerList = null;
        String viewModelStarterBeanGetMoney = null;
        String viewModelStarterBeanServiceFeeWaiverJavaLangString = null;
        String viewModelStarterBeanGetBankCardDesc = null;
        String stringFormatText = null;
        java.lang.String stringFormatText1 = null;
        java.lang.String stringFormatText2 = null;
        String viewModelStarterBeanServiceFeeJavaLangString = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers starterBean (0x1), view model (0x4) and full invalidate (0x8). The
            // amount text prefixes the money string with a full-width plus sign, and both fee
            // texts get 元 appended.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.starterBean
                        viewModelStarterBean = viewModel.getStarterBean();
                    }
                    // Registering on each pass moves the field-0 observer to whatever LiveData the
                    // current view model returns; passing null, as happens with no view model,
                    // drops the old one.
                    updateLiveDataRegistration(0, viewModelStarterBean);


                    if (viewModelStarterBean != null) {
                        // read viewModel.starterBean.getValue()
                        viewModelStarterBeanGetValue = viewModelStarterBean.getValue();
                    }


                    if (viewModelStarterBeanGetValue != null) {
                        // read viewModel.starterBean.getValue().getMoney()
                        viewModelStarterBeanGetMoney = viewModelStarterBeanGetValue.getMoney();
                        // read viewModel.starterBean.getValue().getServiceFeeWaiver()
                        viewModelStarterBeanServiceFeeWaiverJavaLangString = viewModelStarterBeanGetValue.getServiceFeeWaiver();
                        // read viewModel.starterBean.getValue().getBankCardDesc()
                        viewModelStarterBeanGetBankCardDesc = viewModelStarterBeanGetValue.getBankCardDesc();
                        // read viewModel.starterBean.getValue().getServiceFee()
                        viewModelStarterBeanServiceFeeJavaLangString = viewModelStarterBeanGetValue.getServiceFee();
                    }


                    // read ("＋") + (viewModel.starterBean.getValue().getMoney())
                    stringFormatText = ("＋") + (viewModelStarterBeanGetMoney);


                    // read (viewModel.starterBean.getValue().getServiceFeeWaiver()) + ("元")
                    stringFormatText1 = (viewModelStarterBeanServiceFeeWaiverJavaLangString) + ("元");


                    // read (viewModel.starterBean.getValue().getServiceFee()) + ("元")
                    stringFormatText2 = (viewModelStarterBeanServiceFeeJavaLangString) + ("元");
            }
            // Mask 0xe covers bannerList (0x2), view model (0x4) and full invalidate (0x8); a
            // bannerList change alone (0x2) skips the starterBean block above.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bannerList
                        viewModelBannerList = viewModel.getBannerList();
                    }
                    updateLiveDataRegistration(1, viewModelBannerList);


                    if (viewModelBannerList != null) {
                        // read viewModel.bannerList.getValue()
                        viewModelBannerListGetValue = viewModelBannerList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            java.util.List<com.dalriza.common.bean.ADBannerListBean> banners1 = viewModelBannerListGetValue;


            // Hands the banner list itself, which may be null, to the shared setVisible adapter
            // with no extra options.
            ViewBindingAdapterKt.setVisible(this.banner, banners1, null, (kotlin.jvm.functions.Function1) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Text view 1 shows the signed amount, 2 the bank card text, 3 the service fee and 4
            // the fee waiver, all as read in the 0xd block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStarterBeanGetBankCardDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatText1);
        }
        // The click listener is set only on a full invalidate, so it is attached once after
        // construction and not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView6.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prirovik.driver.pages.wallet.withdraw.result.WithdrawResultViewModel viewModel = mViewModel;



        // sourceId is not checked because only one callback, id 1, exists; with no view model set,
        // the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.starterBean
        flag 1 (0x2L): viewModel.bannerList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
