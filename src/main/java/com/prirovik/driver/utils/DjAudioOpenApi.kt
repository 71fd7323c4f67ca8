package com.prirovik.driver.utils

import android.media.MediaRecorder
import com.dalriza.common.CommonApp
import com.prirovik.driver.driving.bean.SubAudioBean
import com.prirovik.driver.helper.DJUploadAudioHelper
import java.io.File

/**
 * Trip audio of a designated-driving order: records the microphone to a file while the order is
 * under way and, when closed, queues the file with its waybill and times for upload
 * (DJUploadAudioHelper).
 */
class DjAudioOpenApi private constructor() {
    private var recorder: MediaRecorder? = null
    private var bean: SubAudioBean? = null

    companion object {
        private val instance = DjAudioOpenApi()

        @JvmStatic
        fun getInstance() = instance
    }

    fun isStartFlog(): Boolean = recorder != null

    fun openOrderAudio(orderNo: String?, waybillNo: String) {
        if (recorder != null) return
        val dir = File(CommonApp.mInstance.filesDir, "audio").apply { mkdirs() }
        val file = File(dir, "${waybillNo}_${System.currentTimeMillis()}.aac")
        try {
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
            bean = SubAudioBean().apply {
                this.waybillNo = waybillNo
                this.path = file.absolutePath
                this.startTime = System.currentTimeMillis().toString()
            }
        } catch (e: Exception) {
            // Microphone busy or not allowed: no recording for this order.
            recorder?.release()
            recorder = null
            file.delete()
        }
    }

    fun closeOrderAudio() {
        val r = recorder ?: return
        recorder = null
        try {
            r.stop()
        } catch (e: RuntimeException) {
            // Stopped before any audio was captured: the file is unusable.
            bean?.path?.let { File(it).delete() }
            bean = null
        }
        r.release()
        bean?.let {
            it.endTime = System.currentTimeMillis().toString()
            DJUploadAudioHelper.getInstance().addAudio(it)
        }
        bean = null
    }
}
