/*
 * Supplies a custom info window for map markers, showing each marker's title and snippet.
 * getInfoWindow inflates one view on first use and keeps it in infoWindow. That same view is
 * reused for every marker and refilled through render each time.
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

public class MyInfoWindowDj implements TencentMap.InfoWindowAdapter {
    Context mContext;
    public MyInfoWindowDj(Context context) {
        mContext = context;
    }

    /**
     * Shared by all markers, so its contents reflect whichever marker was rendered last.
     */
    View infoWindow = null;

    public void render(Marker marker, View view) {
        //如果想修改自定义Infow中的内容，请通过view找到它并修改
        TextView title = (TextView) view.findViewById(R.id.title);
        // Empty or null text hides the row so no blank line shows. A non-empty value sets the row
        // back to visible, which is needed because the reused view may have been hidden for a
        // previous marker.
        if (TextUtils.isEmpty(marker.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(marker.getTitle());
            title.setVisibility(View.VISIBLE);
        }
        TextView snippet = (TextView) view.findViewById(R.id.snippet);
        if(TextUtils.isEmpty(marker.getSnippet())) {
            snippet.setVisibility(View.GONE);
        } else {
            snippet.setText(marker.getSnippet());
            snippet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(mContext).inflate(R.layout.custom_info_window_dj, null);
        }
        render(marker, infoWindow);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
