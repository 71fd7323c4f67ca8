/*
 * Builds the marker info window on the map. getInfoWindow and getInfoContents both inflate
 * custom_infowindow and append the marker's title to its tv_title view. A new view is made on
 * every call.
 */
package com.prirovik.driver.pages.dj.address.home

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.prirovik.driver.R
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.Marker

import dev.DevUtils

class InfoWindowAdapterImpl :TencentMap.InfoWindowAdapter {

    /**
     * Holds the title view of the most recent inflation. Each call replaces it.
     */
    var tvTitle: TextView? = null

    override fun getInfoWindow(marker: Marker): View? {
        return createCustomInfoView(marker)
    }

    override fun getInfoContents(marker: Marker): View? {
        return createCustomInfoView(marker)
    }

    private fun createCustomInfoView(marker: Marker): View? {
        // The layout is inflated with DevUtils' context and no parent, so it has no layout params
        // from a container.
        val ll = View.inflate(DevUtils.getContext(), R.layout.custom_infowindow, null) as LinearLayout
        tvTitle = ll.findViewById<TextView>(R.id.tv_title)
        tvTitle?.append(marker.title)
        return ll
    }
}
