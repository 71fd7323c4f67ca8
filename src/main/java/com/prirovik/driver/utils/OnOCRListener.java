package com.prirovik.driver.utils;

import com.prirovik.driver.bean.OCRBean;

import java.io.File;

/** Result of an ID-card recognition: the recognised fields with the uploaded image URL, and the picked file. */
public interface OnOCRListener {
    void onSuccess(OCRBean ocrBean, File file);
}
