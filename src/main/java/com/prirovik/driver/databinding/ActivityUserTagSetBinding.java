/*
 * Abstract binding for the activity_user_tag_set layout: it holds the title bar and a
 * UserTagSetViewModel, and its static inflate and bind methods create or attach a binding through
 * ViewDataBinding with the activity_user_tag_set layout id. The concrete subclass supplies
 * setViewModel.
 */
package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.driver.R;
import com.prirovik.driver.pages.userinfo.UserTagSetViewModel;

public abstract class ActivityUserTagSetBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBar titleBar;

    @Bindable
    protected UserTagSetViewModel mViewModel;

    /**
     * _localFieldCount passes straight to ViewDataBinding.
     */
    protected ActivityUserTagSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    /**
     * Implemented by the concrete subclass.
     */
    public abstract void setViewModel(@Nullable UserTagSetViewModel viewModel);

    @Nullable
    public UserTagSetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserTagSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserTagSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the view from the layout id under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityUserTagSetBinding>inflateInternal(inflater, R.layout.activity_user_tag_set, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserTagSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserTagSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached.
        return ViewDataBinding.<ActivityUserTagSetBinding>inflateInternal(inflater, R.layout.activity_user_tag_set, null, false, component);
    }
    public static ActivityUserTagSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserTagSetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from this layout; the result is cast to this type.
        return (ActivityUserTagSetBinding)bind(component, view, R.layout.activity_user_tag_set);
    }
}
