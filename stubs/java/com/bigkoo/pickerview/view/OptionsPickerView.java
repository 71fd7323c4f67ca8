// Stand-in for Android-PickerView (not served): one wheel of options; submit reports the chosen index.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final List<T> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(Context context, PickerOptions options) {
        super(context, options);
    }

    public void setPicker(List<T> options1Items) {
        items.clear();
        if (options1Items != null) items.addAll(options1Items);
    }

    @Override
    void addWheels(LinearLayout row) {
        wheel = wheel(row, 0, items.size() - 1, 0, null);
        String[] names = new String[Math.max(1, items.size())];
        // Each item shows as String.valueOf(item), unlike the library, which shows
        // getPickerViewText() for items implementing IPickerViewData.
        for (int i = 0; i < names.length; i++) names[i] = i < items.size() ? String.valueOf(items.get(i)) : "";
        wheel.setDisplayedValues(names);
    }

    @Override
    void onSubmit(View submitView) {
        if (options.optionsSelectListener != null && !items.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, submitView);
        }
    }
}
