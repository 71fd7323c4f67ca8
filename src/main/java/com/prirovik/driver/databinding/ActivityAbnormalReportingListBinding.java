/*
 * Abstract binding for the activity_abnormal_reporting_list layout: it exposes the list, refresh
 * layout, title bar and submit text view as final fields and holds the bound view model. Static
 * inflate and bind factories create or attach the binding for that layout, while a concrete
 * subclass implements setViewModel and the view updates.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.abnormal.AbnormalReportingListViewModel;

public abstract class ActivityAbnormalReportingListBinding extends ViewDataBinding {

    /**
     * Filled by the concrete class from the view model's viewHolders.
     */
    @NonNull
    
    public final RecyclerView rv;

    /**
     * Only exposed here; the bindings below set nothing on it.
     */
    @NonNull
    
    public final SmartRefreshLayout srl;

    @NonNull
    
    public final CommonTitleBar titleBar;

    @NonNull
    
    public final TextView tvSubmit;

    /**
     * Written only through the subclass's setViewModel; null until then.
     */
    @Bindable
    protected AbnormalReportingListViewModel mViewModel;

    /**
     * _localFieldCount is the count of observable fields tracked; the concrete class passes 0.
     */
    protected ActivityAbnormalReportingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv, SmartRefreshLayout srl, CommonTitleBar titleBar, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.srl = srl;
        this.titleBar = titleBar;
        this.tvSubmit = tvSubmit;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AbnormalReportingListViewModel viewModel);

    @Nullable
    public AbnormalReportingListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static ActivityAbnormalReportingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAbnormalReportingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityAbnormalReportingListBinding>inflateInternal(inflater, R.layout.activity_abnormal_reporting_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAbnormalReportingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAbnormalReportingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller adds the root view itself.
        return ViewDataBinding.<ActivityAbnormalReportingListBinding>inflateInternal(inflater, R.layout.activity_abnormal_reporting_list, null, false, component);
    }
    /**
     * For a view already inflated from this layout.
     */
    public static ActivityAbnormalReportingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAbnormalReportingListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout on the view and casts it.
        return (ActivityAbnormalReportingListBinding)bind(component, view, R.layout.activity_abnormal_reporting_list);
    }
}
