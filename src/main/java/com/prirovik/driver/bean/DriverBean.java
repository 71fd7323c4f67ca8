/*
 * Collects a driver's certification data: name and ID number with validity dates, image references
 * for licences, permits, insurance policies and vehicle views, and three BanCheBean choices for
 * vehicle, specification and plate colour. Two families of fields sit side by side: camelCase
 * fields with getters and setters, and snake_case fields that only have getters. Expiry times
 * appear in both families, as longs in camelCase and as strings in snake_case, so the same expiry
 * can arrive in either form. Serializing an instance with any non-null BanCheBean field succeeds
 * only if BanCheBean is Serializable too, because Java serialization writes referenced objects as
 * well.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class DriverBean implements Serializable {
    private String name;
    private String number;
    /**
     * Each two-sided document is held as two separate strings, the first side and a "Second" side;
     * drivingLicence, drivingPermit and businessCard follow the same pattern, and nothing here
     * checks that both sides are present.
     */
    private String idPhoto;
    private String idPhotoSecond;
    /**
     * The end date is declared before the start date, both are plain strings, and no format or
     * ordering between them is enforced.
     */
    private String numberValidDateEnd;
    private String numberValidDateStart;
    private String drivingLicence;
    private String drivingLicenceSecond;
    private String drivingPermit;
    private String drivingPermitSecond;
    /**
     * All three BanCheBean fields are null until set, and their getters return them unchanged, so
     * code that reads a nested value must null-check first.
     */
    private BanCheBean vehicle;//车辆类型
    private BanCheBean vehicleType;//车辆规格
    private BanCheBean licensePlate;//车牌颜色
    private String plateNumber;
    private String picJqInsurance;//交强险保单
    private String businessCard;//行驶证主副页面
    private String totalWeight;//总重量
    private String driverName;//底盘厂牌型号
    private String driverCar;
    private String carEnd;//货车护栏尾视图
    private String carFront;//车头视图
    private String carSide;//货箱左侧视图
    private String zrInsurance;//商业险保单号
    private String picZrInsurance;//商业险保单图片
    /**
     * These primitive longs default to 0, so an expiry that was never set cannot be told apart
     * from a stored 0; the snake_case string versions further down read null when unset instead.
     */
    private long zrExpiresTime;//商业险过期日期
    private long syExpiresTime;//机动车损失保险过期日期
    private long jqExpiresTime;//交强险过期日期
    private String picSyInsurance;//机动车损失险
    private String headPortrait;
    private String businessCardSecond;//行驶证副页
    /**
     * Start and end are separate strings with no check that the start comes before the end.
     */
    private String businessCardDateStart;//商业险到期时间-开始时间
    private String businessCardDateEnd;//商业险到期时间-结束时间

    public String getBusinessCardDateStart() {
        return businessCardDateStart;
    }

    public void setBusinessCardDateStart(String businessCardDateStart) {
        this.businessCardDateStart = businessCardDateStart;
    }

    /**
     * Reads handwrittenSignatureImage, whose field is declared further down; Java lets methods use
     * a field declared anywhere in the class body, so the order has no effect.
     */
    public String getHandwrittenSignatureImage() {
        return handwrittenSignatureImage;
    }

    public void setHandwrittenSignatureImage(String handwrittenSignatureImage) {
        this.handwrittenSignatureImage = handwrittenSignatureImage;
    }

    private String handwrittenSignatureImage;//手写签名

    public String getBusinessCardDateEnd() {
        return businessCardDateEnd;
    }

    public void setBusinessCardDateEnd(String businessCardDateEnd) {
        this.businessCardDateEnd = businessCardDateEnd;
    }

    public String getBusinessCard() {
        return businessCard;
    }

    public void setBusinessCard(String businessCard) {
        this.businessCard = businessCard;
    }

    public String getBusinessCardSecond() {
        return businessCardSecond;
    }

    public void setBusinessCardSecond(String businessCardSecond) {
        this.businessCardSecond = businessCardSecond;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getCarEnd() {
        return carEnd;
    }

    public void setCarEnd(String carEnd) {
        this.carEnd = carEnd;
    }

    public String getCarFront() {
        return carFront;
    }

    public void setCarFront(String carFront) {
        this.carFront = carFront;
    }

    public String getCarSide() {
        return carSide;
    }

    public void setCarSide(String carSide) {
        this.carSide = carSide;
    }

    public String getDriverCar() {
        return driverCar;
    }

    public void setDriverCar(String driverCar) {
        this.driverCar = driverCar;
    }

    public String getZrInsurance() {
        return zrInsurance;
    }

    public void setZrInsurance(String zrInsurance) {
        this.zrInsurance = zrInsurance;
    }

    public String getPicZrInsurance() {
        return picZrInsurance;
    }

    public void setPicZrInsurance(String picZrInsurance) {
        this.picZrInsurance = picZrInsurance;
    }

    public long getZrExpiresTime() {
        return zrExpiresTime;
    }

    public void setZrExpiresTime(long zrExpiresTime) {
        this.zrExpiresTime = zrExpiresTime;
    }

    public String getIdPhoto() {
        return idPhoto;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }

    public String getIdPhotoSecond() {
        return idPhotoSecond;
    }

    public void setIdPhotoSecond(String idPhotoSecond) {
        this.idPhotoSecond = idPhotoSecond;
    }

    public String getNumberValidDateEnd() {
        return numberValidDateEnd;
    }

    public void setNumberValidDateEnd(String numberValidDateEnd) {
        this.numberValidDateEnd = numberValidDateEnd;
    }

    public String getNumberValidDateStart() {
        return numberValidDateStart;
    }

    public void setNumberValidDateStart(String numberValidDateStart) {
        this.numberValidDateStart = numberValidDateStart;
    }

    public long getJqExpiresTime() {
        return jqExpiresTime;
    }

    public void setJqExpiresTime(long jqExpiresTime) {
        this.jqExpiresTime = jqExpiresTime;
    }

    public long getSyExpiresTime() {
        return syExpiresTime;
    }

    public void setSyExpiresTime(long syExpiresTime) {
        this.syExpiresTime = syExpiresTime;
    }

    public String getPicSyInsurance() {
        return picSyInsurance;
    }

    public void setPicSyInsurance(String picSyInsurance) {
        this.picSyInsurance = picSyInsurance;
    }

    /**
     * The portrait has two separate fields, headPortrait and head_portrait, and this getter reads
     * only the camelCase one.
     */
    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getDrivingLicenceSecond() {
        return drivingLicenceSecond;
    }

    public void setDrivingLicenceSecond(String drivingLicenceSecond) {
        this.drivingLicenceSecond = drivingLicenceSecond;
    }

    public String getDrivingPermitSecond() {
        return drivingPermitSecond;
    }

    public void setDrivingPermitSecond(String drivingPermitSecond) {
        this.drivingPermitSecond = drivingPermitSecond;
    }

    /**
     * Returns the stored reference itself, so changes made through it also change this
     * DriverBean's vehicle.
     */
    public BanCheBean getVehicle() {
        return vehicle;
    }

    public void setVehicle(BanCheBean vehicle) {
        this.vehicle = vehicle;
    }

    public BanCheBean getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(BanCheBean vehicleType) {
        this.vehicleType = vehicleType;
    }

    public BanCheBean getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(BanCheBean licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDrivingLicence() {
        return drivingLicence;
    }

    public void setDrivingLicence(String drivingLicence) {
        this.drivingLicence = drivingLicence;
    }

    public String getDrivingPermit() {
        return drivingPermit;
    }

    public void setDrivingPermit(String drivingPermit) {
        this.drivingPermit = drivingPermit;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPicJqInsurance() {
        return picJqInsurance;
    }

    public void setPicJqInsurance(String picJqInsurance) {
        this.picJqInsurance = picJqInsurance;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**国徽面到期日期结束*/
    private String drivingLicenseValidDateEnd;
    /**国徽面到期日期开始*/
    private String drivingLicenseValidDateStart;

    /**
     * These two fields have the same names and String type as the pair in DrivingPermitImageBean,
     * so values can be copied across one getter and setter at a time.
     */
    public String getDrivingLicenseValidDateEnd() {
        return drivingLicenseValidDateEnd;
    }

    public void setDrivingLicenseValidDateEnd(String drivingLicenseValidDateEnd) {
        this.drivingLicenseValidDateEnd = drivingLicenseValidDateEnd;
    }

    public String getDrivingLicenseValidDateStart() {
        return drivingLicenseValidDateStart;
    }

    public void setDrivingLicenseValidDateStart(String drivingLicenseValidDateStart) {
        this.drivingLicenseValidDateStart = drivingLicenseValidDateStart;
    }

    /**行驶证到期时间*/
    private String drivingPermitLicenseValidDate;

    /**
     * A single date string, unlike the start and end pairs kept for the ID number, the licence and
     * the business card.
     */
    public String getDrivingPermitLicenseValidDate() {
        return drivingPermitLicenseValidDate;
    }

    public void setDrivingPermitLicenseValidDate(String drivingPermitLicenseValidDate) {
        this.drivingPermitLicenseValidDate = drivingPermitLicenseValidDate;
    }

    // Snake-case keys of the older certification API (RenZheng2Fragment / RenZheng3Fragment).
    private String driving_licence;
    /**
     * None of these fields has a setter, and nothing in this class assigns them, so they hold only
     * what code writing fields directly stores, such as a reflection-based deserializer, and are
     * null otherwise.
     */
    private String driving_licence_second;
    private String driving_permit;
    private String driving_permit_second;
    private String head_portrait;
    private String plate_number;
    private String zr_insurance;
    private String pic_zr_insurance;
    private String pic_jq_insurance;
    private String pic_sy_insurance;
    /**
     * Unlike the long camelCase expiry fields, these are strings: a missing value shows as null
     * rather than 0, and any date comparison needs a parse first.
     */
    private String zr_expires_time;
    private String jq_expires_time;
    private String sy_expires_time;
    /**
     * These two parallel vehicleType and licensePlate; the vehicle field has no snake_case twin.
     */
    private BanCheBean vehicle_type;
    private BanCheBean license_plate;

    /**
     * The snake_case getters return their own fields and never fall back to the camelCase twin, so
     * getDriving_licence returns null even when drivingLicence holds a value, and the reverse
     * holds as well.
     */
    public String getDriving_licence() {
        return driving_licence;
    }

    public String getDriving_licence_second() {
        return driving_licence_second;
    }

    public String getDriving_permit() {
        return driving_permit;
    }

    public String getDriving_permit_second() {
        return driving_permit_second;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public String getZr_insurance() {
        return zr_insurance;
    }

    public String getPic_zr_insurance() {
        return pic_zr_insurance;
    }

    public String getPic_jq_insurance() {
        return pic_jq_insurance;
    }

    public String getPic_sy_insurance() {
        return pic_sy_insurance;
    }

    /**
     * Returns the string form of the expiry; getZrExpiresTime reads a separate long field, and the
     * two are never synchronized.
     */
    public String getZr_expires_time() {
        return zr_expires_time;
    }

    public String getJq_expires_time() {
        return jq_expires_time;
    }

    public String getSy_expires_time() {
        return sy_expires_time;
    }

    public BanCheBean getVehicle_type() {
        return vehicle_type;
    }

    public BanCheBean getLicense_plate() {
        return license_plate;
    }
}
