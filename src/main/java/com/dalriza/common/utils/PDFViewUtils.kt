/*
 * Saves the URL's file through FileCacheModel and, on success, opens it in the PDFView, applying
 * the caller's configurator before load.
 */
package com.dalriza.common.utils

import com.dalriza.common.implement.FileCacheModel
import com.github.barteksc.pdfviewer.PDFView

object PDFViewUtils {
    fun loadUrl(view : PDFView, url : String, onBuild : (PDFView.Configurator.()->Unit)) {
        FileCacheModel.saveFile(url, true, onSuccess = {
            view.fromFile(it)!!.apply(onBuild).load()
        })
    }
}
