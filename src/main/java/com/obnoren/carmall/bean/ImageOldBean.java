/*
 * Wraps a photo URL for the picker, which reads it back through setImageShowPickerUrl; the URL is
 * fixed at construction.
 */
package com.obnoren.carmall.bean;

import com.yzs.imageshowpickerview.ImageShowPickerBean;

/**
 * A car photo already uploaded (its URL) as shown in the picker; the picker's default delete icon.
 */
public class ImageOldBean extends ImageShowPickerBean {
    private final String url;

    public ImageOldBean(String url) {
        this.url = url;
    }

    @Override
    public String setImageShowPickerUrl() {
        return url;
    }

    @Override
    public int setImageShowPickerDelRes() {
        // Returns zero rather than a drawable id.
        return 0;
    }
}
