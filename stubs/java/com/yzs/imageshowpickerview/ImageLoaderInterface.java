// Stand-in for ImageShowPicker (not served): loads a picker image into its view.
package com.yzs.imageshowpickerview;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, String path, T imageView);

    void displayImage(Context context, Integer resId, T imageView);

    T createImageView(Context context);
}
