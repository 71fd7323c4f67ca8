/*
 * Reads the caller's event key and start location from the intent, then reacts to two triggers.
 * Each camera settle reverse-geocodes the map centre, and each keyword change runs a suggestion
 * search near that centre. Both paths feed show(), which checks the first item and publishes
 * searchList. onItemClick moves the single check, and confirmClick emits the checked item. The
 * screen must set map before any search or marker work can happen, and the map calls activate and
 * deactivate around its use of this location source.
 */
package com.prirovik.driver.pages.dj.address.map

import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.helper.MapHelper
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.interfaces.IOnItemClickListener
import com.dalriza.common.ktx.lifecycleOwner
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.prirovik.driver.R
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions

/**
 * Picking a point on the map: the place under the map centre and the places around it (or those
 * matching the typed keyword) are listed, the first one checked; the driver may check another and
 * confirms, which emits it on FlowBus under the caller's event and closes the screen. Also the
 * map's location source (current-location dot).
 */
class DDAddressMapSelectViewModel : BaseViewModel(), LocationSource, IOnItemClickListener {
    /**
     * FlowBus key under which confirmClick emits the chosen place.
     */
    private var event = ""
    /**
     * The location handed in under "data"; null when that extra is absent or of another type.
     */
    var afferentLocationBean: LocationNewBean? = null
    /**
     * Set by the screen; search and showCenterMarker do nothing while it is null.
     */
    var map: TencentMap? = null
    /** false until the first camera settle, which is the initial positioning, not the driver's. */
    var userMove = false
    /** Name of the place under the centre marker. */
    var pointTitle = ""
    /**
     * City of the last reverse-geocoded centre, used to narrow keyword suggestions; null until the
     * first result arrives.
     */
    private var city: String? = null
    /**
     * The single centre marker, removed and re-added on every showCenterMarker.
     */
    private var marker: Marker? = null
    /**
     * Given by the map in activate and dropped in deactivate; location updates that arrive while
     * it is null are discarded.
     */
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null

    /**
     * Every change, including the reset in cancelClick, triggers search through the observer set
     * in initContext.
     */
    val keyWord = MutableLiveData("")
    val confirmEnable = MutableLiveData(false)
    val viewHolders = listOf(DDAddressMapSelectViewHolder::class.java)
    /**
     * Typed as List<Any?>, so items are cast back with as? before use.
     */
    val searchList = MutableLiveData<List<Any?>>()

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        event = intent.getStringExtra("event").noNull()
        afferentLocationBean = intent.getSerializableExtra("data") as? LocationNewBean
        pointTitle = afferentLocationBean?.title.noNull()
        // Both observers follow the screen's lifecycle owner. LiveData hands its current value to
        // a new active observer, so the first keyword search runs without any typing and returns
        // early while map is unset.
        LocationHelper.currentLocation.observe(context.lifecycleOwner) {
            locationChangedListener?.onLocationChanged(Location("").apply {
                latitude = it.latitude
                longitude = it.longitude
            })
        }
        keyWord.observe(context.lifecycleOwner) { search() }
    }

    /** Keyword matches near the centre; without a keyword the places around the centre again. */
    private fun search() {
        // Without a map or camera target nothing can be searched, so a keyword typed before the
        // map is ready is dropped until the keyword changes again.
        val map = map ?: return
        val center = map.cameraPosition?.target ?: return
        if (keyWord.value.isNullOrEmpty()) {
            // An empty keyword shows the places around the centre again rather than an empty list.
            onMapCameraChanged(map.cameraPosition, map)
            return
        }
        // city is still null if no reverse geocode has finished yet; the matches go through show,
        // like the list of nearby places.
        MapHelper.suggestion(SuggestionParam(keyWord.value.noNull(), city).location(center)) { show(it) }
    }

    fun onMapCameraChanged(cameraPosition: CameraPosition, map: TencentMap) {
        // Asynchronous. The centre's city and title and the marker are updated on every result,
        // even while a keyword search is showing.
        MapHelper.geo2address(cameraPosition.target) { result ->
            val centre = LocationNewBean.createByGeo2AddressResultObject(result)
            city = centre.city
            pointTitle = centre.title.noNull()
            showCenterMarker()
            // Each poi carries only a title, an address and a position here, so the centre's
            // province, city and district are copied onto it.
            val around = result.result.pois.orEmpty().map { poi ->
                LocationNewBean().apply {
                    title = poi.title
                    snippet = poi.address
                    address = poi.address
                    province = centre.province
                    city = centre.city
                    district = centre.district
                    latitude = poi.latLng.latitude
                    longitude = poi.latLng.longitude
                }
            }
            // The keyword is checked when the reply arrives, so a result that lands after the
            // driver starts typing doesn't replace the suggestions. The centre comes first and is
            // therefore the one pre-checked.
            if (keyWord.value.isNullOrEmpty()) show(listOf(centre) + around)
        }
    }

    private fun show(list: List<LocationNewBean>) {
        // Only the first item ends up checked: for three places the flags become true, false,
        // false.
        list.forEachIndexed { i, it -> it.checked.set(i == 0) }
        // postValue because the map callbacks need not run on the main thread; an empty list
        // disables confirm.
        confirmEnable.postValue(list.isNotEmpty())
        searchList.postValue(list)
    }

    fun showCenterMarker() {
        val map = map ?: return
        val center = map.cameraPosition?.target ?: return
        // Removing the old marker first keeps a single marker on the map.
        marker?.remove()
        // Anchor 0.5, 1.0 puts the bottom middle of the pin on the centre point.
        marker = map.addMarker(
            MarkerOptions(center).anchor(0.5F, 1.0F).title(pointTitle)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_zhong))
        )
    }

    override fun onItemClick(position: Int, type: Int) {
        // Single choice: the tapped row is checked and all others are cleared. type is ignored,
        // and a position past the end leaves nothing checked.
        searchList.value?.forEachIndexed { i, it -> (it as? LocationNewBean)?.checked?.set(i == position) }
    }

    fun confirmClick() {
        val bean = searchList.value?.firstOrNull { (it as? LocationNewBean)?.checked?.get() == true } as? LocationNewBean
        // With nothing checked, the driver gets a toast and the screen stays open.
        if (bean == null) {
            showToast("请选择地址")
            return
        }
        // Emitted before finish, while this screen is still open.
        FlowBus.with<LocationNewBean>(event).tryEmit(bean)
        finish()
    }

    /** Leaves the keyword search. */
    fun cancelClick() {
        // The keyWord observer then lists the places around the centre again.
        keyWord.value = ""
    }

    fun currentClick(mapView: MapView?) {
        // Without a location fix nothing moves; otherwise the camera jumps to the fix at zoom 18.
        val value = LocationHelper.currentLocation.value ?: return
        mapView?.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(value.latitude, value.longitude), 18.0F))
    }

    override fun activate(locationChangedListener: LocationSource.OnLocationChangedListener?) {
        // Stored so the currentLocation observer can push each fix to the map's location dot as a
        // Location.
        this.locationChangedListener = locationChangedListener
    }

    override fun deactivate() {
        locationChangedListener = null
    }
}
