/*
 * Holds one driver's order-picking settings as a mutable, serializable value object. It covers the
 * auto-pick status and time window, a load-time window, vehicle and car-state codes, a fare range,
 * distance, one origin point and up to five destination slots, plus a block of newer matching
 * settings. Most fields have a plain getter and setter, and some location getters turn a stored
 * null into "" so callers can concatenate or compare them without null checks. The newer block has
 * getters only, so within this class those fields never move off null or 0.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, an instance with all its fields, the lists included, can be
 * written whole. That succeeds only while every list element and each List implementation is
 * itself serializable.
 */
public class PickConfigBean implements Serializable {
    private int autoPickStatus;
    /**
     * The auto-pick window bounds are raw longs, and nothing here checks that the start comes
     * before the end.
     */
    private long autoPickTimeEnd;
    private long autoPickTimeStart;
    /**
     * The load-time window is another start/end pair that is stored unchecked.
     */
    private long carloadTimeEnd;
    private long carloadTimeStart;
    /**
     * The single carstate code and the carstateArray list are set independently, so changing one
     * never updates the other.
     */
    private int carstate;
    /**
     * Destination slots run unsuffixed, Two, Three, Four and Five, each a province/city/district
     * triple. Only the first three slots' getters map null to "", while Four and Five return null
     * as stored.
     */
    private String destinationCity;
    private String destinationCityFour;
    private String destinationCityFive;
    private String destinationCityThree;
    private String destinationCityTwo;
    private String destinationDistrict;
    private String destinationDistrictFour;
    private String destinationDistrictFive;
    private String destinationDistrictThree;
    private String destinationDistrictTwo;
    private String destinationProvince;
    private String destinationProvinceFour;
    private String destinationProvinceFive;
    private String destinationProvinceThree;
    private String destinationProvinceTwo;
    private int distance;
    private String id;
    private int licensePlate;
    /**
     * moneyMax and moneyMin are separate ints with no check that min stays at or below max, so a
     * range such as 500 to 100 is kept exactly as given.
     */
    private int moneyMax;
    private int moneyMin;
    private int nationwide;
    private String originCity;
    private String originDistrict;
    private String originProvince;
    /**
     * Unlike originCity and originDistrict, the getters for originProvince, originPointAddress,
     * originLola and origin return null when the field is unset.
     */
    private String originPointAddress;
    private String originLola;
    private String origin;
    private int vehicle;
    private int vehicleType;
    private List<Integer> carTypeCode;

    public List<Integer> getCarstateArray() {
        return carstateArray;
    }

    /**
     * This stores the caller's list reference itself, so later adds or removes on that list show
     * through getCarstateArray.
     */
    public void setCarstateArray(List<Integer> carstateArray) {
        this.carstateArray = carstateArray;
    }

    /**
     * Java resolves field names across the whole class body, so declaring this field after its
     * accessors changes nothing.
     */
    private List<Integer> carstateArray;

    public List<Integer> getCarTypeCode() {
        return carTypeCode;
    }

    /**
     * This keeps the caller's list reference, like setCarstateArray.
     */
    public void setCarTypeCode(List<Integer> carTypeCode) {
        this.carTypeCode = carTypeCode;
    }

    /**
     * This returns null when unset, unlike the first three destination slots, so callers joining
     * slot Four or Five into text must check for null first.
     */
    public String getDestinationCityFour() {
        return destinationCityFour;
    }

    public void setDestinationCityFour(String destinationCityFour) {
        this.destinationCityFour = destinationCityFour;
    }

    public String getDestinationCityFive() {
        return destinationCityFive;
    }

    public void setDestinationCityFive(String destinationCityFive) {
        this.destinationCityFive = destinationCityFive;
    }

    public String getDestinationDistrictFour() {
        return destinationDistrictFour;
    }

    public void setDestinationDistrictFour(String destinationDistrictFour) {
        this.destinationDistrictFour = destinationDistrictFour;
    }

    public String getDestinationDistrictFive() {
        return destinationDistrictFive;
    }

    public void setDestinationDistrictFive(String destinationDistrictFive) {
        this.destinationDistrictFive = destinationDistrictFive;
    }

    public String getDestinationProvinceFour() {
        return destinationProvinceFour;
    }

    public void setDestinationProvinceFour(String destinationProvinceFour) {
        this.destinationProvinceFour = destinationProvinceFour;
    }

    public String getDestinationProvinceFive() {
        return destinationProvinceFive;
    }

    public void setDestinationProvinceFive(String destinationProvinceFive) {
        this.destinationProvinceFive = destinationProvinceFive;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }


    public String getOriginLola() {
        return originLola;
    }

    public void setOriginLola(String originLola) {
        this.originLola = originLola;
    }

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
        // This maps null to "", so after setDestinationCity(null) it returns "" rather than null.
        // A stored "" therefore looks the same as an unset value.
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
        // This gives the same null-to-"" mapping as the destination getters.
        return originCity==null?"":originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getOriginDistrict() {
        return originDistrict==null?"":originDistrict;
    }

    public void setOriginDistrict(String originDistrict) {
        this.originDistrict = originDistrict;
    }

    public String getOriginProvince() {
        // There is no null mapping here, so getOriginProvince() + getOriginCity() on a fresh
        // instance yields "null" + "", which is the text "null".
        return originProvince;
    }

    public void setOriginProvince(String originProvince) {
        this.originProvince = originProvince;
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

    public String getOriginPointAddress() {
        return originPointAddress;
    }

    public void setOriginPointAddress(String originPointAddress) {
        this.originPointAddress = originPointAddress;
    }

    // Settings of the newer order-taking page (HomeFragment / JieDanLuXian); the "type" flags are "0"/"1" strings.
    private String driverMatchType;
    private String driverMatchLocationType;
    /**
     * The elements of destinations are typed only as Object, so callers must cast each one, and
     * serializing the bean needs every element to be serializable.
     */
    private List<Object> destinations;
    private List<String> lines;
    private String orderTimeTypeNow;
    private String orderTimeTypeReservation;
    private String orderTypeRescue;
    private String orderTypeVehicle;
    /**
     * price is a String, unlike the int moneyMin/moneyMax pair, so any numeric use needs parsing
     * by the caller.
     */
    private String price;
    /**
     * driverEarnestFlag and autoPickDistanceStatus read 0 until something writes the field
     * directly, because no setter exists for them.
     */
    private int driverEarnestFlag;
    private int autoPickDistanceStatus;

    /**
     * No field in this block has a setter, so callers can read these settings through the class
     * but cannot change them.
     */
    public String getDriverMatchType() {
        return driverMatchType;
    }

    public String getDriverMatchLocationType() {
        return driverMatchLocationType;
    }

    public List<Object> getDestinations() {
        return destinations;
    }

    public List<String> getLines() {
        return lines;
    }

    public String getOrderTimeTypeNow() {
        return orderTimeTypeNow;
    }

    public String getOrderTimeTypeReservation() {
        return orderTimeTypeReservation;
    }

    public String getOrderTypeRescue() {
        return orderTypeRescue;
    }

    public String getOrderTypeVehicle() {
        return orderTypeVehicle;
    }

    public String getPrice() {
        return price;
    }

    public int getDriverEarnestFlag() {
        return driverEarnestFlag;
    }

    public int getAutoPickDistanceStatus() {
        return autoPickDistanceStatus;
    }
}
