/*
 * Holds an older shape of picking settings: the same auto-pick, load-time, vehicle, fare and
 * distance fields as PickConfigBean, but with three origin slots and three destination slots. It
 * has no list fields and no newer matching block. Every field has a getter and a setter that read
 * and write it directly. City and district getters for every slot, and all destination province
 * getters, turn a stored null into "". The three origin province getters and the remaining object
 * getters return null as stored.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so serializing an instance needs nothing beyond the
 * Serializable marker.
 */
public class PickConfigBean1 implements Serializable {
    private int autoPickStatus;
    /**
     * The auto-pick and load-time windows are long pairs stored without any check that the start
     * comes before the end.
     */
    private long autoPickTimeEnd;
    private long autoPickTimeStart;
    private long carloadTimeEnd;
    private long carloadTimeStart;
    private int carstate;
    /**
     * Destination slots run unsuffixed, Two and Three, and each slot's province, city and district
     * getters return "" in place of null.
     */
    private String destinationCity;
    private String destinationCityThree;
    private String destinationCityTwo;
    private String destinationDistrict;
    private String destinationDistrictThree;
    private String destinationDistrictTwo;
    private String destinationProvince;
    private String destinationProvinceThree;
    private String destinationProvinceTwo;
    private int distance;
    private String id;
    private int licensePlate;
    /**
     * The fare bounds are independent, so a minimum above the maximum is stored as given.
     */
    private int moneyMax;
    private int moneyMin;
    private int nationwide;
    /**
     * Origin slots follow the same unsuffixed, Two, Three pattern, and their city and district
     * getters map null to "".
     */
    private String originCity;
    private String originCityThree;
    private String originCityTwo;
    private String originDistrict;
    private String originDistrictThree;
    private String originDistrictTwo;
    private String originLola;
    /**
     * The origin province fields, unlike origin city and district, keep null through their
     * getters.
     */
    private String originProvince;
    private String originProvinceThree;
    private String originProvinceTwo;
    private int vehicle;
    private int vehicleType;

    public int getAutoPickStatus() {
        return autoPickStatus;
    }

    public void setAutoPickStatus(int autoPickStatus) {
        this.autoPickStatus = autoPickStatus;
    }

    public long getAutoPickTimeEnd() {
        return autoPickTimeEnd;
    }

    public void setAutoPickTimeEnd(long autoPickTimeEnd) {
        this.autoPickTimeEnd = autoPickTimeEnd;
    }

    public long getAutoPickTimeStart() {
        return autoPickTimeStart;
    }

    public void setAutoPickTimeStart(long autoPickTimeStart) {
        this.autoPickTimeStart = autoPickTimeStart;
    }

    public long getCarloadTimeEnd() {
        return carloadTimeEnd;
    }

    public void setCarloadTimeEnd(long carloadTimeEnd) {
        this.carloadTimeEnd = carloadTimeEnd;
    }

    public long getCarloadTimeStart() {
        return carloadTimeStart;
    }

    public void setCarloadTimeStart(long carloadTimeStart) {
        this.carloadTimeStart = carloadTimeStart;
    }

    public int getCarstate() {
        return carstate;
    }

    public void setCarstate(int carstate) {
        this.carstate = carstate;
    }

