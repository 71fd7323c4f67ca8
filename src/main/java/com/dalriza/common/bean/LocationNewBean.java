/*
 * Holds one place for location lists and pickers, filled by setters or built from a
 * reverse-geocoding result by createByGeo2AddressResultObject. The factory copies the address into
 * both address and snippet, picks the title and point with fallbacks, and leaves fields it cannot
 * fill at null or zero. checked is an observable flag for list selection, and getKeyWord never
 * returns null so highlighting can use it directly.
 */
package com.dalriza.common.bean;

import androidx.databinding.ObservableBoolean;

import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.Serializable;

/**
 * A located or picked place. saved marks an entry from the local history; keyWord is the search text
 * to highlight in the title; distance is metres from the current fix (list display only).
 */
public class LocationNewBean implements Serializable {

    private String city;
    private String cityCode;
    private String province;
    private String district;
    private String address;
    private String title;
    private String snippet;
    /**
     * Stays 0 when built from a geocoding result with no POI and no district point.
     */
    private double latitude;
    private double longitude;
    private float accuracy;
    private double altitude;
    private double direction;
    private float speed;
    private boolean saved;
    private boolean collect;
    /**
     * Only set through setDistance; nothing here computes it.
     */
    private double distance;
    /**
     * Starts empty rather than null; setKeyWord can still store null, which the getter maps back
     * to "".
     */
    private String keyWord = "";
    private String contactName;
    private String contactPhone;
    /**
     * Final and created with the bean, so a binding observing it stays valid for the bean's whole
     * life.
     */
    private final ObservableBoolean checked = new ObservableBoolean(false);

    /**
     * Builds the bean from a reverse-geocoding result: the recommended short name becomes the title,
     * the full address the snippet.
     */
    public static LocationNewBean createByGeo2AddressResultObject(Geo2AddressResultObject result) {
        // A null result, or one without its result part, yields an all-empty bean rather than
        // null.
        LocationNewBean bean = new LocationNewBean();
        if (result == null || result.result == null) {
            return bean;
        }
        Geo2AddressResultObject.ReverseAddressResult r = result.result;
        bean.address = r.address;
        bean.snippet = r.address;
        // Falls back to the full address when no recommended name is given, so title and snippet
        // may then be equal.
        bean.title = r.formatted_addresses != null && r.formatted_addresses.recommend != null
                ? r.formatted_addresses.recommend : r.address;
        // Without ad_info, province, city, district and cityCode stay null.
        if (r.ad_info != null) {
            bean.province = r.ad_info.province;
            bean.city = r.ad_info.city;
            bean.district = r.ad_info.district;
            // cityCode takes the adcode of the result.
            bean.cityCode = r.ad_info.adcode;
        }
        // The result carries no point of its own: the nearest POI (listed first) stands for it,
        // else the district centre.
        LatLng point = r.pois != null && !r.pois.isEmpty() ? r.pois.get(0).latLng : r.ad_info != null ? r.ad_info.latLng : null;
        // With no point the coordinates stay 0, e.g. for a result with empty pois and null
        // ad_info.
        if (point != null) {
            bean.latitude = point.latitude;
            bean.longitude = point.longitude;
        }
        return bean;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public double getDirection() {
        return direction;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public boolean getCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Never null, so callers can search within it without a check.
     */
    public String getKeyWord() {
        return keyWord == null ? "" : keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * Always the same instance; change it with set rather than replacing it.
     */
    public ObservableBoolean getChecked() {
        return checked;
    }
}
