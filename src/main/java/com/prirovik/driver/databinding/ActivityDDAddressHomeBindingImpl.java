/*
 * Binds the address home screen to its view model. It shows the title and snippet of the model's
 * location LiveData in two text views, enables the confirm button from the confirmEnable LiveData,
 * and sends four clicks to model methods. A change reaches the views in three steps: setViewModel
 * or a LiveData emission sets a dirty bit, the base schedules a rebind, and executeBindings reads
 * only the values whose bits are set. Click listeners and shapes are applied only on a full
 * refresh. Every click first copies mViewModel to a local and ignores the click when it is null.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovik.driver.R;

public class ActivityDDAddressHomeBindingImpl extends ActivityDDAddressHomeBinding implements com.prirovik.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only statusBar and mapView are found by id, in slots 9 and 10. Slots 0 to 8 hold views
        // located by their binding tags, which is why mapBindings is given an array size of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 9);
        sViewsWithIds.put(R.id.mapView, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have no id and are bound only here: 1, 2, 4 and 8 get click listeners, 5 and 6
     * show location text, and 4 and 7 get shapes.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Each callback forwards its click to _internalCallbackOnClick with a fixed source id:
     * mCallback18 uses 1, 19 uses 2, 20 uses 3 and 21 uses 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityDDAddressHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDDAddressHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 2 local fields, the LiveData slots 0 (confirmEnable) and 1 (location).
        // updateLiveDataRegistration and onFieldChange use these same slot numbers.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[10]
            , (com.dalriza.common.widget.StatusView) bindings[9]
            );
        // Clears the tags that marked bound views so those tags are free again. setRootTag then
        // stores this binding on the root, so a later bind on that view can find it.
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.prirovik.driver.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.prirovik.driver.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.prirovik.driver.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.prirovik.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for confirmEnable changed, 0x2 for location changed, 0x4 for
                // model replaced and 0x8 for full refresh. Setting only 0x8 still runs every
                // block, because each mask (0xf, 0xd, 0xe, 0x8) contains it. This call also
                // replaces the initial all-ones value.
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
        // Only id 7 reaches setViewModel. Other ids return false and leave the binding unchanged.
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.pages.dj.address.home.DDAddressHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.driver.pages.dj.address.home.DDAddressHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so the next pass re-reads both LiveData fields of
            // the new model. It does not redo the 0x8 listener and shape setup.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 7 that setVariable accepts, then asks the base to schedule a pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Only fieldId 0
        // marks that slot dirty, and a true result tells the base to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLocation((androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.LocationNewBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.LocationNewBean> ViewModelLocation, int fieldId) {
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
        // The flags are read and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConfirmEnable = null;
        com.prirovik.driver.pages.dj.address.home.DDAddressHomeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelConfirmEnableGetValue2 = null;
        com.dalriza.common.bean.LocationNewBean viewModelLocationGetValue = null;
        java.lang.String textViewModelLocationGetSnippet = null;
        java.lang.String textViewModelLocationGetTitle = null;
        androidx.lifecycle.MutableLiveData<com.dalriza.common.bean.LocationNewBean> viewModelLocation = null;

        // Example: location emits and onFieldChange sets 0x2. Because 0x2 & 0xd is 0,
        // confirmEnable is not read. Because 0x2 & 0xe is nonzero, title and snippet are re-read
        // and rewritten. The 0x8 block is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmEnable
                        viewModelConfirmEnable = viewModel.getConfirmEnable();
                    }
                    // Observes the current confirmEnable LiveData in slot 0. With a null model it
                    // registers null, which drops the observer on any earlier LiveData.
                    updateLiveDataRegistration(0, viewModelConfirmEnable);


                    // viewModelConfirmEnableGetValue2 stays null when the model, its LiveData or
                    // its value is null.
                    if (viewModelConfirmEnable != null) {
                        // read viewModel.confirmEnable.getValue()
                        viewModelConfirmEnableGetValue2 = viewModelConfirmEnable.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    // Works like slot 0 but for the location LiveData in slot 1.
                    updateLiveDataRegistration(1, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read viewModel.location.getValue()
                        viewModelLocationGetValue = viewModelLocation.getValue();
                    }


                    // A null location leaves both strings null, and the two text views are then
                    // given null text.
                    if (viewModelLocationGetValue != null) {
                        // read viewModel.location.getValue().getTitle()
                        textViewModelLocationGetTitle = viewModelLocationGetValue.getTitle();
                        // read viewModel.location.getValue().getSnippet()
                        textViewModelLocationGetSnippet = viewModelLocationGetValue.getSnippet();
                    }
            }
        }
        // Shapes and click listeners depend on no model value, so only a full refresh applies
        // them. A model swap alone leaves them as they are.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.llBottom, null, getColorFromResource(llBottom, dev.utils.R.color.white), null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.llBottom, null, 25, null, null, null, null, null, null);
            this.mboundView1.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback19);
            this.mboundView4.setOnClickListener(mCallback20);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView4, 10, "#F9FAFB", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView7, 5, getColorFromResource(mboundView7, dev.utils.R.color.white), null, null, null, null, null, null, null);
            this.mboundView8.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, textViewModelLocationGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textViewModelLocationGetSnippet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the raw Boolean, which may be null as noted above.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setEnable(this.mboundView8, viewModelConfirmEnableGetValue2);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the fixed id given to each callback in the constructor. Each case reads
        // mViewModel once into a local, so a concurrent setViewModel cannot null it between the
        // check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.driver.pages.dj.address.home.DDAddressHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Handles a click on mboundView1.
                    viewModel.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.driver.pages.dj.address.home.DDAddressHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Handles a click on mboundView2 and hands the model this binding's mapView.
                    viewModel.currentClick(mapView);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.driver.pages.dj.address.home.DDAddressHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Handles a click on mboundView4.
                    viewModel.changeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.prirovik.driver.pages.dj.address.home.DDAddressHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Handles a click on mboundView8, whose enabled state follows confirmEnable.
                    viewModel.confirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
