/*
 * Saves the latest location from either a TencentLocation or a LocationNewBean into SpUtil under
 * the same keys. Other code, such as LinkOutUrlBuildUtil, reads those keys back.
 */
package com.prirovik.driver.utils;

import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.utils.SpUtil;
import com.tencent.map.geolocation.TencentLocation;

public class LoactionSpUtis {


    public static void save(TencentLocation tencentLocation){
        // Coordinates are stored as String.valueOf of the numbers, so readers get them back as
        // text and must parse them if they need numbers.
        SpUtil.getInstance().setStringValue("lon", String.valueOf(tencentLocation.getLongitude()));
        SpUtil.getInstance().setStringValue("lat", String.valueOf(tencentLocation.getLatitude()));
        SpUtil.getInstance().setStringValue("city", tencentLocation.getCity());
        SpUtil.getInstance().setStringValue("province", tencentLocation.getProvince());
        SpUtil.getInstance().setStringValue("detailAddress", tencentLocation.getAddress());
        SpUtil.getInstance().setStringValue("district", tencentLocation.getDistrict());
        // The city code is written under both City_code and areaCode. LinkOutUrlBuildUtil reads
        // areaCode when building page URLs.
        SpUtil.getInstance().setStringValue("City_code", tencentLocation.getCityCode());
        SpUtil.getInstance().setStringValue("areaCode", tencentLocation.getCityCode());

    }
    /**
     * Mirrors the TencentLocation overload key for key, so either source leaves the same stored
     * values for later readers.
     */
    public static void save(LocationNewBean tencentLocation){
        SpUtil.getInstance().setStringValue("lon", String.valueOf(tencentLocation.getLongitude()));
        SpUtil.getInstance().setStringValue("lat", String.valueOf(tencentLocation.getLatitude()));
        SpUtil.getInstance().setStringValue("city", tencentLocation.getCity());
        SpUtil.getInstance().setStringValue("province", tencentLocation.getProvince());
        SpUtil.getInstance().setStringValue("detailAddress", tencentLocation.getAddress());
        SpUtil.getInstance().setStringValue("district", tencentLocation.getDistrict());
        SpUtil.getInstance().setStringValue("City_code", tencentLocation.getCityCode());
        SpUtil.getInstance().setStringValue("areaCode", tencentLocation.getCityCode());

    }


}
