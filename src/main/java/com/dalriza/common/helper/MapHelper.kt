/*
 * Thin wrappers over the Tencent search client, which is created on first use with the application
 * context. Each call answers through a callback. geo2address stays silent on failure or on an
 * empty result, while judgeAddressValid and suggestion always answer, with false or an empty list.
 * computeDistance runs on the device with no request.
 */
package com.dalriza.common.helper

import android.location.Location
import com.dalriza.common.bean.LocationNewBean
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import dev.DevUtils

/** Map search helpers over the Tencent search service. Failed requests call nothing back. */
object MapHelper {
    private val search by lazy { TencentSearch(DevUtils.getContext()) }

    /** Reverse-geocodes [latLng] (with nearby POIs). */
    fun geo2address(latLng: LatLng, callBack: (Geo2AddressResultObject) -> Unit) {
        // Also asks for nearby POIs, which judgeAddressValid below does not.
        search.geo2address(Geo2AddressParam(latLng).getPoi(true), object : HttpResponseListener<Geo2AddressResultObject> {
            override fun onSuccess(code: Int, result: Geo2AddressResultObject?) {
                // A response without a result body is treated like a failure, with no callback.
                if (result?.result != null) callBack(result)
            }

            override fun onFailure(code: Int, msg: String?, e: Throwable?) {}
        })
    }

    /** An address is valid when [latLng] resolves to a place with a city; a failed lookup is invalid. */
    fun judgeAddressValid(latLng: LatLng, callBack: (Boolean) -> Unit) {
        search.geo2address(Geo2AddressParam(latLng), object : HttpResponseListener<Geo2AddressResultObject> {
            override fun onSuccess(code: Int, result: Geo2AddressResultObject?) {
                // Any missing level (no result, no ad_info, no city) or an empty city name gives
                // false.
                callBack(!result?.result?.ad_info?.city.isNullOrEmpty())
            }

            override fun onFailure(code: Int, msg: String?, e: Throwable?) = callBack(false)
        })
    }

    /** Straight-line distance in metres. */
    fun computeDistance(from: LatLng, to: LatLng): Double {
        val result = FloatArray(1)
        // With a one-slot array the platform fills only the distance in metres and skips the
        // bearings.
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return result[0].toDouble()
    }

    /** Keyword suggestions as LocationNewBeans (title, address, province, city, district, point). */
    fun suggestion(param: SuggestionParam, callBack: (List<LocationNewBean>) -> Unit) {
        search.suggestion(param, object : HttpResponseListener<SuggestionResultObject> {
            override fun onSuccess(code: Int, result: SuggestionResultObject?) {
                // A null data list gives an empty list, so the callback still runs.
                callBack(result?.data.orEmpty().map {
                    LocationNewBean().apply {
                        title = it.title
                        snippet = it.address
                        address = it.address
                        province = it.province
                        city = it.city
                        district = it.district
                        // Entries without a point keep the bean's default coordinates.
                        it.latLng?.let { p ->
                            latitude = p.latitude
                            longitude = p.longitude
                        }
                    }
                })
            }

            override fun onFailure(code: Int, msg: String?, e: Throwable?) = callBack(emptyList())
        })
    }
}
