// Stand-in for YImagePicker (not served): colours and UI provider of the picker screens.
package com.ypx.imagepicker.views;

/**
 * Only setters here: the values are stored but never read, while the library's PickerUiConfig also
 * offers the getters its screens read.
 */
public class PickerUiConfig {
    private int themeColor, statusBarColor, pickerBackgroundColor, singleCropBackgroundColor, previewBackgroundColor;
    private int folderListOpenDirection, folderListOpenMaxMargin, cropViewBackgroundColor;
    private boolean showStatusBar;
    private PickerUiProvider pickerUiProvider = new PickerUiProvider();

    public void setThemeColor(int color) {
        themeColor = color;
    }

    public void setShowStatusBar(boolean show) {
        showStatusBar = show;
    }

    public void setStatusBarColor(int color) {
        statusBarColor = color;
    }

    public void setPickerBackgroundColor(int color) {
        pickerBackgroundColor = color;
    }

    public void setSingleCropBackgroundColor(int color) {
        singleCropBackgroundColor = color;
    }

    public void setPreviewBackgroundColor(int color) {
        previewBackgroundColor = color;
    }

    public void setFolderListOpenDirection(int direction) {
        folderListOpenDirection = direction;
    }

    public void setFolderListOpenMaxMargin(int margin) {
        folderListOpenMaxMargin = margin;
    }

    public void setCropViewBackgroundColor(int color) {
        cropViewBackgroundColor = color;
    }

    public void setPickerUiProvider(PickerUiProvider provider) {
        pickerUiProvider = provider;
    }
}
