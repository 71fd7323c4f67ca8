/*
 * Defines a permission track: a set of permissions whose grant state is compared with the last
 * state saved for the current user, and uploaded when the two differ. judgeAndUpload makes the
 * decision, and upload posts to permissionUploadUrl with operate 1 for granted or 2 for not
 * granted. On success it saves the state under permissionSaveKey plus the user id, so the same
 * state is not sent again.
 */
package com.dalriza.common.interfaces

import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.loge
import com.dalriza.common.ktx.noNull
import com.dalriza.common.utils.MMKVUtils
import dev.utils.app.permission.PermissionUtils

interface IPermissionTrack {
    val permissionList: List<String>
    val permissionSaveKey: String
    val permissionUploadUrl: String
    val userId get() = MMKVUtils.mmkv.decodeString("user_id").noNull()
    /**
     * Reads false when nothing has been saved yet, so a granted permission with no record triggers
     * an upload while a denied one does not.
     */
    val saveStatus get() = MMKVUtils.mmkv.decodeBool("${permissionSaveKey}_${userId}")
    var uploading : Boolean
    fun isGranted() = PermissionUtils.isGranted(*permissionList.toTypedArray())
    fun judgeAndUpload() {
        val granted = isGranted()
        loge(
            "校验是否上传 ${this::class.java.simpleName} - 结果:${userId.isNotEmpty() == true && saveStatus != granted && !uploading} - " +
                    "userId=${userId.isNotEmpty()} , saveStatus=${saveStatus} , granted=${granted} , uploading=${uploading} , "
        )
        // Requires a user id, a change from the saved state and no upload in flight; the uploading
        // flag stops repeated onAppShow calls from sending the same change twice.
        if (userId.isNotEmpty() == true && saveStatus != granted && !uploading) {
            upload()
        }
    }


    fun upload() {
        val operate = if (isGranted()) 1 else 2
        uploading = true
        OkUtil.post("${permissionUploadUrl}/${operate}", null, object : JsonCallback<ResponseBean<Any?>>() {
            override fun onSuccess(bean: ResponseBean<Any?>) {
               uploading = false
                // The grant is read again here, so if it changed during the request the saved
                // value differs from what was sent and the next check uploads again.
                MMKVUtils.mmkv.encode("${permissionSaveKey}_${userId}", isGranted())
            }
            override fun onError(e: Exception?) {
                // Nothing is saved on failure, so the next judgeAndUpload retries.
                uploading = false
            }
        })
    }

}
