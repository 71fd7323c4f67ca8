/*
 * Looks up a manifest meta-data value by key and returns it as text.
 */
package com.dalriza.common.helper

import android.content.pm.PackageManager
import dev.DevUtils

/** Reads <meta-data> values of the application from the manifest. */
object MetaDataHelper {

    fun getMetaData(key: String): String {
        val context = DevUtils.getContext()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A missing key or no meta-data at all gives an empty string; numbers and booleans come
        // back through toString.
        return info.metaData?.get(key)?.toString() ?: ""
    }

    fun getUmengAppKey() = getMetaData("UMENG_APPKEY")
}
