/*
 * Holds the state for the add-abnormal-report screen. It reads the waybill number from the intent,
 * starts location updates into plain string fields and fetches a prompt text from a config
 * endpoint. onSubmit validates the description, fills missing coordinates from stored values and
 * posts the report. On success it returns RESULT_OK to the caller.
 */
package com.prirovik.driver.driving.abnormal.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.showToast
import com.dalriza.common.utils.SpUtil
import com.prirovik.driver.driving.abnormal.AbnormalReporting
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean
import com.prirovik.driver.utils.HttpConst
import java.text.SimpleDateFormat
import java.util.Date

class AbnormalReportingListAddViewModel : BaseViewModel() {
    /**
     * Built once, on first access, with the location and time strings as they are at that moment;
     * later location updates do not change the watermark text passed in.
     */
    val multipleImagePickModel by lazy {
        MultipleImagePickWaterModel(9, 3, viewHolders = listOf(
            ReportMultipleImageSelectViewHolder::class.java), needWatermark = true,location=getLocation(),timeStr=getTimeStr())
    }
    val driverAbnormalReportPromptText = MutableLiveData("")
    val description = MutableLiveData<String>()
    var waybillNo = ""
    var latitude = ""
    var longitude = ""
    var city = ""
    var province = ""
    var address = ""
    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // A missing extra becomes the literal text "null", because toString on a null String?
        // yields that.
        waybillNo = intent.getStringExtra("waybillNo").toString()
        LocationHelper.requestGpsAndPermission(context, false) {
            LocationHelper.startLocation(true)
        }
        // Each location update overwrites all five location fields; until the first update they
        // stay empty, and onSubmit and getLocation fall back to stored values.
        LocationHelper.currentLocation.observe(requireContext().getLifecycleOwner()) {
            latitude = it.latitude.toString()
            longitude = it.longitude.toString()
            city = it.city
            province =it.province
            address = it.address
        }
        valetAppConfigGetByKey("D_ORDER_CONFIG")
    }

    /**
     * 根据key获取配置
     */
    fun valetAppConfigGetByKey(key: String) {
        // Requests the base URL plus "/" plus the key. The prompt text changes only when data is
        // present; a null configDetail sets it to null.
        OkUtil.get(HttpConst.valetAppConfigGetByKey + "/" + key, null, object :
            JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {
            override fun onSuccess(bean: ResponseBean<ValetAppConfigGetByKeyBean>) {
                if (bean.data != null) {
                    driverAbnormalReportPromptText.value =  bean.data?.configDetail?.driverAbnormalReportPromptText
                }
            }
        })
    }
    fun onGoList() {
        finish()
    }

    fun onSubmit() {
        // TextUtils.isEmpty treats both null and "" as empty, so a description box that was never
        // touched also stops here with a toast.
        if (TextUtils.isEmpty(description.value)) {
            showToast("请输入异常描述")
            return
        }
        if (TextUtils.isEmpty(latitude)){
            latitude = SpUtil.getInstance().getStringValue("lat")
        }
        if (TextUtils.isEmpty(longitude)){
            longitude = SpUtil.getInstance().getStringValue("lon")
        }
        // "lola" is longitude first, then latitude; for example, longitude 116.4 and latitude 39.9
        // are sent as "116.4,39.9". imageUrls holds the value of each valid picked image.
        OkUtil.post(
            HttpConst.driverAbnormalReportAdd, mapOf(
                "description" to description.value,
                "imageUrls" to multipleImagePickModel.getValidList().map { it.value },
                "lola" to "$longitude,$latitude",
                "waybillNo" to waybillNo
            ), object : JsonCallback<ResponseBean<AbnormalReporting>>() {
                override fun onSuccess(bean: ResponseBean<AbnormalReporting>) {
                    // The result is set before finish so the caller's onActivityResult receives
                    // RESULT_OK.
                    requireActivity().setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onError(e: Exception?) {
                    super.onError(e)
                }
            })
    }

    /**
     * Fills empty city, province and address from stored values. It prefers the address; for
     * example, with no address, province "P" and city "C", it returns "P·C ".
     */
    private fun getLocation(): String {
        if (TextUtils.isEmpty(city)){
            city = SpUtil.getInstance().getStringValue("city")
        }
        if (TextUtils.isEmpty(province)){
            province = SpUtil.getInstance().getStringValue("province")
        }
        if (TextUtils.isEmpty(address)){
            address = SpUtil.getInstance().getStringValue("detailAddress")
        }
        return if (TextUtils.isEmpty(address)) "$province·$city " else "$address "
    }

    fun getTimeStr(): String {
        val date = Date()
        val simpleDateFormat = SimpleDateFormat("yyyy/M/dd HH:mm:ss")
        return simpleDateFormat.format(date)
    }

}
