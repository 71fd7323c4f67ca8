// Stand-in for YImagePicker (not served): a piece of the picker's UI that a PickerUiProvider supplies.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Empty here; the library's class declares the methods the picker calls on it.
 */
public class PickerItemView extends FrameLayout {
    public PickerItemView(Context context) {
        super(context);
    }
}
