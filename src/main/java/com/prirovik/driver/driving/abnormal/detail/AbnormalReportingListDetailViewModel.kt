/*
 * Loads one abnormal report by id, exposes it to the layout as LiveData, and handles image taps
 * and the confirm action. initContext reads the id from the launching intent and calls getData at
 * once. On success getData publishes the whole report, its image URL list and, when the distance
 * can be parsed, a distance converted from metres to km. Image taps build preview entries from the
 * current URL list and open a preview at the tapped index. onSubmit returns RESULT_OK to the
 * screen that started this one and closes it.
 */
package com.prirovik.driver.driving.abnormal.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.utils.pictureselector.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.prirovik.driver.utils.DistanceUtil
import com.prirovik.driver.utils.HttpConst

class AbnormalReportingListDetailViewModel : BaseViewModel(), IOnItemClickListener {
    var id = 0
    val viewHolders = listOf(
        MultipleImageShowViewHolder::class.java
    )
    val list = MutableLiveData<ArrayList<String>>()
    val abnormalReportingDetail = MutableLiveData<AbnormalReportingDetail>()
    val distance = MutableLiveData<String>()

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // An absent extra gives 0, and the request below is still sent with that id.
        id = intent.getIntExtra("id", 0)
        getData()
    }

    fun getData() {
        // The id is appended straight onto the endpoint path, so id 12 requests
        // driverAbnormalReportGet followed by "12", with no separator added here.
        OkUtil.get(HttpConst.driverAbnormalReportGet + id,
            null,
            object : JsonCallback<ResponseBean<AbnormalReportingDetail>>() {
                override fun onSuccess(response: ResponseBean<AbnormalReportingDetail>?) {
                    // A null response or null data leaves all three LiveData values as they were.
                    if (response != null) {
                        response.data?.let {
                            abnormalReportingDetail.value = it
                            list.value = it.imageUrls
                            // The server value is in metres and is shown converted to km. An empty
                            // or non-numeric string leaves the distance unset.
                            it.distance.toDoubleOrNull()?.let { metres ->
                                distance.value = DistanceUtil.getDistance(metres, "m", "km")
                            }
                        }
                    }
                }

                override fun onError(e: Exception?) {
                    super.onError(e)
                }

            })
    }

    override fun onItemClick(position: Int, type: Int) {
        val medias = ArrayList<LocalMedia>()
        // Assumes getData has already set list, which is null until the first successful response.
        for (i in list.value!!) {
            // Each URL becomes one LocalMedia in the same order, so the grid position passed in
            // selects the same image in the preview.
            val localMedia = LocalMedia()
            localMedia.path = i
            localMedia.compressPath = i
            medias.add(localMedia)
        }
        PictureSelector.create(context).openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {

                }

                override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                    return false
                }
            })
            .startActivityPreview(position, false, medias)
    }

    fun onSubmit(){
        // The result is set before finish so that the caller of start receives RESULT_OK for the
        // request code it passed.
        requireActivity().setResult(Activity.RESULT_OK)
        finish()
    }
}
