// Stand-in for XUpdate (not served): download progress, called on the main looper.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    /** progress is a fraction 0..1 of total bytes (total -1 when unknown). */
    void onProgress(float progress, long total);

    /** Return true to have the APK handed to the installer. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