    public String getDestinationCity() {
        return destinationCity==null?"":destinationCity;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public String getDestinationCityThree() {
        return destinationCityThree==null?"":destinationCityThree;
    }

    public void setDestinationCityThree(String destinationCityThree) {
        this.destinationCityThree = destinationCityThree;
    }

    public String getDestinationCityTwo() {
        return destinationCityTwo==null?"":destinationCityTwo;
    }

    public void setDestinationCityTwo(String destinationCityTwo) {
        this.destinationCityTwo = destinationCityTwo;
    }

    public String getDestinationDistrict() {
        return destinationDistrict==null?"":destinationDistrict;
    }

    public void setDestinationDistrict(String destinationDistrict) {
        this.destinationDistrict = destinationDistrict;
    }

    public String getDestinationDistrictThree() {
        return destinationDistrictThree==null?"":destinationDistrictThree;
    }

    public void setDestinationDistrictThree(String destinationDistrictThree) {
        this.destinationDistrictThree = destinationDistrictThree;
    }

    public String getDestinationDistrictTwo() {
        return destinationDistrictTwo==null?"":destinationDistrictTwo;
    }

    public void setDestinationDistrictTwo(String destinationDistrictTwo) {
        this.destinationDistrictTwo = destinationDistrictTwo;
    }

    public String getDestinationProvince() {
        return destinationProvince==null?"":destinationProvince;
    }

    public void setDestinationProvince(String destinationProvince) {
        this.destinationProvince = destinationProvince;
    }

    public String getDestinationProvinceThree() {
        return destinationProvinceThree==null?"":destinationProvinceThree;
    }

    public void setDestinationProvinceThree(String destinationProvinceThree) {
        this.destinationProvinceThree = destinationProvinceThree;
    }

    public String getDestinationProvinceTwo() {
        return destinationProvinceTwo==null?"":destinationProvinceTwo;
    }

    public void setDestinationProvinceTwo(String destinationProvinceTwo) {
        this.destinationProvinceTwo = destinationProvinceTwo;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(int licensePlate) {
        this.licensePlate = licensePlate;
    }

    public int getMoneyMax() {
        return moneyMax;
    }

    public void setMoneyMax(int moneyMax) {
        this.moneyMax = moneyMax;
    }

    public int getMoneyMin() {
        return moneyMin;
    }

    public void setMoneyMin(int moneyMin) {
        this.moneyMin = moneyMin;
    }

    public int getNationwide() {
        return nationwide;
    }

    public void setNationwide(int nationwide) {
        this.nationwide = nationwide;
    }

    public String getOriginCity() {
        return originCity==null?"":originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getOriginCityThree() {
        return originCityThree==null?"":originCityThree;
    }

    public void setOriginCityThree(String originCityThree) {
        this.originCityThree = originCityThree;
    }

    public String getOriginCityTwo() {
        // After setOriginCityTwo(null) this returns "", so an unset slot and an empty slot read
        // the same.
        return originCityTwo==null?"":originCityTwo;
    }

    public void setOriginCityTwo(String originCityTwo) {
        this.originCityTwo = originCityTwo;
    }

    public String getOriginDistrict() {
        return originDistrict==null?"":originDistrict;
    }

    public void setOriginDistrict(String originDistrict) {
        this.originDistrict = originDistrict;
    }

    public String getOriginDistrictThree() {
        return originDistrictThree==null?"":originDistrictThree;
    }

    public void setOriginDistrictThree(String originDistrictThree) {
        this.originDistrictThree = originDistrictThree;
    }

    public String getOriginDistrictTwo() {
        return originDistrictTwo==null?"":originDistrictTwo;
    }

    public void setOriginDistrictTwo(String originDistrictTwo) {
        this.originDistrictTwo = originDistrictTwo;
    }

    public String getOriginLola() {
        // This returns the stored value unchanged, null included.
        return originLola;
    }

    public void setOriginLola(String originLola) {
        this.originLola = originLola;
    }

    public String getOriginProvince() {
        // This returns null when unset, so getOriginProvince() + getOriginCity() on a fresh
        // instance gives the text "null".
        return originProvince;
    }

    public void setOriginProvince(String originProvince) {
        this.originProvince = originProvince;
    }

    public String getOriginProvinceThree() {
        // This returns null when unset, like getOriginProvince.
        return originProvinceThree;
    }

    public void setOriginProvinceThree(String originProvinceThree) {
        this.originProvinceThree = originProvinceThree;
    }

    public String getOriginProvinceTwo() {
        // This returns null when unset, like getOriginProvince.
        return originProvinceTwo;
    }

    public void setOriginProvinceTwo(String originProvinceTwo) {
        this.originProvinceTwo = originProvinceTwo;
    }

    public int getVehicle() {
        return vehicle;
    }

    public void setVehicle(int vehicle) {
        this.vehicle = vehicle;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }
}
