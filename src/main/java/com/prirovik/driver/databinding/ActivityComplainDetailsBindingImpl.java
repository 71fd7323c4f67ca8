/*
 * Binds the complaint-details layout to a ComplainDetailsViewModel. It fills texts, colours, icons
 * and visibility from the view model's DJComplainBean LiveData, gives two RecyclerViews their
 * view-holder lists, and sends six click listeners back to view-model actions. setViewModel, a
 * LiveData change and invalidateAll each put a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * view groups tied to them. Bit 0x1 (bean value changed) refreshes the bean-driven views, 0x2 (new
 * view model) also refreshes the adapters, and 0x4 (full invalidation) also runs one-time setup of
 * shapes, underline and listeners.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.prirovik.driver.R;

/**
 * Implements the click Listener interface so that each per-view OnClickListener built in the
 * constructor can call _internalCallbackOnClick with its own source id.
 */
public class ActivityComplainDetailsBindingImpl extends ActivityComplainDetailsBinding implements com.prirovik.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the last slots of the 35-entry
        // bindings array: the title bar at 32 and the llStart and llEnd rows at 33 and 34. Slots 0
        // to 31 are located by mapBindings from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 32);
        sViewsWithIds.put(R.id.llStart, 33);
        sViewsWithIds.put(R.id.llEnd, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found at slot N of the bindings array. Only views that
     * executeBindings or the listeners touch are kept.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * There is one listener per clickable view, and each carries a source id from 1 to 6 that
     * _internalCallbackOnClick switches on. The field numbers differ from those ids; for example,
     * mCallback26 has id 1.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the root hierarchy and returns the 35-slot array of views, which the
     * private constructor then casts into fields.
     */
    public ActivityComplainDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityComplainDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the bean LiveData, which
        // executeBindings registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping releases the tag that mapBindings used to locate the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvImage.setTag(null);
        this.rvStatus.setTag(null);
        this.vEnd.setTag(null);
        this.vStart.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.prirovik.driver.generated.callback.OnClickListener(this, 2);
        // The listeners are built once all views are assigned, but they are attached only later,
        // in the 0x4 pass of executeBindings.
        mCallback30 = new com.prirovik.driver.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.prirovik.driver.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.prirovik.driver.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.prirovik.driver.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.prirovik.driver.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass, so every view group is set at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough, because each group condition
                // in executeBindings (0x7, 0x6, 0x4) includes it.
                mDirtyFlags = 0x4L;
        }
        // requestRebind defers the work; executeBindings runs on a later frame or when
        // executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit set by setViewModel, a LiveData change or invalidateAll
            // has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the id this binding uses for its viewModel variable, matching
        // notifyPropertyChanged(7) in setViewModel. Any other id is rejected with false.
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.pages.complain.details.ComplainDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.driver.pages.complain.details.ComplainDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the adapters' holder lists and the bean LiveData
            // from this view model. A null view model makes all of them null, so the texts and
            // adapters are bound to null.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding as an Observable learn that variable 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the DataBean LiveData passed to
        // updateLiveDataRegistration(0, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataBean((androidx.lifecycle.MutableLiveData<com.prirovik.driver.bean.DJComplainBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataBean(androidx.lifecycle.MutableLiveData<com.prirovik.driver.bean.DJComplainBean> ViewModelDataBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value changed. It sets bit 0x1, which refreshes the
            // bean-driven views but not the RecyclerView adapters guarded by 0x6. Returning true
            // asks for a rebind; any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving while this pass
        // runs sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null, false or 0. When the view model, its LiveData or the bean
        // value is null, the views are bound to these defaults: texts set to null, visibility
        // flags false, and the type comparisons below all false.
        java.lang.String viewModelDataBeanPickTimeForDetails = null;
        boolean viewModelDataBeanShowEvaluation = false;
        java.lang.String viewModelDataBeanOrderOriginAddress = null;
        boolean viewModelDataBeanShowAppeal = false;
        java.lang.String viewModelDataBeanDistanceDesc = null;
        java.lang.String viewModelDataBeanOrderOrigin = null;
        int viewModelDataBeanOrderType = 0;
        com.prirovik.driver.pages.complain.details.ComplainDetailsViewModel viewModel = mViewModel;
        int viewModelDataBeanSatisfactionType = 0;
        java.lang.String viewModelDataBeanOrderTypeColor = null;
        java.lang.String viewModelDataBeanOrderDestinationAddress = null;
        java.lang.String viewModelDataBeanTypeName = null;
        java.lang.String viewModelDataBeanComplainedCustomerDesc = null;
        java.lang.String viewModelDataBeanContent = null;
        boolean viewModelDataBeanOrderType3 = false;
        boolean viewModelDataBeanSatisfactionType3 = false;
        boolean viewModelDataBeanSatisfactionType1 = false;
        java.lang.String viewModelDataBeanOrderTypeName = null;
        boolean viewModelDataBeanSatisfactionType2 = false;
        androidx.lifecycle.MutableLiveData<com.prirovik.driver.bean.DJComplainBean> viewModelDataBean = null;
        com.prirovik.driver.bean.DJComplainBean viewModelDataBeanGetValue = null;
        android.graphics.drawable.Drawable vStartDrawable = null;
        android.graphics.drawable.Drawable vEndDrawable = null;
        java.util.List<java.lang.Class<com.prirovik.driver.pages.complain.details.ComplainDetailsStatusViewHolder>> viewModelStatusViewHolders = null;
        android.graphics.drawable.Drawable mboundView30Drawable = null;
        java.lang.String viewModelDataBeanOrderDestination = null;
        android.graphics.drawable.Drawable mboundView26Drawable = null;
        java.lang.String viewModelDataBeanStatusName = null;
        java.util.List<java.lang.Class<com.prirovik.driver.driving.abnormal.detail.MultipleImageShowViewHolder>> viewModelImageViewHolders = null;
        android.graphics.drawable.Drawable mboundView28Drawable = null;
        java.lang.String viewModelDataBeanStatusColor = null;

        // Bits 0x1, 0x2 and 0x4 all lead here. For example, a bean update alone gives dirtyFlags
        // 0x1: this block runs, the 0x6 block skips, and the holder lists stay null. The adapter
        // block at the end also skips, so the adapters keep their earlier values.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusViewHolders
                    viewModelStatusViewHolders = viewModel.getStatusViewHolders();
                    // read viewModel.imageViewHolders
                    viewModelImageViewHolders = viewModel.getImageViewHolders();
                }
            }


                // The bean LiveData is re-read on every pass through this block, not only when the
                // view model changed, so the observer registration below always matches the
                // current LiveData object.
                if (viewModel != null) {
                    // read viewModel.DataBean
                    viewModelDataBean = viewModel.getDataBean();
                }
            // Ties local field 0 to this LiveData so that later value changes arrive through
            // onFieldChange. Passing null drops the earlier registration.
            updateLiveDataRegistration(0, viewModelDataBean);


            if (viewModelDataBean != null) {
                // read viewModel.DataBean.getValue()
                viewModelDataBeanGetValue = viewModelDataBean.getValue();
            }


            // Every property is read from one snapshot of getValue(), so all views in a pass
            // reflect the same bean.
            if (viewModelDataBeanGetValue != null) {
                // read viewModelDataBean.orderDestination
                viewModelDataBeanOrderDestination = viewModelDataBeanGetValue.getOrderDestination();
                // read viewModelDataBean.showEvaluation
                viewModelDataBeanShowEvaluation = viewModelDataBeanGetValue.showEvaluation();
                // read viewModelDataBean.orderOriginAddress
                viewModelDataBeanOrderOriginAddress = viewModelDataBeanGetValue.getOrderOriginAddress();
                // read viewModelDataBean.showAppeal
                viewModelDataBeanShowAppeal = viewModelDataBeanGetValue.showAppeal();
                // read viewModelDataBean.content
                viewModelDataBeanContent = viewModelDataBeanGetValue.getContent();
                // read viewModelDataBean.statusName
                viewModelDataBeanStatusName = viewModelDataBeanGetValue.getStatusName();
                // read viewModelDataBean.typeName
                viewModelDataBeanTypeName = viewModelDataBeanGetValue.getTypeName();
                // read viewModelDataBean.pickTimeForDetails
                viewModelDataBeanPickTimeForDetails = viewModelDataBeanGetValue.getPickTimeForDetails();
                // read viewModelDataBean.orderTypeColor
                viewModelDataBeanOrderTypeColor = viewModelDataBeanGetValue.getOrderTypeColor();
                // read viewModelDataBean.orderType
                viewModelDataBeanOrderType = viewModelDataBeanGetValue.getOrderType();
                // read viewModelDataBean.orderDestinationAddress
                viewModelDataBeanOrderDestinationAddress = viewModelDataBeanGetValue.getOrderDestinationAddress();
                // read viewModelDataBean.complainedCustomerDesc
                viewModelDataBeanComplainedCustomerDesc = viewModelDataBeanGetValue.getComplainedCustomerDesc();
                // read viewModelDataBean.distanceDesc
                viewModelDataBeanDistanceDesc = viewModelDataBeanGetValue.getDistanceDesc();
                // read viewModelDataBean.orderOrigin
                viewModelDataBeanOrderOrigin = viewModelDataBeanGetValue.getOrderOrigin();
                // read viewModelDataBean.statusColor
                viewModelDataBeanStatusColor = viewModelDataBeanGetValue.getStatusColor();
                // read viewModelDataBean.satisfactionType
                viewModelDataBeanSatisfactionType = viewModelDataBeanGetValue.getSatisfactionType();
                // read viewModelDataBean.orderTypeName
                viewModelDataBeanOrderTypeName = viewModelDataBeanGetValue.getOrderTypeName();
            }


            // read viewModelDataBean.orderType == 3
            viewModelDataBeanOrderType3 = (viewModelDataBeanOrderType) == (3);
            // read viewModelDataBean.satisfactionType == 3
            viewModelDataBeanSatisfactionType3 = (viewModelDataBeanSatisfactionType) == (3);
            // read viewModelDataBean.satisfactionType == 1
            viewModelDataBeanSatisfactionType1 = (viewModelDataBeanSatisfactionType) == (1);
            // read viewModelDataBean.satisfactionType == 2
            viewModelDataBeanSatisfactionType2 = (viewModelDataBeanSatisfactionType) == (2);
        // Each condition adds one of a pair of branch bits to the local dirtyFlags copy only;
        // mDirtyFlags is untouched. For example, orderType 3 adds 0x10 and 0x100 and later picks
        // ic_qi and ic_zhong for vStart and vEnd; any other value adds 0x8 and 0x80 and picks
        // ic_qu and ic_song.
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelDataBeanOrderType3) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelDataBeanSatisfactionType3) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelDataBeanSatisfactionType1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelDataBeanSatisfactionType2) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


            // read viewModelDataBean.orderType == 3 ? ic_qi : ic_qu
            vStartDrawable = AppCompatResources.getDrawable(vStart.getContext(), viewModelDataBeanOrderType3 ? com.dalriza.common.R.drawable.ic_qi : com.dalriza.common.R.drawable.ic_qu);
            // read viewModelDataBean.orderType == 3 ? ic_zhong : ic_song
            vEndDrawable = AppCompatResources.getDrawable(vEnd.getContext(), viewModelDataBeanOrderType3 ? com.dalriza.common.R.drawable.ic_zhong : com.dalriza.common.R.drawable.ic_song);
            // read viewModelDataBean.satisfactionType == 3 ? @drawable/ic_evaluation_yes_s : @drawable/ic_evaluation_yes_n
            mboundView30Drawable = AppCompatResources.getDrawable(mboundView30.getContext(), viewModelDataBeanSatisfactionType3 ? R.drawable.ic_evaluation_yes_s : R.drawable.ic_evaluation_yes_n);
            // read viewModelDataBean.satisfactionType == 1 ? @drawable/ic_evaluation_no_s : @drawable/ic_evaluation_no_n
            mboundView26Drawable = AppCompatResources.getDrawable(mboundView26.getContext(), viewModelDataBeanSatisfactionType1 ? R.drawable.ic_evaluation_no_s : R.drawable.ic_evaluation_no_n);

            // satisfactionType is one int compared with 1, 2 and 3, so at most one of
            // mboundView26, 28 and 30 gets its _s drawable. For 0, which includes a null bean, all
            // three get _n. For example, 2 gives normal_s on mboundView28 and the _n drawables on
            // 26 and 30.
            if (viewModelDataBeanSatisfactionType2) {
                // read @drawable/ic_evaluation_normal_s
                mboundView28Drawable = AppCompatResources.getDrawable(mboundView28.getContext(), R.drawable.ic_evaluation_normal_s);
            } else {
                // read @drawable/ic_evaluation_normal_n
                mboundView28Drawable = AppCompatResources.getDrawable(mboundView28.getContext(), R.drawable.ic_evaluation_normal_n);
            }
        }

        // Among the writes in this class, bit 0x4 comes only from invalidateAll. Shapes, the
        // underline and the click listeners are therefore applied on the first pass and after each
        // full invalidation, not on a bean or view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

                // The number and colour string are handed to the shape adapter as they are; null
                // fills its other parameters.
                com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView1, 1.5, "#006EFF", null, null, null, null, null, null, null);
                com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView10, 10, "#E0EBFE", null, null, null, null, null, null, null);
                com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView11, 1.5, "#006EFF", null, null, null, null, null, null, null);
            // Source ids: mboundView12 and mboundView13 (ids 1 and 2) both call seeOrderClick.
            // mboundView25, 27 and 29 (ids 3, 4, 5) call evaluationClick with 1, 2 and 3.
            // mboundView31 (id 6) calls appealClick.
            this.mboundView12.setOnClickListener(mCallback26);
            this.mboundView13.setOnClickListener(mCallback27);
            this.mboundView25.setOnClickListener(mCallback28);
            this.mboundView27.setOnClickListener(mCallback29);
            this.mboundView29.setOnClickListener(mCallback30);
                // mboundView31 is underlined once here, while its visibility is set from
                // showAppeal on every bean refresh below.
                com.dalriza.common.binding.adapter.TextViewAdapterKt.setUnderline(this.mboundView31, true);
            this.mboundView31.setOnClickListener(mCallback31);
                com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView4, 1.5, "#006EFF", null, null, null, null, null, null, null);
                com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView6, 1.5, "#006EFF", null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // In the bean-driven group, TextViewBindingAdapter.setText leaves a TextView alone
                // when the new text equals its current text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelDataBeanPickTimeForDetails);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelDataBeanOrderTypeName);
                // mboundView15 gets both the order-type name and a shape whose colour string comes
                // from the bean, so a null bean passes a null colour.
                com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView15, 5, viewModelDataBeanOrderTypeColor, null, null, null, null, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelDataBeanDistanceDesc);
                // The visibility of mboundView16 is decided by the adapter from the distance
                // string itself rather than from a boolean.
                com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView16, viewModelDataBeanDistanceDesc, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelDataBeanOrderOrigin);
                // mboundView19 and mboundView22 call TextView.setText directly, so their text is
                // reset on each pass even when it is unchanged.
                this.mboundView19.setText(viewModelDataBeanOrderOriginAddress);
                com.dalriza.common.binding.adapter.TextViewAdapterKt.setTextColor(this.mboundView2, viewModelDataBeanStatusColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDataBeanStatusName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelDataBeanOrderDestination);
                this.mboundView22.setText(viewModelDataBeanOrderDestinationAddress);
                // mboundView23 and mboundView24 share showEvaluation, which is false when the bean
                // is null.
                com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView23, viewModelDataBeanShowEvaluation, null, null);
                com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView24, viewModelDataBeanShowEvaluation, null, null);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView26, mboundView26Drawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView28, mboundView28Drawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView30, mboundView30Drawable);
                com.dalriza.common.binding.adapter.ViewBindingAdapterKt.setVisible(this.mboundView31, viewModelDataBeanShowAppeal, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDataBeanComplainedCustomerDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDataBeanTypeName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDataBeanContent);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vEnd, vEndDrawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vStart, vStartDrawable);
        }
        // Only bits 0x2 and 0x4 lead here, because the holder lists change only with the view
        // model; a bean update does not rebuild the RecyclerView adapters.
        if ((dirtyFlags & 0x6L) != 0) {

                com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rvImage, viewModelImageViewHolders);
                com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rvStatus, viewModelStatusViewHolders);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an id outside 1 to
        // 6 does nothing.
        switch(sourceId) {
            // Each case reads mViewModel into a local once, so the null check and the call use the
            // same reference even if setViewModel runs meanwhile. With no view model the click is
            // ignored.
            case 1: {
                // localize variables for thread safety
                com.prirovik.driver.pages.complain.details.ComplainDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.seeOrderClick();
                }


                break;
            }
            // Same action as case 1: taps on mboundView12 and mboundView13 both reach
            // seeOrderClick.
            case 2: {
                // localize variables for thread safety
                com.prirovik.driver.pages.complain.details.ComplainDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.seeOrderClick();
                }


                break;
            }
            // Cases 3 to 5 pass 1, 2 and 3, the same satisfactionType values that select the _s
            // icons of mboundView26, 28 and 30 in executeBindings.
            case 3: {
                // localize variables for thread safety
                com.prirovik.driver.pages.complain.details.ComplainDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.evaluationClick(1);
                }


                break;
            }
            case 4: {
                // localize variables for thread safety
                com.prirovik.driver.pages.complain.details.ComplainDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.evaluationClick(2);
                }


                break;
            }
            case 5: {
                // localize variables for thread safety
                com.prirovik.driver.pages.complain.details.ComplainDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.evaluationClick(3);
                }


                break;
            }
            // Case 6 comes from mboundView31, the underlined view whose visibility follows the
            // bean's showAppeal.
            case 6: {
                // localize variables for thread safety
                com.prirovik.driver.pages.complain.details.ComplainDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.appealClick();
                }


                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.DataBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3 to 12: branches of orderType == 3 and satisfactionType == 1, 2, 3
    flag mapping end*/
}
