/*
 * Binds the address search screen to its view model. The search field et stays two-way in sync
 * with keyWord, the text at slot 3 shows locationCity, two RecyclerViews take the history and
 * search view holders, and five clickable views call back into the view model. keyWord and
 * locationCity are observed as LiveData. Their changes, a new view model or a full invalidate set
 * bits in one dirty mask, which executeBindings copies and clears before updating only the
 * affected views. Whether keyWord is empty drives the visibility flags of two containers in
 * opposite directions.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import java.util.List;

public class ActivityDDAddressSearchBindingImpl extends ActivityDDAddressSearchBinding implements com.prirovik.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here has only an id; every one of the 13 slots holds a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener etandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits et and writes its text into keyWord unless the view model or
        // keyWord is null. keyWord is observed in slot 1, so the write sets flag 0x2. The next
        // pass then re-reads the value and recomputes the empty checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.get()
            //         is viewModel.keyWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.prirovik.driver.pages.dj.address.search.DDAddressSearchViewModel viewModel = mViewModel;
            // viewModel.keyWord != null
            boolean viewModelKeyWordJavaLangObjectNull = false;
            // viewModel.keyWord
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;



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

    private ActivityDDAddressSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Receives the 13 views from mapBindings, and the parent keeps slots 5, 9 and 11 as et,
        // rvHistory and rvSearch. The 2 given to the parent is the count of observed slots (0
        // locationCity, 1 keyWord). invalidateAll at the end queues the first full pass.
        super(bindingComponent, root, 2
            , (com.dalriza.common.widget.ClearEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.et.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvHistory.setTag(null);
        this.rvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.prirovik.driver.generated.callback.OnClickListener(this, 4);
        // Each listener routes clicks to _internalCallbackOnClick with its id. executeBindings
        // attaches id 1 to slot 1, 2 to slot 3, 3 to slot 4, 4 to slot 8 and 5 to slot 12.
        mCallback2 = new com.prirovik.driver.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.prirovik.driver.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.prirovik.driver.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.prirovik.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public ActivityDDAddressSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 13 slots (0 to 12) under root with no id-only lookup table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8). Since 0x8 lies inside 0xd, 0xc and 0xe, the next pass
                // re-reads every value and also runs the one-time setup.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the starting -1, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is taken as the view model; every other id returns false.
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.pages.dj.address.search.DDAddressSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prirovik.driver.pages.dj.address.search.DDAddressSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside 0xd, 0xc and 0xe. So a new view model refreshes the city text, the
            // keyword state and both lists, but not the 0x8 setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is locationCity and slot 1 is keyWord, as registered in executeBindings; other
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationCity, int fieldId) {
        // Only fieldId 0 counts as a change and marks flag 0 (0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyWord, int fieldId) {
        // Same rule for keyWord, marking flag 1 (0x2).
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
        // Copy and clear under the lock shared with the setters, so bits set during this pass
        // remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocationCityGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationCity = null;
        boolean viewModelKeyWordEmptyViewModelKeyWord1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;
        java.lang.String viewModelKeyWordGet = null;
        boolean viewModelKeyWordEmpty = false;
        com.prirovik.driver.pages.dj.address.search.DDAddressSearchViewModel viewModel = mViewModel;
        List viewModelSearchViewHolders = null;
        List viewModelHistoryViewHolders = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Both lists are read only on a new view model or a full pass. They are not observed,
            // so changes inside them do not trigger a rebind here.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchViewHolders
                        viewModelSearchViewHolders = viewModel.getSearchViewHolders();
                        // read viewModel.historyViewHolders
                        viewModelHistoryViewHolders = viewModel.getHistoryViewHolders();
                    }
            }
        // Mask 0xd: a locationCity change (0x1) re-reads the city. A keyWord change (0x2) does
        // not, since 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.locationCity
                    viewModelLocationCity = viewModel.getLocationCity();
                }
                // Registers the current locationCity LiveData, or null without a view model, so
                // slot 0 follows the LiveData the view model actually holds.
                updateLiveDataRegistration(0, viewModelLocationCity);


                if (viewModelLocationCity != null) {
                    // read viewModel.locationCity.get()
                    viewModelLocationCityGet = viewModelLocationCity.getValue();
                }
        }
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

                // Empty is true only for a non-null empty string. Traced: "" gives empty true and
                // its negation false, while "abc" gives false and true. null leaves empty false,
                // so it is handled like a non-empty keyword.
                if (viewModelKeyWordGet != null) {
                    // read viewModel.keyWord.empty
                    viewModelKeyWordEmpty = viewModelKeyWordGet.isEmpty();
                }

            // read !viewModel.keyWord.empty
            viewModelKeyWordEmptyViewModelKeyWord1 = !viewModelKeyWordEmpty;
        }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, viewModelKeyWordGet);
            // The two containers get opposite flags from the same keyword: slot 10 gets the
            // negation and slot 6 gets empty itself.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView10, viewModelKeyWordEmptyViewModelKeyWord1, null, null);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView6, viewModelKeyWordEmpty, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // One-time setup under flag 3 (0x8). It installs the text watcher on et feeding
            // etandroidTextAttrChanged, attaches click listeners to slots 1, 3, 4, 8 and 12, and
            // applies shapes to slots 2, 7 and 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView12.setOnClickListener(mCallback5);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView12, 10, null, 1, "#006EFF", null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView2, 5, "#F9FAFB", null, null, null, null, null, null, null);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView7, null, "#F9FAFB", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.mboundView7, null, 10, null, null, null, null, null, null);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shows the city value read above, or null when there is no view model or value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLocationCityGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands each view holder list to its RecyclerView; both are null without a view model.
            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rvHistory, viewModelHistoryViewHolders);
            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rvSearch, viewModelSearchViewHolders);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Read once for all cases; without a view model every click is ignored.
        com.prirovik.driver.pages.dj.address.search.DDAddressSearchViewModel viewModel = mViewModel;



        switch (sourceId) {
            // Id 4 (slot 8) calls clearHistoryClick and 5 (slot 12) calls mapSelectClick. 2 (slot
            // 3) and 3 (slot 4) both call cityClick, and 1 (slot 1) calls finish.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearHistoryClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cityClick();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.mapSelectClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.cityClick();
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
        flag 0 (0x1L): viewModel.locationCity
        flag 1 (0x2L): viewModel.keyWord
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
