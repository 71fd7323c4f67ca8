/*
 * Wraps each url as a LocalMedia, with the url as both path and compressed path, and opens the
 * library's image preview with the Glide engine.
 */
package com.dalriza.common.dialog

import android.content.Context
import com.dalriza.common.utils.pictureselector.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/** Full-screen preview of the images at [urls], opened at [position]. */
class PreviewImageDialogModel(private val urls: List<String>, private val position: Int) {

    fun show(context: Context) {
        val medias = ArrayList(urls.map { url ->
            LocalMedia().apply {
                path = url
                compressPath = url
            }
        })
        PictureSelector.create(context).openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(position.coerceIn(0, (urls.size - 1).coerceAtLeast(0)), false, medias)
    }
}
