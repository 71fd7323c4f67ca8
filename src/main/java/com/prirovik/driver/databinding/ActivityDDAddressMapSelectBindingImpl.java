/*
 * Binds a map-based address picker screen to its view model. The search field at slot 5 stays
 * two-way in sync with the view model's keyWord LiveData, and the button at slot 8 takes its
 * enabled state from confirmEnable. The RecyclerView is fed from viewHolders, and four clickable
 * views call back into view model methods. Observed LiveData changes, a new view model and
 * invalidateAll each set bits in one dirty mask. executeBindings copies and clears that mask, then
 * refreshes only the views whose bits are set. Click listeners, shapes and the text watcher are
 * attached only in a pass that follows invalidateAll.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.prirovik.driver.R;

import java.util.List;

public class ActivityDDAddressMapSelectBindingImpl extends ActivityDDAddressMapSelectBinding implements com.prirovik.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views carry an id but no binding expression: the status bar in slot 9 and the
        // map view in slot 10. Together with slots 0 to 8 they fill the 11 slots requested in the
        // public constructor.
        sViewsWithIds.put(R.id.statusBar, 9);
        sViewsWithIds.put(R.id.mapView, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.dalriza.common.widget.ClearEditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits the search field at slot 5 and copies its text into keyWord,
        // doing nothing if the view model or keyWord is null. keyWord is observed in slot 1, so
        // this write sets flag 0x2 and the next pass pushes the value back to the field and to
        // slot 6.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.get()
            //         is viewModel.keyWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.prirovik.driver.pages.dj.address.map.DDAddressMapSelectViewModel viewModel = mViewModel;
            // viewModel.keyWord
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;
            // viewModel.keyWord != null
            boolean viewModelKeyWordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeyWord = viewModel.getKeyWord();

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {

                    viewModelKeyWord.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1L;

    private ActivityDDAddressMapSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Receives the views found by mapBindings in slot order, and the parent keeps slots 3, 10,
        // 7 and 9. The 2 passed to the parent is the count of observed slots, matching
        // registration indices 0 (confirmEnable) and 1 (keyWord). Each captured view's tag is
        // cleared, and invalidateAll at the end queues the first full pass.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dalriza.common.widget.StatusView) bindings[9]
            );
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dalriza.common.widget.ClearEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.prirovik.driver.generated.callback.OnClickListener(this, 4);
        // Like mCallback25 above with id 4, each listener forwards clicks to
        // _internalCallbackOnClick with its own id. executeBindings attaches id 1 to slot 1, 2 to
        // slot 2, 3 to slot 6 and 4 to slot 8.
        mCallback23 = new com.prirovik.driver.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.prirovik.driver.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.prirovik.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public ActivityDDAddressMapSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots (0 to 10) under root, using sViewsWithIds to place the two
        // id-only views, then passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8) and drops any other pending bits. Because 0x8 also lies
                // inside the masks 0xd, 0xc and 0xe, the next pass still re-reads every view model
                // value as well as running the one-time setup block.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the -1 the field starts with, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is taken as this binding's view model. Any other id returns false,
        // telling the caller the variable was not applied here.
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.pages.dj.address.map.DDAddressMapSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prirovik.driver.pages.dj.address.map.DDAddressMapSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) falls inside every value mask (0xd, 0xc, 0xe). So a new view model
            // refreshes the keyword, the button state and the list, but not the setup block
            // guarded by 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 for confirmEnable,
        // 1 for keyWord. Other slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirmEnable, int fieldId) {
        // Only fieldId 0 marks flag 0 (0x1); any other field id returns false and leaves the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyWord, int fieldId) {
        // Same rule as for confirmEnable, but marks flag 1 (0x2).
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
        // The mask is copied and cleared under the same lock the setters use. A change arriving
        // during this pass therefore sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelConfirmEnableGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConfirmEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;
        com.prirovik.driver.pages.dj.address.map.DDAddressMapSelectViewModel viewModel = mViewModel;
        java.lang.String viewModelKeyWordGet = null;
        List viewModelViewHolders = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers confirmEnable, the view model and a full invalidate. For example, a
            // keyWord change alone sets 0x2, and 0x2 & 0xd is 0, so confirmEnable is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmEnable
                        viewModelConfirmEnable = viewModel.getConfirmEnable();
                    }
                    // Registers the LiveData the view model returns now, or null when there is no
                    // view model. This keeps slot 0 of onFieldChange tied to the current instance
                    // after the view model is swapped.
                    updateLiveDataRegistration(0, viewModelConfirmEnable);


                    if (viewModelConfirmEnable != null) {
                        // read viewModel.confirmEnable.get()
                        viewModelConfirmEnableGet = viewModelConfirmEnable.getValue();
                    }
            }
            // viewHolders is read only on a new view model or a full pass. It is not registered
            // for observation, so later changes to it do not trigger a rebind through this
            // binding.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.viewHolders
                        viewModelViewHolders = viewModel.getViewHolders();
                    }
            }
            // Mask 0xe covers keyWord, the view model and a full invalidate; a keyWord change
            // (0x2) passes it, so the value is re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyWord
                        viewModelKeyWord = viewModel.getKeyWord();
                    }
                    updateLiveDataRegistration(1, viewModelKeyWord);


                    if (viewModelKeyWord != null) {
                        // read viewModel.keyWord.get()
                        viewModelKeyWordGet = viewModelKeyWord.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // One-time setup, run only while flag 3 (0x8) is set. It gives llBottom a shape with
            // the white color resource and radius argument 25, puts a shape on slot 4, and
            // attaches click listeners to slots 1, 2, 6 and 8. It also installs the watcher that
            // reports edits of slot 5 to mboundView5androidTextAttrChanged.
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.llBottom, null, getColorFromResource(this.llBottom, dev.utils.R.color.white), null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.llBottom, null, 25, null, null, null, null, null, null);
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback23);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView4, 5, "#F9FAFB", null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback24);
            this.mboundView8.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The field text and the visibility call for slot 6 both take the same keyWord value.
            // That value stays null when the view model, the LiveData or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelKeyWordGet);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView6, viewModelKeyWordGet, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the Boolean from confirmEnable, which stays null when there is no view model
            // or no value.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setEnable(this.mboundView8, viewModelConfirmEnableGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the view holder list read above to the RecyclerView; it is null when no view
            // model is set.
            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rv, viewModelViewHolders);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Read once so every case uses the same reference. Each case does nothing without a view
        // model, so clicks before setViewModel are dropped.
        com.prirovik.driver.pages.dj.address.map.DDAddressMapSelectViewModel viewModel = mViewModel;



        switch (sourceId) {
            // Ids match the listeners built in the constructor: 4 is the button at slot 8, 2 the
            // image at slot 2 (which also passes the map view), 3 the text at slot 6, and 1 the
            // image at slot 1.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.confirmClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.currentClick(this.mapView);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancelClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.finish();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmEnable
        flag 1 (0x2L): viewModel.keyWord
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
