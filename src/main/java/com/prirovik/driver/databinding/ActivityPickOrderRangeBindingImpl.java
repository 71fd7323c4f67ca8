/*
 * Binds a PickOrderRangeViewModel to a range-picking screen: eight LiveData values from the view
 * model set texts, text colours, backgrounds and visibility, and five clickable views call back
 * into the view model. All refresh work goes through the single mDirtyFlags long. setViewModel,
 * invalidateAll and the onChange handlers set bits and ask for a rebind. executeBindings takes and
 * clears the bits under the object lock, rereads only the LiveData whose bit is set, then writes
 * only the views that depend on them. Bits 0x1 to 0x80 stand for local field slots 0 to 7, 0x100
 * for a new view model and 0x200 for a full refresh.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.driver.R;

/**
 * Implements the click Listener interface so the five listeners built in the constructor, each
 * created with this object and a source id, can be routed back to _internalCallbackOnClick.
 */
public class ActivityPickOrderRangeBindingImpl extends ActivityPickOrderRangeBinding implements com.prirovik.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has to place plain views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar is located by its id and stored at index 17, the last of the 18 slots that
        // the public constructor asks mapBindings to fill.
        sViewsWithIds.put(R.id.titleBar, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the inflated tree under root and returns an 18-element array indexed as
     * the fields expect; the private constructor then casts each slot to its view type.
     */
    public ActivityPickOrderRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPickOrderRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots this binding observes, matching cases 0 to 7 in
        // onFieldChange; the five views handed up come from indices 5, 10, 11, 17 and 9.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[17]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.ivRangeType1.setTag(null);
        this.ivRangeType2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.switchValet.setTag(null);
        this.tvDistance2.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback35 = new com.prirovik.driver.generated.callback.OnClickListener(this, 2);
        // Source ids tie each listener to a case in _internalCallbackOnClick: mCallback34 is 1
        // (clickRangeType1), mCallback35 is 2 (clickRangeType2), mCallback36 is 3
        // (clickRangeType3), mCallback37 is 4 (clickRangeType4), mCallback38 is 5 (submit).
        mCallback36 = new com.prirovik.driver.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.prirovik.driver.generated.callback.OnClickListener(this, 4);
        mCallback38 = new com.prirovik.driver.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.prirovik.driver.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and listener field is set. mDirtyFlags starts as all ones
        // from its field initializer, and this call narrows it to the full-refresh bit so the
        // first executeBindings fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: every mask tested in executeBindings
                // includes 0x200, so this one bit makes every block run.
                mDirtyFlags = 0x200L;
        }
        // The actual view updates happen later, when the scheduled rebind calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings; the lock matches the one used
        // when the bits are set and cleared.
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
        // Variable id 7 is the view model, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.driving.range.PickOrderRangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.driver.driving.range.PickOrderRangeViewModel ViewModel) {
        // The field is assigned before the bit is set, so a rebind triggered by the bit never
        // reads the old model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every read mask in executeBindings, so all eight LiveData are read
            // again from the new model and their observers are moved to it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; slot n maps to
        // dirty bit 1 << n (slot 6 is 0x40). An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectRangeType1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDistance1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDistance3((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOrigin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOriginAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectRangeType2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDistance2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderReversText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectRangeType1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectRangeType1, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true; any other fieldId leaves the
        // flags as they were and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance1(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDistance1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance3(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDistance3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrigin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOriginAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectRangeType2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectRangeType2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance2(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDistance2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderReversText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderReversText, int fieldId) {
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
        // The flags are copied and reset in one locked step, so a change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local so a concurrent setViewModel cannot swap the model
        // partway through this pass.
        com.prirovik.driver.driving.range.PickOrderRangeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectRangeType1 = null;
        java.lang.Boolean viewModelSelectRangeType1GetValue = null;
        boolean viewModelSelectRangeType1Selected = false;
        int mboundView2TextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;
        android.graphics.drawable.Drawable mboundView1Background = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDistance1 = null;
        java.lang.Integer viewModelDistance1GetValue = null;
        java.lang.String viewModelDistance1Text = null;
        boolean viewModelDistance1Positive = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDistance3 = null;
        java.lang.Integer viewModelDistance3GetValue = null;
        java.lang.String viewModelDistance3Text = null;
        boolean viewModelDistance3Positive = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrigin = null;
        java.lang.String viewModelOriginGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOriginAddress = null;
        java.lang.String viewModelOriginAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectRangeType2 = null;
        java.lang.Boolean viewModelSelectRangeType2GetValue = null;
        boolean viewModelSelectRangeType2Selected = false;
        int mboundView7TextColor = 0;
        int mboundView8TextColor = 0;
        int tvDistance2TextColor = 0;
        android.graphics.drawable.Drawable mboundView6Background = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDistance2 = null;
        java.lang.Integer viewModelDistance2GetValue = null;
        java.lang.String viewModelDistance2Text = null;
        boolean viewModelDistance2Positive = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderReversText = null;
        java.lang.String viewModelOrderReversTextGetValue = null;

        // 0x3ff covers all ten meaningful bits, so a pass with none of them set skips every read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs for a rangeType1 change (0x1), a new model (0x100) or a full refresh (0x200).
            // With a null model the LiveData stays null, it is registered as null, safeUnbox turns
            // the null value into false, and the unselected colours and background are used.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectRangeType1
                        viewModelSelectRangeType1 = viewModel.getSelectRangeType1();
                    }
                    // Moves slot 0's observer to the LiveData just read, so its later changes come
                    // back through onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelSelectRangeType1);


                    if (viewModelSelectRangeType1 != null) {
                        // read viewModel.selectRangeType1.getValue()
                        viewModelSelectRangeType1GetValue = viewModelSelectRangeType1.getValue();
                    }

                    // read viewModel.selectRangeType1.getValue()
                    viewModelSelectRangeType1Selected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectRangeType1GetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelSelectRangeType1Selected) {
                            dirtyFlags |= 0x828800L;
                    }
                    else {
                            dirtyFlags |= 0x414400L;
                    }
                }
                    // read viewModel.selectRangeType1.getValue() ? @color/c_006e : @color/color_757575
                    mboundView3TextColor = ((viewModelSelectRangeType1Selected) ? (getColorFromResource(mboundView3, R.color.c_006e)) : (getColorFromResource(mboundView3, R.color.color_757575)));
                    // read viewModel.selectRangeType1.getValue() ? @color/c_006e : @color/textPrimary
                    mboundView2TextColor = ((viewModelSelectRangeType1Selected) ? (getColorFromResource(mboundView2, R.color.c_006e)) : (getColorFromResource(mboundView2, R.color.textPrimary)));
                    // read viewModel.selectRangeType1.getValue() ? @color/c_006e : @color/color_757575
                    mboundView4TextColor = ((viewModelSelectRangeType1Selected) ? (getColorFromResource(mboundView4, R.color.c_006e)) : (getColorFromResource(mboundView4, R.color.color_757575)));
                    // read viewModel.selectRangeType1.getValue() ? @drawable/bg_h_r10_3268f5_e9f2ff : @drawable/bg_r10_f7f9fa
                    mboundView1Background = ((viewModelSelectRangeType1Selected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_h_r10_3268f5_e9f2ff)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_r10_f7f9fa)));
            }
            // Example: distance1 holds 5, so the text becomes "5km内" and the positive flag is
            // true. A null value unboxes to 0, which gives false. A change to distance1 alone sets
            // only 0x2, which passes this mask but fails the other read masks, so only this value
            // is read again.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance1
                        viewModelDistance1 = viewModel.getDistance1();
                    }
                    // Same re-pointing as slot 0, for slot 1.
                    updateLiveDataRegistration(1, viewModelDistance1);


                    if (viewModelDistance1 != null) {
                        // read viewModel.distance1.getValue()
                        viewModelDistance1GetValue = viewModelDistance1.getValue();
                    }


                    // read viewModel.distance1.getValue() + km内
                    viewModelDistance1Text = (viewModelDistance1GetValue) + "km内";


                    // read viewModel.distance1.getValue() > 0
                    viewModelDistance1Positive = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelDistance1GetValue)) > (0);
            }
            // Same derivation as distance1, for slot 2: the number followed by "km内", and a flag
            // that is true only when the unboxed value is above 0.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance3
                        viewModelDistance3 = viewModel.getDistance3();
                    }
                    updateLiveDataRegistration(2, viewModelDistance3);


                    if (viewModelDistance3 != null) {
                        // read viewModel.distance3.getValue()
                        viewModelDistance3GetValue = viewModelDistance3.getValue();
                    }


                    // read viewModel.distance3.getValue() + km内
                    viewModelDistance3Text = (viewModelDistance3GetValue) + "km内";


                    // read viewModel.distance3.getValue() > 0
                    viewModelDistance3Positive = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelDistance3GetValue)) > (0);
            }
            // Origin text needs no derivation; the raw value is passed to mboundView7 below.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.origin
                        viewModelOrigin = viewModel.getOrigin();
                    }
                    updateLiveDataRegistration(3, viewModelOrigin);


                    if (viewModelOrigin != null) {
                        // read viewModel.origin.getValue()
                        viewModelOriginGetValue = viewModelOrigin.getValue();
                    }
            }
            // The raw address string later goes to mboundView8.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originAddress
                        viewModelOriginAddress = viewModel.getOriginAddress();
                    }
                    updateLiveDataRegistration(4, viewModelOriginAddress);


                    if (viewModelOriginAddress != null) {
                        // read viewModel.originAddress.getValue()
                        viewModelOriginAddressGetValue = viewModelOriginAddress.getValue();
                    }
            }
            // When selected, mboundView7, mboundView8 and tvDistance2 take c_006e and mboundView6
            // takes the highlighted background; when not selected, textPrimary or color_757575 and
            // the plain background are used.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectRangeType2
                        viewModelSelectRangeType2 = viewModel.getSelectRangeType2();
                    }
                    updateLiveDataRegistration(5, viewModelSelectRangeType2);


                    if (viewModelSelectRangeType2 != null) {
                        // read viewModel.selectRangeType2.getValue()
                        viewModelSelectRangeType2GetValue = viewModelSelectRangeType2.getValue();
                    }

                    // read viewModel.selectRangeType2.getValue()
                    viewModelSelectRangeType2Selected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectRangeType2GetValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelSelectRangeType2Selected) {
                            dirtyFlags |= 0x2282000L;
                    }
                    else {
                            dirtyFlags |= 0x1141000L;
                    }
                }
                    // read viewModel.selectRangeType2.getValue() ? @color/c_006e : @color/textPrimary
                    mboundView7TextColor = ((viewModelSelectRangeType2Selected) ? (getColorFromResource(mboundView7, R.color.c_006e)) : (getColorFromResource(mboundView7, R.color.textPrimary)));
                    // read viewModel.selectRangeType2.getValue() ? @drawable/bg_h_r10_3268f5_e9f2ff : @drawable/bg_r10_f7f9fa
                    mboundView6Background = ((viewModelSelectRangeType2Selected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_h_r10_3268f5_e9f2ff)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_r10_f7f9fa)));
                    // read viewModel.selectRangeType2.getValue() ? @color/c_006e : @color/color_757575
                    mboundView8TextColor = ((viewModelSelectRangeType2Selected) ? (getColorFromResource(mboundView8, R.color.c_006e)) : (getColorFromResource(mboundView8, R.color.color_757575)));
                    // read viewModel.selectRangeType2.getValue() ? @color/c_006e : @color/color_757575
                    tvDistance2TextColor = ((viewModelSelectRangeType2Selected) ? (getColorFromResource(tvDistance2, R.color.c_006e)) : (getColorFromResource(tvDistance2, R.color.color_757575)));
            }
            // Same derivation as distance1, for slot 6, which feeds ivRangeType2 and tvDistance2.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance2
                        viewModelDistance2 = viewModel.getDistance2();
                    }
                    updateLiveDataRegistration(6, viewModelDistance2);


                    if (viewModelDistance2 != null) {
                        // read viewModel.distance2.getValue()
                        viewModelDistance2GetValue = viewModelDistance2.getValue();
                    }


                    // read viewModel.distance2.getValue() + km内
                    viewModelDistance2Text = (viewModelDistance2GetValue) + "km内";


                    // read viewModel.distance2.getValue() > 0
                    viewModelDistance2Positive = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelDistance2GetValue)) > (0);
            }
            // The raw string is later written to mboundView13.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderReversText
                        viewModelOrderReversText = viewModel.getOrderReversText();
                    }
                    updateLiveDataRegistration(7, viewModelOrderReversText);


                    if (viewModelOrderReversText != null) {
                        // read viewModel.orderReversText.getValue()
                        viewModelOrderReversTextGetValue = viewModelOrderReversText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // The positive flag from distance1 is passed to setInvisible for both ivRangeType1 and
            // mboundView4, and the derived text goes to mboundView4.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setInvisible(this.ivRangeType1, viewModelDistance1Positive);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setInvisible(this.mboundView4, viewModelDistance1Positive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDistance1Text);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setInvisible(this.ivRangeType2, viewModelDistance2Positive);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setInvisible(this.tvDistance2, viewModelDistance2Positive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance2, viewModelDistance2Text);
        }
        // mboundView1 and its three text views show the rangeType1 selection state computed above;
        // mboundView4 also gets its text from the distance1 block, and each block runs only under
        // its own mask.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
        // Listeners never change, so they are attached only on a full refresh; a new view model
        // alone (0x100) does not set them again, because each click reads mViewModel at the moment
        // it happens.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback34);
            this.mboundView12.setOnClickListener(mCallback37);
            this.mboundView16.setOnClickListener(mCallback38);
            this.mboundView6.setOnClickListener(mCallback35);
            this.switchValet.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // A null value is passed to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelOrderReversTextGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The same positive flag drives both mboundView14 and mboundView15, so the text and
            // the image next to it follow the same setInvisible call.
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setInvisible(this.mboundView14, viewModelDistance3Positive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelDistance3Text);
            com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setInvisible(this.mboundView15, viewModelDistance3Positive);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // mboundView7 and mboundView8 take their colours here from rangeType2 but their texts
            // from the origin and address blocks below; the two kinds of update are independent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.mboundView8.setTextColor(mboundView8TextColor);
            this.tvDistance2.setTextColor(tvDistance2TextColor);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Writes origin into mboundView7, only when bit 0x8, 0x100 or 0x200 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelOriginGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Writes the origin address into mboundView8 under bits 0x10, 0x100 or 0x200.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelOriginAddressGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id chooses the view model action. Each case reads mViewModel once and acts
        // only when it is non-null, so a click before setViewModel does nothing, and an id outside
        // 1 to 5 is ignored.
        switch(sourceId) {
            // Id 1 comes from the listener on mboundView1.
            case 1: {
                // localize variables for thread safety
        com.prirovik.driver.driving.range.PickOrderRangeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickRangeType1();
                }
                break;
            }
            // Id 2 comes from the listener on mboundView6.
            case 2: {
                // localize variables for thread safety
        com.prirovik.driver.driving.range.PickOrderRangeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickRangeType2();
                }
                break;
            }
            // Id 3 comes from the click listener on switchValet.
            case 3: {
                // localize variables for thread safety
        com.prirovik.driver.driving.range.PickOrderRangeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickRangeType3();
                }
                break;
            }
            // Id 4 comes from the listener on mboundView12.
            case 4: {
                // localize variables for thread safety
        com.prirovik.driver.driving.range.PickOrderRangeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickRangeType4();
                }
                break;
            }
            // Id 5 comes from mboundView16 and calls submit.
            case 5: {
                // localize variables for thread safety
        com.prirovik.driver.driving.range.PickOrderRangeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
