package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovik.driver.R;
import com.prirovik.driver.bean.ComplaintBean;

/**
 * Base binding for the item_complain_t_c layout, a complaint row. It exposes all twelve of its
 * views and holds the bound complaint bean.
 */
public abstract class ItemComplainTCBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ImageView ivDeal;
    @NonNull
    public final TextView tvComplainedDriver;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDealStatus;
    @NonNull
    public final TextView tvDestination;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvOrigin;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvTo;
    @NonNull
    public final TextView tvTypeName;
    /**
     * The last complaint bean passed to setBean. It is null until one is set.
     */
    @Bindable
    protected ComplaintBean mBean;

    /**
     * View parameters arrive in field order. The implementation maps them from its own bindings[]
     * indexes, which do not follow that order.
     */
    protected ItemComplainTCBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout fl, ImageView ivDeal, TextView tvComplainedDriver,
                                    TextView tvCreateTime, TextView tvDealStatus, TextView tvDestination,
                                    TextView tvDistance, TextView tvFrom, TextView tvOrigin, TextView tvResult,
                                    TextView tvTo, TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.ivDeal = ivDeal;
        this.tvComplainedDriver = tvComplainedDriver;
        this.tvCreateTime = tvCreateTime;
        this.tvDealStatus = tvDealStatus;
        this.tvDestination = tvDestination;
        this.tvDistance = tvDistance;
        this.tvFrom = tvFrom;
        this.tvOrigin = tvOrigin;
        this.tvResult = tvResult;
        this.tvTo = tvTo;
        this.tvTypeName = tvTypeName;
    }

    /**
     * Implementations store the bean, set the bean dirty bit and schedule a rebind. The views
     * change on the next pass, not during this call.
     */
    public abstract void setBean(@Nullable ComplaintBean bean);

    @Nullable
    public ComplaintBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemComplainTCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default one and funnel into the component-taking
        // variants.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is
     * used by the DataBinding Library to avoid compile time dependencies.
     * DataBindingComponent is an interface generated within the app module and
     * contains generated BindingAdapters used in the layout files.
     * <p>
     * Use this method if the your app is using custom components and have
     * custom BindingAdapters or Converters.
     *
     * @param inflater  The LayoutInflater used to inflate the View.
     * @param root      The parent view that the inflated view will be attached to.
     *                  This will be used to set the LayoutParams of the inflated view.
     * @param attachToRoot `true` if the inflated view should be attached to the root View.
     * @param component The DataBindingComponent.
     * @return Inflated ItemComplainTCBinding
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default
     *             DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemComplainTCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // root only supplies LayoutParams unless attachToRoot is true.
        return ViewDataBinding.<ItemComplainTCBinding>inflateInternal(inflater, R.layout.item_complain_t_c, root, attachToRoot, component);
    }

    @NonNull
    public static ItemComplainTCBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is
     * used by the DataBinding Library to avoid compile time dependencies.
     * DataBindingComponent is an interface generated within the app module and
     * contains generated BindingAdapters used in the layout files.
     * <p>
     * Use this method if the your app is using custom components and have
     * custom BindingAdapters or Converters.
     *
     * @param inflater  The LayoutInflater used to inflate the View.
     * @param component The DataBindingComponent.
     * @return Inflated ItemComplainTCBinding
     * @deprecated Use {@link #inflate(LayoutInflater)} with default
     *             DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemComplainTCBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view gets no parent LayoutParams and stays detached.
        return ViewDataBinding.<ItemComplainTCBinding>inflateInternal(inflater, R.layout.item_complain_t_c, null, false, component);
    }

    @NonNull
    public static ItemComplainTCBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is
     * used by the DataBinding Library to avoid compile time dependencies.
     * DataBindingComponent is an interface generated within the app module and
     * contains generated BindingAdapters used in the layout files.
     * <p>
     * Use this method if the your app is using custom components and have
     * custom BindingAdapters or Converters.
     *
     * @param view      The view.
     * @param component The DataBindingComponent.
     * @return Bound ItemComplainTCBinding
     * @deprecated Use {@link #bind(View)} with default
     *             DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemComplainTCBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_complain_t_c layout, or the cast fails.
        return (ItemComplainTCBinding)bind(component, view, R.layout.item_complain_t_c);
    }
}
