/*
 * Lets the user pick an address by panning a map, then sends the choice back to whoever is
 * listening under an event key. initContext reads the optional start location and the event key
 * from the intent and forwards every current-location update to the map's my-location layer
 * through the LocationSource listener the map registers with activate. Each time the camera stops,
 * onMapCameraChanged reverse-geocodes the center, stores the result in location, and redraws the
 * center marker, which also refreshes confirmEnable. confirmClick emits location on FlowBus under
 * the event key and finishes the screen.
 */
package com.prirovik.driver.pages.dj.address.home

import android.content.Context
import android.content.Intent
import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.helper.MapHelper
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.ktx.buildEventKey
import com.dalriza.common.ktx.lifecycleOwner
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.verifyDataNotPass
import com.prirovik.driver.R
import com.prirovik.driver.pages.dj.address.search.DDAddressSearchActivity
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions

class DDAddressHomeViewModel : BaseViewModel(), LocationSource {

    /**
     * FlowBus key for the confirmed result; it keeps this default when the intent has no "event"
     * extra.
     */
    private var event = "d_d_address_select"
    var extraLocation: LocationNewBean? = null
    val location = MutableLiveData<LocationNewBean>()
    val confirmEnable = MutableLiveData<Boolean>(true)
    var marker: Marker? = null
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // The safe cast leaves this null when the extra is missing or is not a LocationNewBean.
        extraLocation = intent.getSerializableExtra("data") as? LocationNewBean
        event = intent.getStringExtra("event").noNull("d_d_address_select")
        // GPS and permission are requested only when no location is cached yet, and updates start
        // only if the request succeeds.
        if (LocationHelper.currentLocation.value == null) {
            LocationHelper.requestGpsAndPermission(context, false, success = {
                LocationHelper.startLocation(true)
            })
        }
        // Each LocationHelper update is copied into an android Location because that is the type
        // the map's location listener accepts.
        LocationHelper.currentLocation.observe(requireContext().lifecycleOwner) {
            val location = Location("")
            location.latitude = it.latitude
            location.longitude = it.longitude
            if (!it.direction.isNaN()){
                // The bearing is kept within 1..359, so 0 becomes 1 and 360 becomes 359. A NaN
                // direction leaves the bearing unset.
                location.bearing = it.direction.toFloat().coerceAtMost(359.0F).coerceAtLeast(1.0F)
            }
            // Does nothing until the map has called activate, and again after deactivate.
            locationChangedListener?.onLocationChanged(location)
        }
    }

    fun currentClick(mapView: MapView){
        // Without a cached fix the camera stays where it is. Otherwise it centers on the fix at
        // zoom 18.
        val value = LocationHelper.currentLocation.value ?: return
        mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(value.latitude, value.longitude), 18.0F))
    }

    fun changeClick() {
        DDAddressSearchActivity.start(requireContext(), buildEventKey("d_d_address_search", requireContext()))
    }

    fun confirmClick() {
        // Both the location and its title must pass, and the first failing check stops the confirm
        // with its message.
        if (verifyDataNotPass(location.value, "地址获取失败")) return
        if (verifyDataNotPass(location.value?.title, "无法获取位置信息")) return
        postEventAndFinish()
    }

    fun onMapCameraChanged(cameraPosition: CameraPosition, map: TencentMap) {
        // Geocoding returns through a callback, and the marker is drawn only after location is
        // set, because showCenterMarker reads location.value for its title.
        MapHelper.geo2address(cameraPosition.target) {
            location.value = LocationNewBean.createByGeo2AddressResultObject(it)
            showCenterMarker(map)
        }
    }

    fun showCenterMarker(map: TencentMap) {
        // The old marker is removed first. If the map has no camera target, the method returns
        // before a new marker is added.
        marker?.remove()
        val cameraPosition = map.cameraPosition ?: return
        val center = cameraPosition.target ?: return
        // The screen point is taken before the marker is added and is used as its fixing point, so
        // the info window stays pinned at the map center.
        val position = map.projection.toScreenLocation(center)
        // The anchor (0.5, 1) places the icon's bottom-center on the coordinate. Callers must have
        // set location.value before calling.
        marker = map.addMarker(
            MarkerOptions(center).anchor(0.5F, 1.0F)
                .title(location.value!!.title)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_zhong))
        )
        map.setInfoWindowAdapter(InfoWindowAdapterImpl())
        marker?.let {
            it.isInfoWindowEnable = true
            it.setFixingPoint(position.x, position.y)
            //设置InfoWindow支持固定点模式
            it.setFixingPointEnable(true)
            it.showInfoWindow()
        }
        // postValue lets the validity result arrive from any thread.
        MapHelper.judgeAddressValid(center){
            confirmEnable.postValue(it)
        }
    }

    private fun postEventAndFinish() {
        // tryEmit does not suspend. Listeners include the Flow returned by
        // DDAddressMapSelectActivity.start for the same key.
        FlowBus.with<LocationNewBean>(event).tryEmit(location.value!!)
        finish()
    }

    /**
     * The map supplies this listener when its my-location layer starts.
     */
    override fun activate(locationChangedListener: LocationSource.OnLocationChangedListener?) {
        this.locationChangedListener = locationChangedListener
    }

    override fun deactivate() {
        this.locationChangedListener = null
    }

}
