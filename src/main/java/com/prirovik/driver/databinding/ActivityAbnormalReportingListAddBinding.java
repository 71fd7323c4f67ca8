/*
 * Abstract binding for the activity_abnormal_reporting_list_add layout: it exposes the layout's
 * edit text, image list, title bar and two text views as final fields and holds the bound view
 * model. The static inflate and bind factories create or attach the binding for that layout, and a
 * concrete subclass supplies setViewModel and the update logic.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.abnormal.add.AbnormalReportingListAddViewModel;

public abstract class ActivityAbnormalReportingListAddBinding extends ViewDataBinding {

    @NonNull
    
    public final EditText editTextTextMultiLine;

    @NonNull
    
    public final RecyclerView rvImage;

    @NonNull
    
    public final CommonTitleBar titleBar;

    @NonNull
    
    public final TextView tvNum;

    @NonNull
    
    public final TextView tvSubmit;

    /**
     * Written only through the subclass's setViewModel; getViewModel returns null until that has
     * been called.
     */
    @Bindable
    protected AbnormalReportingListAddViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete class
     * passes 2.
     */
    protected ActivityAbnormalReportingListAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editTextTextMultiLine, RecyclerView rvImage, CommonTitleBar titleBar, TextView tvNum,
        TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextTextMultiLine = editTextTextMultiLine;
        this.rvImage = rvImage;
        this.titleBar = titleBar;
        this.tvNum = tvNum;
        this.tvSubmit = tvSubmit;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind, so views update
     * on the next binding pass, not at once.
     */
    public abstract void setViewModel(@Nullable AbnormalReportingListAddViewModel viewModel);

    @Nullable
    public AbnormalReportingListAddViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default binding component, so callers need not pass one.
     */
    @NonNull
    public static ActivityAbnormalReportingListAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAbnormalReportingListAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout into root (attaching it only if attachToRoot is true) and returns
        // the matching binding.
        return ViewDataBinding.<ActivityAbnormalReportingListAddBinding>inflateInternal(inflater, R.layout.activity_abnormal_reporting_list_add, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAbnormalReportingListAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAbnormalReportingListAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must add the binding's root view
        // to a hierarchy itself.
        return ViewDataBinding.<ActivityAbnormalReportingListAddBinding>inflateInternal(inflater, R.layout.activity_abnormal_reporting_list_add, null, false, component);
    }
    /**
     * Use on a view already inflated from this layout; the default component is passed through.
     */
    public static ActivityAbnormalReportingListAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAbnormalReportingListAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout on an existing view and casts it to this type.
        return (ActivityAbnormalReportingListAddBinding)bind(component, view, R.layout.activity_abnormal_reporting_list_add);
    }
}
