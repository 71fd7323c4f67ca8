package com.prirovik.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.bean.LocationNewBean;
import com.prirovik.driver.R;

/**
 * Base binding for the item_d_d_address_map_select layout. It exposes the root LinearLayout and
 * holds the bound LocationNewBean.
 */
public abstract class ItemDDAddressMapSelectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ll;
    /**
     * The last bean passed to setBean. It is null until one is set.
     */
    @Bindable
    protected LocationNewBean mBean;

    /**
     * _localFieldCount is the number of observable slots. The implementation passes 1, for the
     * bean's checked flag.
     */
    protected ItemDDAddressMapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout ll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
    }

    /**
     * Implementations store the bean, set its dirty bit and schedule a rebind. The views change on
     * the next pass.
     */
    public abstract void setBean(@Nullable LocationNewBean bean);

    @Nullable
    public LocationNewBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
     * @return Inflated ItemDDAddressMapSelectBinding
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default
     *             DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // root only supplies LayoutParams unless attachToRoot is true.
        return ViewDataBinding.<ItemDDAddressMapSelectBinding>inflateInternal(inflater, R.layout.item_d_d_address_map_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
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
     * @return Inflated ItemDDAddressMapSelectBinding
     * @deprecated Use {@link #inflate(LayoutInflater)} with default
     *             DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemDDAddressMapSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view gets no parent LayoutParams and stays detached.
        return ViewDataBinding.<ItemDDAddressMapSelectBinding>inflateInternal(inflater, R.layout.item_d_d_address_map_select, null, false, component);
    }

    @NonNull
    public static ItemDDAddressMapSelectBinding bind(@NonNull View view) {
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
     * @return Bound ItemDDAddressMapSelectBinding
     * @deprecated Use {@link #bind(View)} with default
     *             DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemDDAddressMapSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_d_d_address_map_select layout, or the cast
        // fails.
        return (ItemDDAddressMapSelectBinding)bind(component, view, R.layout.item_d_d_address_map_select);
    }
}
