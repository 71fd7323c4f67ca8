/*
 * Drives a password entry dialog with six boxes and six marker views from a PayPasswordDialogModel
 * whose password is a MutableLiveData<String>. Typing in the EditText flows back into
 * model.password through an inverse binding listener. The LiveData observer registered as field 0
 * then sets a dirty bit, and executeBindings recomputes the password length to choose which box
 * gets the highlight color and which markers show. Four click callbacks, told apart by source id,
 * forward to dismiss, onPasswordLayoutClick, onForgetPasswordClick and onConfirmClick. Setters and
 * observers only mark mDirtyFlags and request a rebind; view writes happen in executeBindings.
 */
package com.prirovik.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.binding.adapter.ShapeBindingAdapterKt;
import com.dalriza.common.binding.adapter.ViewBindingAdapterKt;
import com.prirovik.driver.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the four OnClickListener instances built in the
 * constructor route every click to _internalCallbackOnClick with their own source id.
 */
public class DialogPayPasswordBindingImpl extends DialogPayPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because no view needs an id-only slot; every view that mapBindings
        // collects is one the binding itself uses.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.Button mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listener
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener etandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each EditText text change and copies the text into model.password; it does
        // nothing when the model or its password LiveData is null.
        @Override
        public void onChange() {
            // Writes the text of et back to model.password
            String modelPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // model
            com.prirovik.driver.dialog.PayPasswordDialogModel model = mModel;
            // model.password
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;



            if (model != null) {


                modelPassword = model.getPassword();
                if (modelPassword != null) {


                    // setValue fires the field-0 observer, which sets 0x1 and schedules
                    // executeBindings. That pass writes the same text back into et, and
                    // TextViewBindingAdapter.setText leaves the view alone when the text already
                    // matches, so the round trip stops there.
                    modelPassword.setValue(((java.lang.String) modelPasswordGetValue));
                }
            }
        }
    };

    public DialogPayPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indexes 0 to 17, one for each view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogPayPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: model.password, registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.et.setTag(null);
        this.ll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Source ids: 1 for image view 1, 2 for the ll layout, 3 for text view 16 and 4 for button
        // 17, matching the setOnClickListener calls in executeBindings and the switch in
        // _internalCallbackOnClick.
        mCallback9 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit. It alone triggers the text watcher, click
                // listeners and fixed marker shapes, and it lies inside mask 0x7, so all
                // length-based state is computed too.
                mDirtyFlags = 0x4L;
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
        // Variable id 4 is the one setModel notifies; other ids return false, and a value of
        // another type fails in the cast.
        if (4 == variableId) {
            setModel((com.prirovik.driver.dialog.PayPasswordDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.prirovik.driver.dialog.PayPasswordDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7 but not 0x4, so a new model rereads the password and
            // restyles boxes and markers without reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0, the password LiveData, is observed; other ids return false.
                return onChangeModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword, int fieldId) {
        // Field id 0 is the LiveData value change; it sets bit 0x1, which mask 0x7 picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a password change arriving
        // during this pass raises a new bit instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirovik.driver.dialog.PayPasswordDialogModel model = mModel;
        java.lang.String modelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
        int modelPasswordGetValueLength = 0;
        boolean modelPasswordGetValueLengthInt0 = false;
        boolean modelPasswordGetValueLengthInt1 = false;
        boolean modelPasswordGetValueLengthInt2 = false;
        boolean modelPasswordGetValueLengthInt3 = false;
        boolean modelPasswordGetValueLengthInt4 = false;
        boolean modelPasswordGetValueLengthInt5OrMore = false;
        boolean modelPasswordGetValueLengthMoreThan0 = false;
        boolean modelPasswordGetValueLengthMoreThan1 = false;
        boolean modelPasswordGetValueLengthMoreThan2 = false;
        boolean modelPasswordGetValueLengthMoreThan3 = false;
        boolean modelPasswordGetValueLengthMoreThan4 = false;
        boolean modelPasswordGetValueLengthMoreThan5 = false;
        java.lang.String modelPasswordGetValueLengthInt0Color = null;
        java.lang.String modelPasswordGetValueLengthInt1Color = null;
        java.lang.String modelPasswordGetValueLengthInt2Color = null;
        java.lang.String modelPasswordGetValueLengthInt3Color = null;
        java.lang.String modelPasswordGetValueLengthInt4Color = null;
        java.lang.String modelPasswordGetValueLengthInt5OrMoreColor = null;

        // Mask 0x7 joins password (0x1), model (0x2) and full invalidate (0x4), so any of them
        // recomputes everything derived from the password length.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (model != null) {
                        // read model.password
                        modelPassword = model.getPassword();
                    }
                    // Moves the field-0 observer to the current model's password LiveData, or
                    // drops it when there is none.
                    updateLiveDataRegistration(0, modelPassword);


                    if (modelPassword != null) {
                        // read model.password.getValue()
                        modelPasswordGetValue = modelPassword.getValue();
                    }


                    // A null model, LiveData or value leaves the length at 0, so the checks below
                    // treat it like an empty password.
                    if (modelPasswordGetValue != null) {
                        // read model.password.getValue().length()
                        modelPasswordGetValueLength = modelPasswordGetValue.length();
                    }


                    // read model.password.getValue().length() > 5
                    modelPasswordGetValueLengthMoreThan5 = (modelPasswordGetValueLength) > (5);
                    // read model.password.getValue().length() == 2
                    modelPasswordGetValueLengthInt2 = (modelPasswordGetValueLength) == (2);
                    // read model.password.getValue().length() > 4
                    modelPasswordGetValueLengthMoreThan4 = (modelPasswordGetValueLength) > (4);
                    // read model.password.getValue().length() == 3
                    modelPasswordGetValueLengthInt3 = (modelPasswordGetValueLength) == (3);
                    // read model.password.getValue().length() >= 5
                    modelPasswordGetValueLengthInt5OrMore = (modelPasswordGetValueLength) >= (5);
                    // read model.password.getValue().length() > 0
                    modelPasswordGetValueLengthMoreThan0 = (modelPasswordGetValueLength) > (0);
                    // read model.password.getValue().length() > 3
                    modelPasswordGetValueLengthMoreThan3 = (modelPasswordGetValueLength) > (3);
                    // read model.password.getValue().length() == 0
                    modelPasswordGetValueLengthInt0 = (modelPasswordGetValueLength) == (0);
                    // read model.password.getValue().length() == 4
                    modelPasswordGetValueLengthInt4 = (modelPasswordGetValueLength) == (4);
                    // read model.password.getValue().length() > 1
                    modelPasswordGetValueLengthMoreThan1 = (modelPasswordGetValueLength) > (1);
                    // read model.password.getValue().length() > 2
                    modelPasswordGetValueLengthMoreThan2 = (modelPasswordGetValueLength) > (2);
                    // read model.password.getValue().length() == 1
                    modelPasswordGetValueLengthInt1 = (modelPasswordGetValueLength) == (1);
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelPasswordGetValueLengthInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelPasswordGetValueLengthInt3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelPasswordGetValueLengthInt5OrMore) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelPasswordGetValueLengthInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelPasswordGetValueLengthInt4) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelPasswordGetValueLengthInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }



                    // read model.password.getValue().length() >= 5 ? "#006EFF" : "#F3F3F5"
                    modelPasswordGetValueLengthInt5OrMoreColor = ((modelPasswordGetValueLengthInt5OrMore) ? ("#006EFF") : ("#F3F3F5"));
                    // read model.password.getValue().length() == 0 ? "#006EFF" : "#F3F3F5"
                    modelPasswordGetValueLengthInt0Color = ((modelPasswordGetValueLengthInt0) ? ("#006EFF") : ("#F3F3F5"));
                    // read model.password.getValue().length() == 3 ? "#006EFF" : "#F3F3F5"
                    modelPasswordGetValueLengthInt3Color = ((modelPasswordGetValueLengthInt3) ? ("#006EFF") : ("#F3F3F5"));
                    // read model.password.getValue().length() == 1 ? "#006EFF" : "#F3F3F5"
                    modelPasswordGetValueLengthInt1Color = ((modelPasswordGetValueLengthInt1) ? ("#006EFF") : ("#F3F3F5"));
                    // read model.password.getValue().length() == 2 ? "#006EFF" : "#F3F3F5"
                    modelPasswordGetValueLengthInt2Color = ((modelPasswordGetValueLengthInt2) ? ("#006EFF") : ("#F3F3F5"));
                    // read model.password.getValue().length() == 4 ? "#006EFF" : "#F3F3F5"
                    modelPasswordGetValueLengthInt4Color = ((modelPasswordGetValueLengthInt4) ? ("#006EFF") : ("#F3F3F5"));
            }
        }

        // Box k (views 4, 6, 8, 10, 12, 14 for k = 0 to 5) gets the highlight color when the
        // length equals k, and the last box gets it for any length of 5 or more. Marker k (views
        // 5, 7, 9, 11, 13, 15) is visible when the length exceeds k. Example: length 2 highlights
        // view 8 and shows markers 5 and 7 while 9 onward stay hidden; length 6 highlights view 14
        // and shows all six markers.
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the LiveData value into the EditText, so a password set or cleared from the
            // model shows in the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, modelPasswordGetValue);
            // Every box gets the same first three shape arguments; only the fourth, the color
            // chosen from the length, varies.
            ShapeBindingAdapterKt.setShape(this.mboundView10, 0x5, ("#F3F3F5"), 0.5, modelPasswordGetValueLengthInt3Color, 
                null,
                null,
                null,
                null,
                null);
            ViewBindingAdapterKt.setVisible(this.mboundView11, modelPasswordGetValueLengthMoreThan3, null, (kotlin.jvm.functions.Function1) null);
            ShapeBindingAdapterKt.setShape(this.mboundView12, 0x5, ("#F3F3F5"), 0.5, modelPasswordGetValueLengthInt4Color, 
                null,
                null,
                null,
                null,
                null);
            ViewBindingAdapterKt.setVisible(this.mboundView13, modelPasswordGetValueLengthMoreThan4, null, (kotlin.jvm.functions.Function1) null);
            // Box 14 uses the >= 5 test rather than == 5, so it keeps the highlight once the
            // password reaches or passes five characters.
            ShapeBindingAdapterKt.setShape(this.mboundView14, 0x5, ("#F3F3F5"), 0.5, modelPasswordGetValueLengthInt5OrMoreColor, 
                null,
                null,
                null,
                null,
                null);
            // Marker 15 needs more than 5 characters, so it shows only from the sixth character
            // on.
            ViewBindingAdapterKt.setVisible(this.mboundView15, modelPasswordGetValueLengthMoreThan5, null, (kotlin.jvm.functions.Function1) null);
            // Box 4 takes the highlight only for an empty password, including the null cases that
            // leave the length at 0.
            ShapeBindingAdapterKt.setShape(this.mboundView4, 0x5, ("#F3F3F5"), 0.5, modelPasswordGetValueLengthInt0Color, 
                null,
                null,
                null,
                null,
                null);
            ViewBindingAdapterKt.setVisible(this.mboundView5, modelPasswordGetValueLengthMoreThan0, null, (kotlin.jvm.functions.Function1) null);
            ShapeBindingAdapterKt.setShape(this.mboundView6, 0x5, ("#F3F3F5"), 0.5, modelPasswordGetValueLengthInt1Color, 
                null,
                null,
                null,
                null,
                null);
            ViewBindingAdapterKt.setVisible(this.mboundView7, modelPasswordGetValueLengthMoreThan1, null, (kotlin.jvm.functions.Function1) null);
            ShapeBindingAdapterKt.setShape(this.mboundView8, 0x5, ("#F3F3F5"), 0.5, modelPasswordGetValueLengthInt2Color, 
                null,
                null,
                null,
                null,
                null);
            ViewBindingAdapterKt.setVisible(this.mboundView9, modelPasswordGetValueLengthMoreThan2, null, (kotlin.jvm.functions.Function1) null);
        }
        // Bit 0x4 alone gates one-time setup; with only 0x1 or 0x2 set, none of these listeners or
        // marker shapes are touched again.
        if ((dirtyFlags & 0x4L) != 0) {

            // Installs etandroidTextAttrChanged as the text-change hook, the link that feeds
            // typing back into model.password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
            // The ll layout reports source id 2 and image view 1 reports id 1.
            this.ll.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback6);
            // The six marker views get one fixed shape here with the same arguments; only their
            // visibility changes with the length.
            ShapeBindingAdapterKt.setShape(this.mboundView11, 0x5, ("#222222"), null, 
                null,
                null,
                null,
                null,
                null,
                null);
            ShapeBindingAdapterKt.setShape(this.mboundView13, 0x5, ("#222222"), null, 
                null,
                null,
                null,
                null,
                null,
                null);
            ShapeBindingAdapterKt.setShape(this.mboundView15, 0x5, ("#222222"), null, 
                null,
                null,
                null,
                null,
                null,
                null);
            // Text view 16 reports source id 3 and button 17 id 4.
            this.mboundView16.setOnClickListener(mCallback8);
            this.mboundView17.setOnClickListener(mCallback9);
            ShapeBindingAdapterKt.setShape(this.mboundView5, 0x5, ("#222222"), null, 
                null,
                null,
                null,
                null,
                null,
                null);
            ShapeBindingAdapterKt.setShape(this.mboundView7, 0x5, ("#222222"), null, 
                null,
                null,
                null,
                null,
                null,
                null);
            ShapeBindingAdapterKt.setShape(this.mboundView9, 0x5, ("#222222"), null, 
                null,
                null,
                null,
                null,
                null,
                null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.prirovik.driver.dialog.PayPasswordDialogModel model = mModel;


        // Each case reads the localized model and skips its call when no model is set; a source id
        // outside 1 to 4 does nothing.
        switch(sourceId) {
            case 4: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onConfirmClick();
                }
                break;
            }
            case 1: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.dismiss();
                }
                break;
            }
            case 3: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onForgetPasswordClick();
                }
                break;
            }
            case 2: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onPasswordLayoutClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.password
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
