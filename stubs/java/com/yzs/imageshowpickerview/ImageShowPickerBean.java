// Stand-in for ImageShowPicker (not served): an image in the picker grid; the subclass gives its url.
package com.yzs.imageshowpickerview;

public abstract class ImageShowPickerBean {
    public abstract String setImageShowPickerUrl();

    /** Drawable of the delete mark; 0 draws the default one. */
    public int setImageShowPickerDelRes() {
        return 0;
    }
}
