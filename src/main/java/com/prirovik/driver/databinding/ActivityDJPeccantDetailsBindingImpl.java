/*
 * Concrete binding for the peccant details screen. It finds the views once, paints fixed shapes
 * and colours on them, and feeds the view model's view-holder list to the RecyclerView. Setting a
 * model or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits under the object's lock and redoes only the work they select. One
 * shared click callback routes taps on mboundView9 to the current model's copyClick.
 */
package com.prirovik.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirovik.driver.R;

public class ActivityDJPeccantDetailsBindingImpl extends ActivityDJPeccantDetailsBinding implements com.prirovik.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar is listed by id, at slot 12. The other views are located through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    // 0x1: viewModel changed, 0x2: full rebind
    private long mDirtyFlags = -1L;


    public ActivityDJPeccantDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, one entry per tagged or id-listed view, and the
        // private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDJPeccantDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dalriza.common.titlebar.widget.CommonTitleBar) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Clearing each tag removes the binding marker used by mapBindings, so the tags are free
        // once the views are found.
        this.llEnd.setTag(null);
        this.llStart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rv.setTag(null);
        this.vEnd.setTag(null);
        this.vStart.setTag(null);
        // setRootTag stores this binding on the root, so a later bind() on the same view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback = new com.prirovik.driver.generated.callback.OnClickListener(this, 1);
        // The flags start at -1, with all bits set. invalidateAll narrows them to 0x2, which still
        // makes the first executeBindings run both the styling block and the adapter block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable. A
        // value of the wrong type makes the cast throw.
        if (7 == variableId) {
            setViewModel((com.prirovik.driver.pages.dj.peccant.details.DJPeccantDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prirovik.driver.pages.dj.peccant.details.DJPeccantDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is OR-ed in rather than assigned, so a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made while the views update sets
            // fresh bits and triggers another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirovik.driver.pages.dj.peccant.details.DJPeccantDetailsViewModel viewModel = mViewModel;
        java.util.List viewModelViewHolder3s = null;

        // 0x3 matches either bit, so a new model or a full rebind both reread getViewHolders. With
        // a null model the list is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel.viewHolders
                viewModelViewHolder3s = ((viewModel != null) ? viewModel.getViewHolders() : null);
        }
        // The styling reads no variable, so it runs only on a full rebind. For example, flags of
        // 0x1 after a later setViewModel skip this block and only reset the adapter.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.llEnd, 5, "#F9FAFB", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.llStart, 5, "#F9FAFB", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView1, null, "#006EFF", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.mboundView1, null, 10, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView10, 1.5, "#006EFF", null,
                null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView2, null,  getColorFromResource(this.mboundView2, dev.utils.R.color.white), null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShapeRadius(this.mboundView2, null, null, null, 10, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView3, 5, null, null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView8, 1.5, "#F9FAFB", null, null, null, null, null, null, null);
            // The listener is set once here. The callback reads mViewModel on each tap, so
            // swapping the model needs no new listener.
            this.mboundView9.setOnClickListener(mCallback);
            TextViewBindingAdapter.setShadowRadius(this.mboundView9, 5f);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.mboundView9, null, null, 0.5, "#707070", null, null, null, null, null);
            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setItemDivider(this.rv, 10, false);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.vEnd, 5, "#FD6023", null, null, null, null, null, null, null);
            com.dalriza.common.binding.adapter.ShapeBindingAdapterKt.setShape(this.vStart, 5, "#006EFF", null, null, null, null, null, null, null);
        }
        // Passes the list read above, which is null when no model is set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalriza.common.binding.adapter.RecyclerViewAdapterKt.setCommonAdapter(this.rv, viewModelViewHolder3s);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prirovik.driver.pages.dj.peccant.details.DJPeccantDetailsViewModel viewModel = mViewModel;



        // The model is read at click time, and with none set the tap does nothing. sourceId is not
        // checked because callback 1 is the only one created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.copyClick();
        }
    }
}
