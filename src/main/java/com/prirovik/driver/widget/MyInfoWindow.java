/*
 * Supplies a custom info window for Tencent map markers, showing the marker's title and snippet in
 * a layout that is inflated once and reused for every marker this adapter serves. getInfoWindow
 * creates the view on first use and hands it to render, which fills or hides each text field;
 * getInfoContents returns null.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prirovik.driver.R;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class MyInfoWindow implements TencentMap.InfoWindowAdapter {
    Context mContext = null;
    View infoWindow = null;

    public MyInfoWindow(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the custom info window view, inflating it once and reusing it afterwards.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(mContext).inflate(
                    R.layout.custom_info_window, null);
        }
        render(marker, infoWindow);
        return infoWindow;
    }

    public void render(Marker marker, View view) {
        TextView title = (TextView) view.findViewById(R.id.title);
        // One view serves all markers, so each branch sets visibility explicitly; otherwise a
        // field hidden for one marker would stay hidden for the next.
        if (TextUtils.isEmpty(marker.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(marker.getTitle());
            title.setVisibility(View.VISIBLE);
        }

        TextView snippet = (TextView) view.findViewById(R.id.snippet);
        if (TextUtils.isEmpty(marker.getSnippet())) {
            snippet.setVisibility(View.GONE);
        } else {
            snippet.setText(marker.getSnippet());
            snippet.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

}
