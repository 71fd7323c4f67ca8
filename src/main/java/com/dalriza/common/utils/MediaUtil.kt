/*
 * Opens PictureSelector's gallery for images only, with Glide thumbnails, the app's permission
 * interceptor, an optional camera cell and an optional square crop. The chosen LocalMedia list
 * goes to a Kotlin callback.
 */
package com.dalriza.common.utils

import android.content.Context
import com.dalriza.common.utils.pictureselector.GlideEngine
import com.dalriza.common.utils.pictureselector.ImageFileCropEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Picking media with PictureSelector.
 */
object MediaUtil {

    /**
     * Lets the user pick up to [maxCount] images ([showCamera] adds the camera cell, [needCrop] a
     * crop step); [onResult] gets the picked images, nothing on cancel.
     */
    fun pickImage(context: Context, maxCount: Int, showCamera: Boolean, needCrop: Boolean, onResult: (List<LocalMedia>) -> Unit) {
        val model = PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setPermissionsInterceptListener(OnPermissionsInterceptListenerImpl())
            .setMaxSelectNum(maxCount)
            .isDisplayCamera(showCamera)
        // Without a crop engine the images come back as picked; ImageFileCropEngine turns each one
        // into a centred square.
        if (needCrop) model.setCropEngine(ImageFileCropEngine())
        model.forResult(object : OnResultCallbackListener<LocalMedia> {
            // The library's ArrayList is handed on directly.
            override fun onResult(result: ArrayList<LocalMedia>) = onResult(result)

            // A cancel is swallowed, so onResult never runs and the caller gets no signal.
            override fun onCancel() {}
        })
    }
}
