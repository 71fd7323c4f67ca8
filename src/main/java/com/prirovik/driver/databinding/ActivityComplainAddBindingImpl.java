/*
 * Connects a ComplainAddViewModel to the views of the activity_complain_add layout and keeps them
 * in step. Three observed sources each own one bit of mDirtyFlags: the view model's desc LiveData,
 * its order LiveData and the customerDesc field of the current order. A view-model swap and a full
 * invalidation own one bit each as well. Setters and change callbacks set bits and request a
 * rebind; executeBindings then takes and clears the bits under the lock, reads only the values
 * those bits touch and pushes them into the views. Edits in the text field flow back into desc
 * through an inverse listener, and two click callbacks forward to the view model.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirovik.driver.R;

public class ActivityComplainAddBindingImpl extends ActivityComplainAddBinding implements com.prirovik.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 23 to 28 are the views found by id. The constructor casts those same indexes, for
        // example slot 24 to ivMan and slot 28 to rvImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 23);
        sViewsWithIds.put(R.id.ivMan, 24);
        sViewsWithIds.put(R.id.tvTips, 25);
        sViewsWithIds.put(R.id.llStart, 26);
        sViewsWithIds.put(R.id.llEnd, 27);
        sViewsWithIds.put(R.id.rvImage, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.Button mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Click callbacks with source ids 1 and 2, both routed back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.desc
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // mViewModel is read once into a local so the null check and the use see the same
            // object. With no view model or no desc LiveData, the edit is simply not stored.
            com.prirovik.driver.pages.complain.add.ComplainAddViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = viewModel.getDesc();
                if (viewModelDesc != null) {
                    // Setting desc raises bit 0x2 through the slot-1 registration made in
                    // executeBindings, so the text field and the character count are rebound.
                    // setText leaves the field untouched when the text already matches, which
                    // keeps this round trip from looping.
                    viewModelDesc.setValue(text);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns 29 slots, one per bound view index from 0 to 28; the
     * private constructor then casts each slot to its concrete type.
     */
    public ActivityComplainAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityComplainAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed sources, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        // setRootTag then links the root back to this binding.
        this.et.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvReason.setTag(null);
        this.vEnd.setTag(null);
        this.vStart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.prirovik.driver.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.prirovik.driver.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings sets up the static attributes and
        // reads every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 rather than OR-ing it, which is enough because 0x10 is part of
                // every mask in executeBindings. For example, 0x10 & 0x1a, 0x10 & 0x1c and 0x10 &
                // 0x18 are all nonzero. The field starts at -1L, so bindings already count as
                // pending before this runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from an observed change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.pages.complain.add.ComplainAddViewModel) variable);
        }
        else {
            // Any other variable id is left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prirovik.driver.pages.complain.add.ComplainAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x1a, 0x1d, 0x1c and 0x18, so the next pass re-reads desc,
            // order, the order's customerDesc and reasonHolders from the new model. A null model
            // leaves all of these null, and the count then shows "0".
            mDirtyFlags |= 0x8L;
        }
        // Notifies property id 7 so listeners on the binding itself see the swap, then schedules
        // the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 is the order's customerDesc, 1 is desc and 2 is order. Each handler
        // sets its own bit only for fieldId 0, the whole-value change, and returns whether it did.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderCustomerDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrder((androidx.lifecycle.MutableLiveData<com.prirovik.driver.pages.complain.add.ComplainAddOrderBean>) object, fieldId);
        }
        // An unknown slot is ignored, and returning false triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelOrderCustomerDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderCustomerDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass read the current order and refresh mboundView16
                    // via mask 0x1d, without re-reading the other order fields under 0x1c.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0x1a, so only the text field and the length text
                    // in mboundView21 are redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(androidx.lifecycle.MutableLiveData<com.prirovik.driver.pages.complain.add.ComplainAddOrderBean> ViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies in masks 0x1d and 0x1c, so every order field, visibility,
                    // enabled state and the customerDesc registration are redone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being set therefore raises a fresh bit and a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirovik.driver.pages.complain.add.ComplainAddViewModel viewModel = mViewModel;
        java.lang.String viewModelDescValue = null;
        androidx.lifecycle.MutableLiveData<com.prirovik.driver.pages.complain.add.ComplainAddOrderBean> viewModelOrder = null;
        int viewModelDescValueLengthJavaLangStringViewModelDescValueInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelOrderCustomerDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderCustomerDesc = null;
        java.lang.String modelOrderTime = null;
        java.lang.String modelOrderDdTypeName = null;
        java.util.List<java.lang.Class<com.dalriza.common.implement.holder.TextCheckGridViewHolder>> viewModelReasonHolders = null;
        java.lang.String modelOrderEndDesc = null;
        java.lang.String modelOrderStartAddress = null;
        android.graphics.drawable.Drawable modelOrderEndIcon = null;
        java.lang.String modelOrderDdTypeColor = null;
        com.prirovik.driver.pages.complain.add.ComplainAddOrderBean modelOrder = null;
        java.lang.String modelOrderEndAddress = null;
        java.lang.String stringValueOfViewModelDescValueLengthJavaLangStringViewModelDescValueInt0 = null;
        java.lang.String modelOrderDistance = null;
        java.lang.String modelOrderStartDesc = null;
        boolean modelOrderNullModelOrderNull = false;
        android.graphics.drawable.Drawable modelOrderStartIcon = null;

        // Mask 0x1f covers all five bits, so any dirty state enters the read phase. The write
        // phase below uses the same masks, so a value is pushed only when it was read in this
        // pass.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.desc
                    if (viewModel != null) {
                        viewModelDesc = viewModel.getDesc();
                    }
                    // Re-registering on each pass moves the observer to whatever desc LiveData the
                    // current model returns, or drops it when that is null.
                    updateLiveDataRegistration(1, viewModelDesc);
                }
                // reasonHolders is read but not observed, so a new list from the model appears
                // only after a view-model swap or invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {
                    // read viewModel
                    if (viewModel != null) {
                        // read viewModel.reasonHolders
                        viewModelReasonHolders = viewModel.getReasonHolders();
                    }
                }
                if ((dirtyFlags & 0x1dL) != 0) {
                        // read viewModel.order
                        if (viewModel != null) {
                            viewModelOrder = viewModel.getOrder();
                        }
                        // Slot 2 keeps this binding listening to the order LiveData, so a new
                        // order value raises bit 0x4.
                        updateLiveDataRegistration(2, viewModelOrder);
                }
                // For example, desc holding "late pickup" gives length 11 and the string "11",
                // while a null value gives "0".
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.desc.getValue()
                    if (viewModelDesc != null) {
                        viewModelDescValue = viewModelDesc.getValue();
                    }

                    // read (viewModel.desc.getValue()).length(), 0 when there is no text
                    viewModelDescValueLengthJavaLangStringViewModelDescValueInt0 = viewModelDescValue != null ? viewModelDescValue.length() : 0;
                    // read String.valueOf((viewModel.desc.getValue()).length())
                    stringValueOfViewModelDescValueLengthJavaLangStringViewModelDescValueInt0 = java.lang.String.valueOf(viewModelDescValueLengthJavaLangStringViewModelDescValueInt0);
                }
                if ((dirtyFlags & 0x1dL) != 0) {
                        // read viewModel.order.getValue()
                        if (viewModelOrder != null) {
                            modelOrder = viewModelOrder.getValue();
                        }

                        // The 0x1c test leaves out the customerDesc-only bit, so a change to just
                        // customerDesc does not re-read the ten order fields below.
                        if ((dirtyFlags & 0x1cL) != 0) {

                                // With no order value all ten stay null and the null flag becomes
                                // true; the write phase passes that flag to mboundView14's
                                // visibility.
                                if (modelOrder != null) {
                                    // read viewModel.order.getValue().getTime()
                                    modelOrderTime = modelOrder.getTime();
                                    // read viewModel.order.getValue().getDdTypeName()
                                    modelOrderDdTypeName = modelOrder.getDdTypeName();
                                    // read viewModel.order.getValue().getEndDesc()
                                    modelOrderEndDesc = modelOrder.getEndDesc();
                                    // read viewModel.order.getValue().getStartAddress()
                                    modelOrderStartAddress = modelOrder.getStartAddress();
                                    // read viewModel.order.getValue().getEndIcon()
                                    modelOrderEndIcon = modelOrder.getEndIcon();
                                    // read viewModel.order.getValue().getDdTypeColor()
                                    modelOrderDdTypeColor = modelOrder.getDdTypeColor();
                                    // read viewModel.order.getValue().getEndAddress()
                                    modelOrderEndAddress = modelOrder.getEndAddress();
                                    // read viewModel.order.getValue().getDistance()
                                    modelOrderDistance = modelOrder.getDistance();
                                    // read viewModel.order.getValue().getStartDesc()
                                    modelOrderStartDesc = modelOrder.getStartDesc();
                                    // read viewModel.order.getValue().getStartIcon()
                                    modelOrderStartIcon = modelOrder.getStartIcon();
                                }


                                // read viewModel.order.getValue() == null
                                modelOrderNullModelOrderNull = (modelOrder) == (null);
                        }

                        // customerDesc is fetched from the current order on every 0x1d pass, even
                        // when only 0x1 is set, so the value read below belongs to the order now
                        // held in the LiveData.
                        if (modelOrder != null) {
                                // read viewModel.order.getValue().getCustomerDesc()
                                viewModelOrderCustomerDesc = modelOrder.getCustomerDesc();
                        }
                        // Slot 0 follows the customerDesc field of whichever order is current.
                        // With no order it is unregistered, so a field left on an old order no
                        // longer triggers rebinds.
                        updateRegistration(0, viewModelOrderCustomerDesc);

                        if (viewModelOrderCustomerDesc != null) {
                            // read viewModel.order.getValue().getCustomerDesc().get()
                            viewModelOrderCustomerDescGet = viewModelOrderCustomerDesc.get();
                        }
                }
        }
        // batch finished

            if ((dirtyFlags & 0x1aL) != 0) {

                // The text and its length come from the same read, so the count in mboundView21
                // matches the field after each pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, viewModelDescValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, stringValueOfViewModelDescValueLengthJavaLangStringViewModelDescValueInt0);
            }
            // Bit 0x10 is set only by invalidateAll and by the initial -1L flags. These static
            // shapes, listeners and the text watcher are therefore applied on the first pass and
            // after each full invalidation, not on ordinary data changes.
            if ((dirtyFlags & 0x10L) != 0) {

                // Hooks etandroidTextAttrChanged to text edits, which is what carries typing back
                // into desc.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
                com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView1, null, "#DDF3F4F5", null, null, null, null, null, null, null);
                com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.mboundView1, null, 10, null, null, null, null, null, null);
                com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView13, 1.5, "#F9FAFB", null, null, null, null, null, null, null);
                com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView14, null, getColorFromResource(mboundView14, dev.utils.R.color.white), null, null, null, null, null, null, null);
                com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.mboundView14, null, null, null, 10, null, null, null, null);
                com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView19, 5, "#F9FAFB", null, null, null, null, null, null, null);
                // mboundView2 fires callback 1 (exchangeClick) and mboundView22 fires callback 2
                // (confirmClick), both through _internalCallbackOnClick.
                this.mboundView2.setOnClickListener(mCallback11);
                this.mboundView22.setOnClickListener(mCallback12);
                com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView3, 10, getColorFromResource(mboundView3, dev.utils.R.color.white), null, null, null, null, null, null, null);
                com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setItemDivider(this.rvReason, 10, false);
            }
            // In this block mboundView14 gets the order == null flag. mboundView15, mboundView17,
            // mboundView3 and the enabled state of mboundView22 are given the order object itself,
            // and mboundView6's visibility is given the distance text.
            if ((dirtyFlags & 0x1cL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelOrderEndAddress);
                this.mboundView12.setText(modelOrderEndDesc);
                com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView14, modelOrderNullModelOrderNull, null, null);
                com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView15, modelOrder, null, null);
                com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView17, modelOrder, null, null);
                com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setEnable(this.mboundView22, modelOrder);
                com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView3, modelOrder, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelOrderDdTypeName);
                com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView4, 5, modelOrderDdTypeColor, null, null, null, null, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelOrderTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelOrderDistance);
                com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView6, modelOrderDistance, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelOrderStartAddress);
                this.mboundView9.setText(modelOrderStartDesc);
                com.dalriza.common.binding.adapter.ImageViewBindingAdapterKt.loadImage(this.vEnd, modelOrderEndIcon, null, null, null, null, null, null, null, null, null, null, null);
                com.dalriza.common.binding.adapter.ImageViewBindingAdapterKt.loadImage(this.vStart, modelOrderStartIcon, null, null, null, null, null, null, null, null, null, null, null);
            }
            // The reason list adapter is set from reasonHolders whenever the view model changes or
            // all bindings are invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rvReason, viewModelReasonHolders);
            }
            // This runs on any of bits 0x1, 0x4, 0x8 or 0x10, so mboundView16 follows customerDesc
            // edits, order swaps and view-model swaps alike.
            if ((dirtyFlags & 0x1dL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelOrderCustomerDescGet);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.prirovik.driver.pages.complain.add.ComplainAddViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing. Otherwise sourceId picks the action: 1
        // calls exchangeClick for mboundView2, 2 calls confirmClick for mboundView22, and any
        // other id is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            if ((sourceId == 1)) {

                viewModel.exchangeClick();
            }
            else if ((sourceId == 2)) {

                viewModel.confirmClick();
            }
        }
    }
}
