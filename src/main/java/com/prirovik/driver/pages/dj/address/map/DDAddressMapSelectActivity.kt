/*
 * Hosts a map screen for choosing an address, and start returns the result flow to the caller.
 * start asks for GPS and permission, launches the screen only on success, and returns the FlowBus
 * flow for the event key straight away so the caller can collect the chosen LocationNewBean.
 * initData gives the map to the view model, then routes camera stops to the view model. It
 * positions the first camera and binds the search results list to the recycler. It also makes the
 * view model the source for the my-location layer. The lifecycle overrides forward each step to
 * the MapView.
 */
package com.prirovik.driver.pages.dj.address.map

import android.content.Context
import android.content.Intent
import android.graphics.Color

import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.helper.LocationHelper
import com.dalriza.common.implement.FlowBus
import com.dalriza.common.ktx.addOnItemClickListener
import com.dalriza.common.ktx.refresh
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityDDAddressMapSelectBinding
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle

import kotlinx.coroutines.flow.Flow

class DDAddressMapSelectActivity : BaseBindingActivity<ActivityDDAddressMapSelectBinding, DDAddressMapSelectViewModel>(){

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            event: String,
            bean: LocationNewBean? = null,
        ): Flow<LocationNewBean> {
            // The activity is opened only inside the success callback, but the flow below is
            // returned either way.
            LocationHelper.requestGpsAndPermission(context, true) {
                context.startActivity(
                    Intent(context, DDAddressMapSelectActivity::class.java)
                        .putExtra("event", event)
                        .putExtra("data", bean)
                )
            }
            return FlowBus.with<LocationNewBean>(event)
        }
    }

    override fun initData() {
        binding.viewModel = viewModel
        viewModel.map = binding.mapView.map
        binding.mapView.map.setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
            }

            // After the view model clears userMove, the next camera stop is not geocoded. It sets
            // the flag and shows the marker only if pointTitle is non-empty. Every later stop goes
            // to onMapCameraChanged.
            override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
                if (cameraPosition == null) {
                    return
                }
                if (!viewModel.userMove) {
                    viewModel.userMove = true
                    if (viewModel.pointTitle.isNotEmpty()) {
                        viewModel.showCenterMarker()
                    }
                    return
                }
                viewModel.onMapCameraChanged(cameraPosition, binding.mapView.map)
            }

        })
        // With no incoming bean, the camera goes to the cached fix at zoom 18, or stays put when
        // there is no fix. Otherwise it goes to the bean's coordinates at zoom 18.
        if (viewModel.afferentLocationBean == null) {
            LocationHelper.currentLocation.value?.let {
                binding.mapView.map.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.fromLatLngZoom(
                            LatLng(it.latitude, it.longitude), 18f
                        )
                    )
                )
            }
        } else {
            // viewModel.map was assigned from this same MapView at the start of initData.
            viewModel.map?.let {
                it.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.fromLatLngZoom(
                            LatLng(
                                viewModel.afferentLocationBean!!.latitude,
                                viewModel.afferentLocationBean!!.longitude
                            ), 18f
                        )
                    )
                )
            }
        }
        // Search results refill the recycler, and row clicks go to the view model as the click
        // listener.
        viewModel.searchList.observe(this) {
            binding.rv.refresh(it)
        }
        binding.rv.addOnItemClickListener(viewModel)
        // The source is set before my-location is enabled, so the layer draws the positions the
        // view model forwards.
        binding.mapView.map.setLocationSource(viewModel)
        binding.mapView.map.isMyLocationEnabled = true
        // Style for the my-location dot: type, fill and stroke colours, icon, and zero stroke
        // width.
        binding.mapView.map.setMyLocationStyle(MyLocationStyle().apply {
            this.myLocationType(1)
            this.fillColor(Color.parseColor("#55596ebf"))
            this.icon(
                BitmapDescriptorFactory.fromResource(R.mipmap.gps_point_fx)
            )
            this.strokeWidth(0)
            this.strokeColor(Color.parseColor("#55596ebf"))
        })
    }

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
        // The MapView is destroyed before super.onDestroy, and the safe call skips it when there
        // is no binding.
        binding?.let {
            it.mapView.onDestroy()
        }
        super.onDestroy()
    }

    override fun getViewModelClass() = DDAddressMapSelectViewModel::class.java

    override fun getLayoutId() = R.layout.activity_d_d_address_map_select
}
