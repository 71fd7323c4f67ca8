/*
 * Describes one vehicle model: a numeric model code and a model name, customize text, min/max
 * bounds for width, length, height, rated load and wheelbase, and an image URL. It also holds
 * three code/name pairs for vehicle, vehicle type and license, plus vehicleInclined and
 * vehicleLanding strings. All bounds are Strings, so callers must parse them before comparing or
 * sorting. Every getter returns the stored value with no null default, and unlike the
 * picking-settings beans this class is not Serializable.
 */
package com.prirovik.driver.bean;

public class RecommendBean {
    /**
     * carModelCode and carModel are set separately, so the number and the name can drift apart if
     * only one is updated.
     */
    private int carModelCode;
    private String carModel;//车辆型号
    private String customize;
    /**
     * No unit is stated for the width and length bounds, so compare each bound only with the other
     * bound of the same dimension.
     */
    private String widthMax;
    private String widthMin;
    private String lengthMin;
    private String lengthMax;
    private String heightMax;//车辆高度（米）
    private String heightMin;
    private String weigthMin;//核定载重量（T）
    private String weigthMax;
    /**
     * The wheelbase is in millimetres while the height is in metres, so a 3 m height would read
     * "3" but a 3 m wheelbase would read "3000".
     */
    private String wheelBaseMax;//轴距（毫米）
    private String wheelBaseMin;
    private String picUrl;
    private String vehicleName;
    private String vehicleTypeName;
    private String licenseName;
    /**
     * vehicle, vehicleType and license are codes that sit beside vehicleName, vehicleTypeName and
     * licenseName. Each setter updates one side only, so a code and its name can disagree.
     */
    private int vehicle;
    private int vehicleType;
    private int license;
    private String vehicleInclined;
    private String vehicleLanding;

    public int getCarModelCode() {
        return carModelCode;
    }

    public void setCarModelCode(int carModelCode) {
        this.carModelCode = carModelCode;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCustomize() {
        return customize;
    }

    public void setCustomize(String customize) {
        this.customize = customize;
    }

    public String getWidthMax() {
        return widthMax;
    }

    public void setWidthMax(String widthMax) {
        this.widthMax = widthMax;
    }

    public String getWidthMin() {
        return widthMin;
    }

    public void setWidthMin(String widthMin) {
        this.widthMin = widthMin;
    }

    public String getLengthMin() {
        return lengthMin;
    }

    public void setLengthMin(String lengthMin) {
        this.lengthMin = lengthMin;
    }

    public String getLengthMax() {
        return lengthMax;
    }

    public void setLengthMax(String lengthMax) {
        this.lengthMax = lengthMax;
    }

    public String getHeightMax() {
        return heightMax;
    }

    public void setHeightMax(String heightMax) {
        this.heightMax = heightMax;
    }

    public String getHeightMin() {
        return heightMin;
    }

    public void setHeightMin(String heightMin) {
        this.heightMin = heightMin;
    }

    public String getWeigthMin() {
        return weigthMin;
    }

    public void setWeigthMin(String weigthMin) {
        this.weigthMin = weigthMin;
    }

    public String getWeigthMax() {
        return weigthMax;
    }

    public void setWeigthMax(String weigthMax) {
        this.weigthMax = weigthMax;
    }

    public String getWheelBaseMax() {
        return wheelBaseMax;
    }

    public void setWheelBaseMax(String wheelBaseMax) {
        this.wheelBaseMax = wheelBaseMax;
    }

    public String getWheelBaseMin() {
        return wheelBaseMin;
    }

    public void setWheelBaseMin(String wheelBaseMin) {
        this.wheelBaseMin = wheelBaseMin;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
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

    public int getLicense() {
        return license;
    }

    public void setLicense(int license) {
        this.license = license;
    }

    public String getVehicleInclined() {
        return vehicleInclined;
    }

    public void setVehicleInclined(String vehicleInclined) {
        this.vehicleInclined = vehicleInclined;
    }

    public String getVehicleLanding() {
        return vehicleLanding;
    }

    public void setVehicleLanding(String vehicleLanding) {
        this.vehicleLanding = vehicleLanding;
    }
}
