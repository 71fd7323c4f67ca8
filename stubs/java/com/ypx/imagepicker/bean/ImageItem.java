// Stand-in for YImagePicker (not served): a picked image or video.
package com.ypx.imagepicker.bean;

import android.net.Uri;

/**
 * Keeps only path and uri, unlike YImagePicker's.
 */
public class ImageItem {
    public String path;
    private Uri uri;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
