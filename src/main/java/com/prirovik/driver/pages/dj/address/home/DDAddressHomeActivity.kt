/*
 * Lets the user pick an address on a Tencent map and reports the pick on a FlowBus channel. start
 * runs the GPS and permission check, opens the screen with a starting location and the event key,
 * and returns that key's flow so the caller can collect the result. initData wires the camera
 * listener, the view model as location source, the starting camera, search results and
 * current-location updates. The userMove flag tells camera moves made by code from moves made by
 * the user, and the map view's lifecycle calls are passed on.
 */
package com.prirovik.driver.pages.dj.address.home

import android.content.Context
import android.content.Intent
import android.graphics.Color

import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.implement.observe
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.buildEventKey
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityDDAddressHomeBinding
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle

import kotlinx.coroutines.flow.MutableSharedFlow

class DDAddressHomeActivity :
    BaseBindingActivity<ActivityDDAddressHomeBinding, DDAddressHomeViewModel>() {
    companion object {
        @JvmStatic
        fun start(
            context: Context,
            location: LocationNewBean?,
            eventKey: String
        ): MutableSharedFlow<LocationNewBean> {
            // The activity is only opened from the callback of the GPS and permission request. If
            // location is null, the current value of cityLocation is sent as the "data" extra.
            LocationHelper.requestGpsAndPermission(context, true) {
                context.startActivity(
                    Intent(
                        context,
                        DDAddressHomeActivity::class.java
                    )
                        .putExtra(
                            "data",
                            location ?: LocationHelper.cityLocation.value
                        )
                        .putExtra("event", eventKey)
                )
            }
            // Returned at once, whether or not the screen has opened yet, under the same key that
            // is sent as the "event" extra.
            return FlowBus.with(eventKey)
        }
    }


    override fun getViewModelClass(): Class<DDAddressHomeViewModel> {
        return DDAddressHomeViewModel::class.java
    }

    override fun initData() {
        binding.viewModel = viewModel

        binding.mapView.map.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }

            // Example: a search result sets userMove to false and moves the camera. When that move
            // finishes, this callback sets the flag back to true and only shows the centre marker.
            // The next move the user makes reaches onMapCameraChanged.
            override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
                cameraPosition?.run {
                    if (!userMove) {
                        userMove = true
                        viewModel.showCenterMarker(binding.mapView.map)
                        return
                    }
                    viewModel.onMapCameraChanged(this, binding.mapView.map)
                }
            }
        })


        binding.mapView.run {
            // The view model acts as the map's location source, so it supplies the my-location
            // dot.
            binding.mapView.map.setLocationSource(viewModel)
            binding.mapView.map.isMyLocationEnabled = true
            binding.mapView.map.setMyLocationStyle(
                MyLocationStyle()
                    .myLocationType(1)
                    .fillColor(Color.parseColor("#55596ebf"))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point_fx))
                    .strokeWidth(0)
                    .strokeColor(Color.parseColor("#55596ebf"))
            )
        }

        // Without an extra location the camera keeps its default position, and the
        // current-location observer below takes over.
        viewModel.extraLocation?.let {
            binding.mapView.map
                .moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.fromLatLngZoom(
                            LatLng(it.latitude, it.longitude),
                            18f
                        )
                    )
                )
        }

        // The key is built per context, so only search results meant for this screen arrive here.
        FlowBus.with<LocationNewBean>(buildEventKey("d_d_address_search", requireContext()))
            .observe(getLifecycleOwner(requireContext())) {
                userMove = false
                viewModel.location.value = it
                binding.mapView.map
                    .moveCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.fromLatLngZoom(
                                LatLng(it.latitude, it.longitude),
                                18f
                            )
                        )
                    )
            }

        LocationHelper.currentLocation.observe(this) {
            // This runs on every location update while there is neither an extra location nor a
            // chosen location, so it stops once either one is set.
            if (viewModel.extraLocation == null && viewModel.location.value == null)
                viewModel.currentClick(binding.mapView)
        }
    }

    /**
     * Starts as true, so the camera move made for extraLocation in initData is handled by
     * onMapCameraChanged.
     */
    private var userMove = true

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {

        // The map view is destroyed before super.onDestroy runs.
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_d_d_address_home
    }
}
