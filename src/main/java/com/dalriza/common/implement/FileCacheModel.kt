/*
 * Maps each url to a fixed path in a cache folder and downloads into that path with OkGo.
 * getFilePath and fileIsExitByUrl use the same url2FileName as saveFile, so a caller can locate or
 * check a file without downloading it.
 */
package com.dalriza.common.implement

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import dev.DevUtils
import java.io.File
import java.security.MessageDigest

/**
 * Downloads files into a cache folder, one file per url (named by the url's md5 plus its
 * extension). A download goes to a ".tmp" file first, so a cached file is always complete.
 */
object FileCacheModel {

    fun getFolderPath(): String {
        val context = DevUtils.getContext()
        // Uses the external cache dir when one is available, else the internal cache; the path can
        // therefore differ between calls if storage state changes.
        return File(context.externalCacheDir ?: context.cacheDir, "file_cache").path
    }

    fun url2FileName(url: String): String {
        val md5 = MessageDigest.getInstance("MD5").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }
        val ext = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        // For …/img/a.jpg?w=1 the part before '?' ends in a.jpg, so the name is the md5 plus .jpg;
        // a url ending in /download, or with an extension longer than five characters, gives the
        // bare md5.
        return if (ext.isEmpty() || ext.length > 5) md5 else "$md5.$ext"
    }

    fun getFilePath(url: String): String = File(getFolderPath(), url2FileName(url)).path

    fun fileIsExitByUrl(url: String): Boolean = File(getFilePath(url)).isFile

    /**
     * Downloads [url] into the cache (tag = url, for OkGo.cancelTag). With [useCache] an already
     * cached file is returned at once. Callbacks run on the main thread; progress is 0..100.
     */
    fun saveFile(
        url: String,
        useCache: Boolean,
        onProgress: (Int) -> Unit = {},
        onSuccess: (File) -> Unit = {},
        onError: (String) -> Unit = {}
    ) {
        val target = File(getFilePath(url))
        // Without useCache the url is downloaded again even when a cached file exists.
        if (useCache && target.isFile) {
            onSuccess(target)
            return
        }
        val success = onSuccess
        val error = onError
        val progress = onProgress
        OkGo.get<File>(url).tag(url).execute(object : FileCallback(getFolderPath(), target.name + ".tmp") {
            override fun onSuccess(response: Response<File>) {
                val file = response.body()
                // Success is reported when the temp file was moved into place or when the target
                // file already exists.
                if (file != null && (file.renameTo(target) || target.isFile)) {
                    success(target)
                } else {
                    error("文件保存失败")
                }
            }

            override fun onError(response: Response<File>) {
                super.onError(response)
                error(response.exception?.message ?: "下载失败")
            }

            override fun downloadProgress(p: Progress) {
                // fraction runs from 0 to 1 and is truncated, so 0.456 becomes 45.
                progress((p.fraction * 100).toInt())
            }
        })
    }
}
