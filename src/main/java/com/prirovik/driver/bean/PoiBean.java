/*
 * Place result with public, directly writable fields for distance, AdInfo, address, category, id,
 * a Tencent map LatLng and title. Only the select flag is private, behind a getter and setter.
 */
package com.prirovik.driver.bean;

import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class PoiBean {
    public float _distance;
    public AdInfo ad_info;
    public String address;
    public String category;
    public String id;
    public LatLng latLng;
    public String title;
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
