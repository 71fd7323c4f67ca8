// Stand-in for YImagePicker (not served): the WeChat-style grid item.
package com.ypx.imagepicker.views.wx;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerItemView;

/**
 * Draws nothing here, unlike the library's grid item.
 */
public class WXItemView extends PickerItemView {
    public WXItemView(Context context) {
        super(context);
    }
}
