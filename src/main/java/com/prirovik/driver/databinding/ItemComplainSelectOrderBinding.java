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

import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.DjOrderBean;

/**
 * Base binding for the item_complain_select_order layout. It exposes the id'd views other code
 * reaches directly and holds the bound order bean; the subclass does the actual binding.
 */
public abstract class ItemComplainSelectOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEnd;
    @NonNull
    public final LinearLayout llStart;
    @NonNull
    public final View vEnd;
    @NonNull
    public final View vStart;
    /**
     * The last order bean passed to setBean. It is null until one is set, and getBean returns it
     * as stored.
     */
    @Bindable
    protected DjOrderBean mBean;

    /**
     * _localFieldCount is the number of observable slots this binding watches. The implementation
     * passes 0, so nothing inside the bean is observed.
     */
    protected ItemComplainSelectOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LinearLayout llEnd, LinearLayout llStart, View vEnd, View vStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEnd = llEnd;
        this.llStart = llStart;
        this.vEnd = vEnd;
        this.vStart = vStart;
    }

    /**
     * Implementations store the bean, mark it dirty and schedule a rebind. The views change on the
     * next binding pass, not during this call.
     */
    public abstract void setBean(@Nullable DjOrderBean bean);

    @Nullable
    public DjOrderBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemComplainSelectOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both default-component overloads funnel into the component-taking variants, so all
        // inflation shares one path.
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
     * @return Inflated ItemComplainSelectOrderBinding
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default
     *             DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemComplainSelectOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // root only supplies LayoutParams unless attachToRoot is true.
        return ViewDataBinding.<ItemComplainSelectOrderBinding>inflateInternal(inflater, R.layout.item_complain_select_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemComplainSelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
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
     * @return Inflated ItemComplainSelectOrderBinding
     * @deprecated Use {@link #inflate(LayoutInflater)} with default
     *             DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemComplainSelectOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view gets no parent LayoutParams and is never
        // attached.
        return ViewDataBinding.<ItemComplainSelectOrderBinding>inflateInternal(inflater, R.layout.item_complain_select_order, null, false, component);
    }

    @NonNull
    public static ItemComplainSelectOrderBinding bind(@NonNull View view) {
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
     * @return Bound ItemComplainSelectOrderBinding
     * @deprecated Use {@link #bind(View)} with default
     *             DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemComplainSelectOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_complain_select_order layout, or the cast
        // fails.
        return (ItemComplainSelectOrderBinding)bind(component, view, R.layout.item_complain_select_order);
    }
}
