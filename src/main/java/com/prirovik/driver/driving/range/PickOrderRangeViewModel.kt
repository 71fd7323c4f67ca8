/*
 * Edits three range settings in one section of a ListenQueryBean, chosen by a type string, and
 * hands the bean back as the activity result. initContext reads the extras, then setDate copies
 * the section's currentLocation, pickOrigin and orderReverse DTOs and the matching config bounds
 * into LiveData. Each edit changes those DTOs in place and calls setDate again, so the screen is
 * always re-derived from them. Edits come from a distance popup, which is bounded by minAmount and
 * maxAmount, or from the map screen's result under request code 1. A separate config request fills
 * orderReversText.
 */
package com.prirovik.driver.driving.range

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.utils.ActivityRouter
import com.dalriza.common.utils.ToastUtil
import com.lxj.xpopup.XPopup
import com.prirovik.driver.bean.LocationBean
import com.prirovik.driver.driving.DjMapSetActivity
import com.prirovik.driver.driving.bean.CurrentLocationDTO
import com.prirovik.driver.driving.bean.ListenQueryBean
import com.prirovik.driver.driving.bean.OrderReverseDTO
import com.prirovik.driver.driving.bean.PickOriginDTO
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean
import com.prirovik.driver.utils.HttpConst
import com.prirovik.driver.widget.RangeType1Popup

class PickOrderRangeViewModel : BaseViewModel() {
    //是否选择
    val selectRangeType1 = MutableLiveData<Boolean>()
    //第一类型的范围值
    val distance1 = MutableLiveData<Int>()
    val selectRangeType2 = MutableLiveData<Boolean>()
    //第二类型的范围值
    val distance2 = MutableLiveData<Int>()
    //第二类型的位置信息
    val origin = MutableLiveData<String>()
    val originAddress = MutableLiveData<String>()

    val selectRangeType3 = MutableLiveData<Boolean>()
    //第三类型的范围值
    val distance3 = MutableLiveData<Int>()
    val orderReversText = MutableLiveData<String>("")


