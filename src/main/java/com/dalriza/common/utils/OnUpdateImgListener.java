/*
 * Told the uploaded image's returned URL and the local file that was sent.
 */
package com.dalriza.common.utils;

import java.io.File;

public interface OnUpdateImgListener {
    void onSuccess(String url, File oldFile);
}
