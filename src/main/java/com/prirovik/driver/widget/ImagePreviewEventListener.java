/*
 * Handles image-preview events: a delete callback does nothing, and long-press download returns
 * false for every item.
 */
package com.prirovik.driver.widget;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

class ImagePreviewEventListener implements OnExternalPreviewEventListener {
    private final ImagePreviewClickListener clickListener;

    ImagePreviewEventListener(ImagePreviewClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onPreviewDelete(int position) {

    }

    @Override
    public boolean onLongPressDownload(Context context, LocalMedia media) {
        return false;
    }

}
