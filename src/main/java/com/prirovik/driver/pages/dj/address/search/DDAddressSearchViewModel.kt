/*
 * Drives the address search screen. It reads the caller's event key and an optional starting
 * location from the intent, loads saved history from MMKV, and asks for map suggestions whenever
 * the keyword or city changes. A pick from history, search results, the map picker or an activity
 * result goes through postEventAndFinish, which emits the bean on the event key, puts it at the
 * front of history and closes the screen. initContext must run first, since it sets the event key
 * and the observers the other methods rely on.
 */
package com.prirovik.driver.pages.dj.address.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.bean.SimpleTypeBean
import com.dalriza.common.common.CommonEmptyViewHolder
import com.dalriza.common.common.CommonLoadingViewHolder
import com.dalriza.common.dialog.CityPickerDialogModel
import com.dalriza.common.dialog.confirm.ConfirmDialogModel
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.helper.MapHelper
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.implement.observe
import com.dalriza.common.interfaces.IGetData
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.buildEventKey
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.parseToList
import com.dalriza.common.ktx.showToast
import com.dalriza.common.ktx.toJson
import com.dalriza.common.utils.MMKVUtils
import com.prirovik.driver.pages.dj.address.map.DDAddressMapSelectActivity
import com.prirovik.driver.pages.dj.address.search.holder.DDAddressHistoryViewHolder
import com.prirovik.driver.pages.dj.address.search.holder.DDAddressSearchHistoryEmptyViewHolder
import com.prirovik.driver.pages.dj.address.search.holder.DDAddressSearchViewHolder
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class DDAddressSearchViewModel : BaseViewModel(), IGetData, IOnItemClickListener {
    private var event = ""
    private var afferentLocationBean: LocationNewBean? = null

    val keyWord = MutableLiveData("")  // 输入的搜索词

    val historyViewHolders = listOf(
        DDAddressSearchHistoryEmptyViewHolder::class.java,
        DDAddressHistoryViewHolder::class.java,
    )

    val searchViewHolders = listOf(
        DDAddressSearchViewHolder::class.java,
        CommonEmptyViewHolder::class.java,
        CommonLoadingViewHolder::class.java
    )

    val historyList = MutableLiveData<List<LocationNewBean>>()
    val searchList = MutableLiveData<List<Any?>>()

    val locationCity = MutableLiveData<String>()  // 地图定位城市

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        event = intent.getStringExtra("event").noNull()
        afferentLocationBean = intent.getSerializableExtra("data") as? LocationNewBean
        // The located city is taken only while locationCity is empty, so a city chosen in the
        // picker is not overwritten by later location updates. A keyword already typed is searched
        // again once a city is known.
        LocationHelper.cityLocation.observe(requireContext().getLifecycleOwner()) {
            if (locationCity.value.isNullOrEmpty()) {
                locationCity.value = it.city
                if (!keyWord.value.isNullOrEmpty()) getData()
            }
        }
        refreshHistoryList()

        // Every keyword change starts a search; the first emission carries the empty initial value
        // and returns early in getData.
        keyWord.observe(requireContext().getLifecycleOwner()) {
            getData()
        }
    }

    private fun refreshHistoryList() {
        try {
            // History is stored as a JSON list, and an empty array is used when nothing is saved.
            // Loaded items get a blank keyword and collect set to true, and a distance only when a
            // current location is known. A parse error posts an empty list instead of throwing.
            val jsonStr = MMKVUtils.mmkv.decodeString("DD_LOCATION_HISTORY").noNull("[]")
            val list = jsonStr.parseToList(LocationNewBean::class.java)
            list.forEach { it.keyWord = "" }
            list.forEach { it.collect = true }
            list.forEach {
                val value = LocationHelper.currentLocation.value
                if(value != null) {
                    it.distance = MapHelper.computeDistance(
                        LatLng(it.latitude, it.longitude),
                        LatLng(value.latitude, value.longitude)
                    )
                }
            }
            historyList.postValue(list)
        } catch (e: Exception) {
            historyList.postValue(emptyList())
        }
    }

    override fun getData() {
        if (keyWord.value.isNullOrEmpty()) return
        // 当输入数据后触发
        searchList.postValue(listOf(SimpleTypeBean(-2)))
        val param = SuggestionParam(keyWord.value.noNull(), locationCity.value?.noNull())
        LocationHelper.currentLocation.value?.run {
            param.location(LatLng(latitude, longitude))
        }
        MapHelper.suggestion(param) { it ->
            it.forEach {
                it.keyWord = keyWord.value.noNull()
            }
            // Results whose title and city match a history entry are marked collected. filter
            // builds a new list but holds the same objects, so the flag shows in the list posted
            // below.
            it.filter {
                historyList.value?.firstOrNull { history ->
                    it.title == history.title && it.city == history.city
                } != null
            }.apply {
                forEach { it.collect = true }
            }
            searchList.postValue(it)
        }
    }

    // 选择城市
    fun cityClick() {
        // 选择城市后，执行搜索联想词
        cityPickerDialog.show(requireContext())
    }

    private val cityPickerDialog by lazy {
        CityPickerDialogModel {
            locationCity.value = it
            if (!keyWord.value.isNullOrEmpty()) getData()
        }
    }


    // 清空历史记录
    fun clearHistoryClick() {
        // With history empty or not yet loaded, only a toast is shown. Otherwise, confirming
        // removes the stored key and reloads, which posts an empty list.
        if(historyList.value?.isNotEmpty() != true) {
            showToast("暂无历史记录")
            return
        }
        ConfirmDialogModel("确定要清空历史记录吗?", cancelText = "取消") {
            MMKVUtils.mmkv.remove("DD_LOCATION_HISTORY")
            refreshHistoryList()
        }.show(requireContext())
    }

    // 点击历史记录或者搜索列表
    override fun onItemClick(position: Int, type: Int) {
        // The position indexes the history list while the keyword is empty and the search list
        // otherwise; a missing item shows a toast and stops here.
        val bean = if (keyWord.value.isNullOrEmpty()) {
             historyList.value?.getOrNull(position)

        } else {
            searchList.value?.getOrNull(position)
        }
        if (bean == null) {
            showToast("数据错误")
            return
        }
        postEventAndFinish(bean as LocationNewBean)
    }

    // 选择地图选点
    fun mapSelectClick() {
        // The map picker gets its own event key and the incoming location, and whatever it emits
        // is handled like a list pick.
        DDAddressMapSelectActivity.start(
            requireContext(),
            "d_d_address_map_select".buildEventKey(requireContext()),
            afferentLocationBean
        )
            .observe(requireActivity().getLifecycleOwner()) {
                postEventAndFinish(it)
            }
    }

    private fun postEventAndFinish(bean: LocationNewBean) {
        // The bean is emitted on the caller's key before saving and finishing; tryEmit does not
        // suspend.
        FlowBus.with<LocationNewBean>(event).tryEmit(bean)
        saveHistoryList(bean)
        finish()
    }

    // 保存历史
    private fun saveHistoryList(bean: LocationNewBean) {
        // Entries with the same title and snippet are dropped and the new bean goes to the front,
        // e.g. history [A, B] with B picked becomes [B, A]. Keyword and contact fields are cleared
        // on every entry before the list is written back as JSON.
        val history = ArrayList(historyList.value ?: emptyList())
        history.filter { bean.title == it.title && bean.snippet == it.snippet }.apply {
            forEach { history.remove(it) }
        }
        history.add(0, bean)
        history.forEach {
            it.keyWord = ""
            it.contactName = ""
            it.contactPhone = ""
        }
        MMKVUtils.mmkv.encode("DD_LOCATION_HISTORY", history.toJson())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result with data for request code 10004 that holds a LocationNewBean under
        // locationBean is forwarded; anything else is ignored.
        if (resultCode == Activity.RESULT_OK && data != null &&
            requestCode == 10004
        ) {
            val dataModel = data.getSerializableExtra("locationBean") as? LocationNewBean
            if (dataModel != null) {
                postEventAndFinish(dataModel)
            }
        }
    }
}
