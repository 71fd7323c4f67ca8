/*
 * Runs a face check through EsignSDK: faceVerify builds a Config, initializes the SDK, and only
 * after a successful init starts verification with the given token, handing the SDK's result to
 * the caller's FaceVerifyResultCallback.
 */
package com.prirovik.driver.utils

import android.app.Activity
import com.esign.facesdk.EsignSDK
import com.esign.facesdk.data.Config
import com.esign.facesdk.net.response.FaceResultResponse
import com.esign.facesdk.net.response.InitResponse
import com.dalriza.common.utils.LogUtils

object EsignBaseUtil {


    @JvmStatic
    fun faceVerify(activity: Activity, faceToken: String, callback: FaceVerifyResultCallback) {

        val config = Config()

        config.key = "YOUR_ESIGN_KEY"
        config.license =
            "YOUR_ESIGN_LICENSE"
        // Init runs on every call; when result.success is false nothing further happens and the
        // caller's callback is never invoked.
        EsignSDK.getInstance()
            .init(activity, config, object : EsignSDK.InitCallback {
                override fun onInitResult(result: InitResponse) {
                    if (result.success) {
                        LogUtils.e("EsignSDK 初始化成功")
                        EsignSDK.getInstance()
                            .faceVerify(faceToken,
                                object :
                                    EsignSDK.FaceVerifyCallback {
                                    // The FaceResultResponse is passed through unchanged, so the
                                    // caller decides what counts as success or failure.
                                    override fun onFaceResult(result: FaceResultResponse) {
                                        callback.faceVerifyResult(result)
                                    }
                                })
                    }
                }
            })
    }

    interface FaceVerifyResultCallback {
        fun faceVerifyResult(result: FaceResultResponse)
    }

}
