/*
 * Maps the library's data-binding layouts to their generated binding classes. The static block
 * fills three tables together through add(), so every registered layout id has a factory and an
 * expected root tag, and each tag maps back to its id. getDataBinder checks the inflated root's
 * tag before building the binding; getLayoutId goes from tag to id.
 */
package com.dalriza.common;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalriza.common.databinding.ItemCommonEmptyBindingImpl;
import com.dalriza.common.databinding.ItemCommonLoadingBindingImpl;
import com.dalriza.common.databinding.ItemMultipleImageShowBindingImpl;
import com.dalriza.common.databinding.ItemReportMultipleImageSelectBindingImpl;
import com.dalriza.common.databinding.ItemTextCheckGridBindingImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Data-binding mapper of the common library: its layouts to their bindings, by layout id and by
 * root tag ("layout/<name>_0"). Other layouts give null so the next mapper is asked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout id to the constructor of its binding, called with the component and the root view.
     */
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new SparseArray<>();
    private static final SparseArray<String> TAGS = new SparseArray<>();
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        add(R.layout.item_common_empty, "item_common_empty", ItemCommonEmptyBindingImpl::new);
        add(R.layout.item_common_loading, "item_common_loading", ItemCommonLoadingBindingImpl::new);
        add(R.layout.item_multiple_image_show, "item_multiple_image_show", ItemMultipleImageShowBindingImpl::new);
        add(R.layout.item_report_multiple_image_select, "item_report_multiple_image_select", ItemReportMultipleImageSelectBindingImpl::new);
        add(R.layout.item_text_check_grid, "item_text_check_grid", ItemTextCheckGridBindingImpl::new);
    }

    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> factory) {
        // E.g. "item_common_empty" gives "layout/item_common_empty_0", the tag the runtime expects
        // on that layout's root.
        String tag = "layout/" + name + "_0";
        BINDINGS.put(layoutId, factory);
        TAGS.put(layoutId, tag);
        LAYOUTS.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<DataBindingComponent, View, ViewDataBinding> factory = BINDINGS.get(layoutId);
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        // TAGS has an entry for every id in BINDINGS, so this lookup is non-null; a root with no
        // tag or another layout's tag fails here.
        if (!TAGS.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
        }
        return factory.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null, so bindings built from several root views are left to other mappers.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : LAYOUTS.get(tag);
        // Unknown or null tags give 0, which the runtime reads as no layout.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 and 1 are known here; any other id gives null.
        return localId == 0 ? "_all" : localId == 1 ? "bean" : null;
    }
}
