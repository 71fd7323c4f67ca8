/*
 * Queues recorded audio clips, saves the queue as JSON in MMKV under upload_audio_list, and
 * uploads them one at a time. For each clip the file is uploaded to get a URL, which is stored on
 * the entry, and then its times, URL and waybill number are posted as a record. On success the
 * entry and its file are removed and the next clip starts. uploadState marks a running chain so
 * only one chain is started, and tryCount is a single retry budget shared by every step of that
 * chain.
 */
package com.prirovik.driver.helper

import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.bean.UploadImgBean
import com.dalriza.common.helper.AppLifecycleHelper
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.interfaces.IAppLifeAutoListener
import com.dalriza.common.ktx.loge
import com.dalriza.common.ktx.parseToList
import com.dalriza.common.ktx.toJson
import com.dalriza.common.utils.MMKVUtils
import com.prirovik.driver.driving.bean.SubAudioBean
import com.prirovik.driver.utils.HttpConst
import dev.utils.common.FileUtils
import java.io.File

/**
 * 音频上传助手
 * 负责管理音频的存储和上传
 */
class DJUploadAudioHelper : IAppLifeAutoListener {

    // 音频列表
    private val audioList = ArrayList<SubAudioBean>()

    // 上传状态
    private var uploadState = false
    // 最大重试次数
    private val maxCount = 3
    // 当前重试次数
    private var tryCount = 0

    companion object {
        // 获取单例实例
        @JvmStatic
        fun getInstance(): DJUploadAudioHelper {
            return AppLifecycleHelper.getAutoListener(DJUploadAudioHelper::class.java) as DJUploadAudioHelper
        }
    }

    /**
     * 应用创建时调用
     * 加载本地保存的音频列表并开始上传
     */
    override fun onAppCreate() {
        showLog("初始化数据")
        // Restores clips left from an earlier run; a missing or empty string is skipped, and a
        // parse failure is swallowed and leaves the queue empty.
        val json = MMKVUtils.mmkv.decodeString("upload_audio_list")
        if (!json.isNullOrEmpty()) {
            try {
                val list = parseToList(json, SubAudioBean::class.java)
                if (list.isNotEmpty()) {
                    audioList.addAll(list)
                    if (!uploadState) {
                        uploadAudio()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 添加音频到队列
     * 
     * @param bean 音频信息Bean
     */
    fun addAudio(bean: SubAudioBean) {
        showLog("添加音频 - ${audioList.size} - $uploadState - ${bean.path}")
        audioList.add(bean)
        // Saving before uploading keeps the clip queued if the app stops mid-upload.
        MMKVUtils.mmkv.encode("upload_audio_list", audioList.toJson())

        if (!uploadState) {
            // The retry budget is reset only when no chain is running; a clip added during a chain
            // shares the retries that remain.
            tryCount = 0
            uploadAudio()
        }
    }

    /**
     * 从队列中移除音频
     * 
     * @param path 音频文件路径
     */
    fun removeAudio(path: String) {
        val indexOfFirst = audioList.indexOfFirst {
            it.path == path
        }
        showLog("移除音频 - $path - $indexOfFirst")
        // Removes every entry with this path, not just the first, then deletes the file from disk.
        audioList.removeAll { it.path == path }
        MMKVUtils.mmkv.encode("upload_audio_list", audioList.toJson())
        FileUtils.deleteFile(path)
    }

    /**
     * 设置音频的URL
     * 
     * @param path 音频文件路径
     * @param url 音频的URL
     */
    fun setAudioUrl(path: String, url: String) {
        showLog("设置音频URL - $path - $url")
        // Only the first entry with this path gets the URL; the queue is saved whether or not one
        // matched.
        audioList.firstOrNull {
            it.path == path
        }?.let {
            it.url = url
        }
        MMKVUtils.mmkv.encode("upload_audio_list", audioList.toJson())
    }

    /**
     * 获取待上传的音频
     * 
     * @return 音频Bean，如果列表为空则返回null
     */
    private fun getAudio(): SubAudioBean? {
        if (audioList.isEmpty()) {
            return null
        }
        // Takes the newest clip, so the queue is drained last-in first-out.
        return audioList.last()
    }

    /**
     * 开始上传音频
     */
    fun uploadAudio() {
        // An empty queue ends the chain and clears uploadState so the next addAudio starts a new
        // one.
        val audio = getAudio() ?: kotlin.run {
            uploadState = false
            return
        }
        uploadState = true
        showLog("开始上传音频文件 - ${audio.path}")

        // A stored URL means the file upload already succeeded, possibly before a restart, so only
        // the record is posted.
        if (!audio.url.isNullOrEmpty()) {
            uploadAudioUrl(audio)
        } else {
            OkUtil.upload(
                "/common/uploads/valetAudio", null, "file", File(audio.path),
                object : JsonCallback<ResponseBean<UploadImgBean>>() {
                    override fun onSuccess(response: ResponseBean<UploadImgBean>?) {
                        val url = response?.data?.url
                        // A response without a URL ends the chain without using a retry; the clip
                        // stays queued.
                        if (url != null) {
                            showLog("上传文件成功 - ${audio.path} - $url")
                            setAudioUrl(audio.path, url)
                            uploadAudioUrl(audio)
                        } else {
                            showLog("上传文件失败 - 获取url为空")
                            uploadState = false
                        }
                    }

                    override fun onError(e: Exception?) {
                        showLog("上传文件失败 - ${tryCount} - ${e?.message}")
                        // Failures at tryCount 0, 1 and 2 each retry, and the fourth failure in a
                        // chain stops it; the count is not reset on success, so later clips get
                        // only what is left.
                        if (tryCount < maxCount) {
                            tryCount += 1
                            uploadAudio()
                        } else {
                            uploadState = false
                        }
                    }
                }
            )
        }
    }

    /**
     * 上传音频URL信息到服务器
     * 
     * @param bean 音频信息Bean
     */
    private fun uploadAudioUrl(bean: SubAudioBean) {
        OkUtil.post(
            HttpConst.addAudioRecord,
            mapOf(
                "startTime" to bean.startTime,
                "endTime" to bean.endTime,
                "url" to bean.url,
                "waybillNo" to bean.waybillNo
            ),
            object : JsonCallback<ResponseBean<String>>() {
                override fun onSuccess(res: ResponseBean<String>?) {
                    // The entry and local file are dropped only after the record is accepted, then
                    // the next clip is taken.
                    removeAudio(bean.path)
                    uploadAudio()
                }

                override fun onError(e: Exception) {
                    showLog("上传Url失败 - ${e.message}")
                    // Shares the counter with file-upload failures; the retry restarts from the
                    // newest clip and reuses its stored URL.
                    if (tryCount < maxCount) {
                        tryCount += 1
                        uploadAudio()
                    } else {
                        uploadState = false
                    }
                }
            }
        )
    }

    /**
     * 日志输出
     * 
     * @param log 日志信息
     */
    private fun showLog(log: String) {
        loge("音频上传 : $log")
    }

}