    /**
     * These point at DTOs inside listenQueryBean rather than copies, so every edit made through
     * them is already in the bean that submit returns.
     */
    lateinit var currentLocation: CurrentLocationDTO
    lateinit var pickOrigin: PickOriginDTO
    lateinit var orderReverse: OrderReverseDTO
    //所有参数
    lateinit var listenQueryBean: ListenQueryBean
    //区间参数
    lateinit var valetAppConfigGetByKeyBean: ValetAppConfigGetByKeyBean
    /**
     * Bounds handed to the distance popup; the defaults 0 and 1 remain only when type matches none
     * of the three cases.
     */
    private var maxAmount = 0
    private var minAmount = 1
    lateinit var type:String
    //选择的位置
    var fromBean : LocationBean? = null

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        orderReversText.value = ""
        // Both beans must be present in the extras, because a missing one makes the non-null cast
        // throw.
        listenQueryBean = intent.extras?.getSerializable("listenQueryBean") as ListenQueryBean
        valetAppConfigGetByKeyBean = intent.extras?.getSerializable("valetAppConfigGetByKeyBean") as ValetAppConfigGetByKeyBean
        type = intent.extras?.getString("type","").toString()
        // setDate needs type and both beans set first; the config fetch runs afterwards and only
        // fills orderReversText.
        setDate()
        getOrderReversTextFromApi()
    }

    public fun setDate() {
        if(listenQueryBean == null){
            return
        }
        // type selects the section of listenQueryBean and the pair of config bounds; any other
        // value leaves the lateinit DTOs unset, so the reads below would throw.
        when (type) {
            "pickup" -> {
                currentLocation = listenQueryBean.pickUpOrigin.currentLocation
                orderReverse = listenQueryBean.pickUpOrigin.orderReverse
                pickOrigin = listenQueryBean.pickUpOrigin.pickOrigin

                maxAmount = valetAppConfigGetByKeyBean.configDetail.pickupRemindRangeUpper
                minAmount = valetAppConfigGetByKeyBean.configDetail.pickupRemindRangeLower
            }
            "pure" -> {

                currentLocation = listenQueryBean.pureValetOrigin.currentLocation
                orderReverse = listenQueryBean.pureValetOrigin.orderReverse
                pickOrigin = listenQueryBean.pureValetOrigin.pickOrigin

                maxAmount = valetAppConfigGetByKeyBean.configDetail.pureValetRemindRangeUpper
                minAmount = valetAppConfigGetByKeyBean.configDetail.pureValetRemindRangeLower
            }
            "valet" -> {

                currentLocation = listenQueryBean.valetOrigin.currentLocation
                orderReverse = listenQueryBean.valetOrigin.orderReverse
                pickOrigin = listenQueryBean.valetOrigin.pickOrigin

                maxAmount = valetAppConfigGetByKeyBean.configDetail.valetRemindRangeUpper
                minAmount = valetAppConfigGetByKeyBean.configDetail.valetRemindRangeLower
            }
        }
        // enable 1 means selected. Other methods change the DTOs and then call this method to
        // refresh every LiveData.
        selectRangeType1.value = currentLocation.enable == 1
        distance1.value = currentLocation.distance
        selectRangeType2.value = pickOrigin.enable == 1
        distance2.value = pickOrigin.distance
        if(pickOrigin.origin != null){
            origin.value = pickOrigin.origin
            originAddress.value = pickOrigin.originAddress
            // originLola holds "lat,lon", the same format onActivityResult writes; for example
            // "30.5,114.2" gives lat 30.5 and lon 114.2. fromBean is rebuilt only here, so when
            // the value is empty it keeps its previous location.
            if(!TextUtils.isEmpty(pickOrigin.originLola)){
                val lat = pickOrigin.originLola?.split(",")?.get(0)?.toDouble()
                val lon = pickOrigin.originLola?.split(",")?.get(1)?.toDouble()
                fromBean = LocationBean(lat!!, lon!!, pickOrigin.origin, pickOrigin.originAddress, pickOrigin.originProvince, pickOrigin.originCity, pickOrigin.originDistrict)
            }
        }else{
            // With no origin, the text fields are cleared but fromBean is left as it was.
            origin.value = ""
            originAddress.value = ""
        }

        selectRangeType3.value = orderReverse.enable == 1
        distance3.value = orderReverse.distance
    }

    private fun getOrderReversTextFromApi(){
        // Only configDetail.orderReversText is taken from the response; a missing data or
        // configDetail puts null into orderReversText.
        OkUtil.get(HttpConst.valetAppConfigGetByKey + "/"+"D_PICK_ORDER_SETTING_CONFIG", null, object :
            JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {
            override fun onSuccess(bean: ResponseBean<ValetAppConfigGetByKeyBean>) {
                //这里应该得到一个新的app相关配置和参数
                orderReversText.value = bean.data?.configDetail?.orderReversText
            }
            override fun onError(e: Exception) {
                super.onError(e)
            }
        })
    }

    /**
     * Real-time location and picked origin are kept mutually exclusive: enabling one sets the
     * other's enable to 0 here, in the popup callback and in onActivityResult. setDate runs
     * straight away, so the icons change before the popup is confirmed.
     */
    fun clickRangeType1() {
        currentLocation.enable = 1
        pickOrigin.enable = 0
        if(distance1.value != null){
            progressPopup(0, distance1.value!!)
        }
        setDate()
    }
    private fun progressPopup(type: Int, number: Int) {
        // The popup reports the chosen number with the same mode code: 0 enables real-time
        // location with that distance, 1 enables order reverse with it, and 2 changes only the
        // reverse distance and leaves its enable flag.
        XPopup.Builder(context).asCustom(RangeType1Popup(context, maxAmount, minAmount, type,number) { type: Int, number: Int ->
            when (type) {
                0 -> {
                    currentLocation.enable = 1
                    currentLocation.distance = number
                    pickOrigin.enable = 0
                }
                1 -> {
                    orderReverse.enable = 1
                    orderReverse.distance = number
                }
                2 -> {
                    orderReverse.distance = number
                }
            }
            setDate()
        }).show()
    }

    /**
     * With a distance of 0, the reverse option opens the popup in mode 1, which enables it on
     * confirm; if it is already selected, nothing happens. With a non-zero distance, a tap toggles
     * enable between 0 and 1.
     */
    fun clickRangeType3() {
        if(distance3.value == 0){
            if(!selectRangeType3.value!!){
                // Setting false again still dispatches to the activity's observer, which sets the
                // switch unchecked until the popup confirms.
                selectRangeType3.value = false
                if(distance3.value != null){
                    progressPopup(1, distance3.value!!)
                }
            }
        }else{
            if(orderReverse.enable == 0){
                orderReverse.enable = 1
            }else{
                orderReverse.enable = 0
            }
            setDate()
        }
    }

    /**
     * Edits the reverse distance through popup mode 2 without touching its enable flag.
     */
    fun clickRangeType4() {
        if(distance3.value != null){
            progressPopup(2, distance3.value!!)
        }
    }

    fun clickRangeType2(){
        var bundle = Bundle()
        bundle.putSerializable("locationBean",fromBean)
        bundle.putSerializable("valetAppConfigGetByKeyBean",valetAppConfigGetByKeyBean)
        bundle.putString("distance",distance2.value.toString())
        bundle.putString("type",type)
        // Request code 1 is the one onActivityResult handles; fromBean may be null when no origin
        // has been picked yet.
        ActivityRouter.startActivityForResult(requireActivity(),DjMapSetActivity::class.java,1,bundle)
    }

    fun submit() {
        // Only the real-time distance is checked, whichever mode is enabled.
        if(currentLocation.distance == 0){
            ToastUtil.show("请设置实时位置听单范围")
            return
        }
        // The activity's own intent is reused as the result data.
        var intent = requireActivity().intent
        var bundle = Bundle()
        bundle.putSerializable("listenQueryBean",listenQueryBean)
        intent.putExtras(bundle)
        requireActivity().setResult(RESULT_OK,intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(resultCode == RESULT_OK && requestCode == 1){
            // data must be non-null here; a null locationBean updates distance2 only and leaves
            // the DTOs unchanged.
            fromBean = data!!.getSerializableExtra("locationBean") as LocationBean?
            distance2.value = data.getStringExtra("distance")?.toInt()
            fromBean?.let {
                currentLocation.enable = 0
                pickOrigin.origin = it.title
                pickOrigin.originAddress = it.snippet
                pickOrigin.originCity = it.city
                pickOrigin.originDistrict = it.district
                // Stored as "lat,lon" so that the following setDate can split it back and rebuild
                // fromBean.
                pickOrigin.originLola = it.lat.toString() + "," + it.lon.toString()
                pickOrigin.originProvince = it.province
                pickOrigin.distance = distance2.value!!
                pickOrigin.enable = 1
                setDate()
            }
        }
    }
}
