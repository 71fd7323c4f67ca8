/*
 * Carries one dispatch order: route endpoints, timing, quote and deposit state, customer and
 * follow-up contacts, plus three small nested id-and-name records for plate, vehicle and vehicle
 * type. Almost every value is kept as a String, so numbers, times and flags reach callers
 * unparsed, and any arithmetic or comparison must convert them first. Setters store values as
 * given and getters return them, with no validation or defaults. Implementing the XBanner
 * BaseBannerInfo interface lets an order be handed to a banner as an item, while the two banner
 * methods return a constant instead of order data.
 */
package com.prirovik.driver.bean;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

/**
 * Instances are filled field by field through setters; every field starts null, and no constructor
 * or check requires any of them, not even id, to be present.
 */
public class UnhandledDispatchOrderListDTO implements BaseBannerInfo {

    /**
     * The only Integer field; being boxed, it stays null when absent, so unboxing it into an int
     * without a null check throws NullPointerException.
     */
    private Integer orderType;
    /**
     * Switch states and flags such as this one are strings, so callers must compare them with
     * equals and handle null; the accepted values are not defined in this class.
     */
    private String appSdkNtoccSwitchState;
    private String autoPickFlag;
    private String cancelId;
    private String cancelTime;
    /**
     * The carload window is two separate strings; nothing checks that the start precedes the end
     * or that both are present.
     */
    private String carloadTimeEnd;
    private String carloadTimeStart;
    private String carsize;
    /**
     * carstate and carstateName are stored separately, and nothing keeps the name in step with the
     * code when either setter runs.
     */
    private String carstate;
    private String carstateName;
    private String cartype;
    /**
     * Times such as ctime stay as text; comparing two of them as strings orders them correctly
     * only if both share one fixed-width format, which nothing here guarantees.
     */
    private String ctime;
    /**
     * customer and customerName are independent fields; setting one leaves the other unchanged.
     */
    private String customer;
    private String customerName;
    private String customerPayFlag;
    private String destination;
    private String destinationAddress;
    private String destinationCity;
    private String destinationDistrict;
    /**
     * Kept as a single unparsed string, like originLola; any splitting or parsing is left to
     * callers.
     */
    private String destinationLola;
    private String destinationProvince;
    /**
     * distance and userDistance are separate strings with no relation enforced between them, and
     * neither is parsed here.
     */
    private String distance;
    private String driver;
    private String driverCancelFlag;
    /**
     * The driverEarnest fields are independent strings; nothing ties the flag, money, deadline and
     * statuses together, so a caller may see a status with no amount.
     */
    private String driverEarnestFlag;
    /**
     * Money held as text keeps its written digits but cannot be summed directly; parse it, for
     * example with BigDecimal, before any arithmetic.
     */
    private String driverEarnestMoney;
    private String driverEarnestPayTimeLast;
    private String driverEarnestStatus;
    private String driverEarnestTransferStatus;
    private String driverQuote;
    private String driverReceiptType;
    /**
     * earnestPaytime, paytime and reachPaytime are three independent time strings; none is derived
     * from or checked against another.
     */
    private String earnestPaytime;
    private String editQuoteFlag;
    private String fixedPriceFlag;
    /**
     * Contact fields such as followMan and followPhone are free text; no phone format is checked.
     */
    private String followMan;
    private String followPhone;
    private String followupStaff;
    /**
     * The class overrides neither equals nor hashCode, so two orders carrying the same id are
     * still distinct objects in sets and maps.
     */
    private String id;
    /**
     * The only Boolean field; it has two accessor pairs below, getComment/setComment and
     * getIsComment/setIsComment, both backed by this one field.
     */
    private Boolean isComment;
    /**
     * Unlike isComment, these is-prefixed fields are strings, so a yes-or-no test needs an
     * explicit string comparison with a null check.
     */
    private String isFollow;
    private String isNeedBuy;
    private String isRecommond;
    private String isWhiteOrder;
    /**
     * Nested objects may be null; chaining getLicensePlate().getName() throws NullPointerException
     * when no plate was supplied.
     */
    private LicensePlateDTO licensePlate;
    private String needInvoice;
    private String newFlag;
    private String orderNodeStatus;
    /**
     * orderno is kept apart from id, and neither is derived from the other.
     */
    private String orderno;
    /**
     * The origin fields mirror the destination fields one for one, each stored as its own unparsed
     * string.
     */
    private String origin;
    private String originAddress;
    private String originCity;
    private String originDistrict;
    private String originLola;
    private String originProvince;
    private String paymode;
    private String paytime;
    private String picktime;
    private String quoteFlag;
    private String quotePayStatus;
    private String quotePrompt;
    private String quoteStatus;
    private String quoteTime;
    private String reachPaytime;
    private String remark;
    private String serviceStaffPhone;
    private String shareActiveId;
    private String shareAward;
    private String showTotalFlag;
    private String soundRecordSwitchState;
    private String specialOrderType;
    private String staffHandle;
    private String status;
    /**
     * A time value carried inside the order itself, separate from the device clock; this class
     * only stores it and never compares it with other times.
     */
    private String systemCurrentTime;
    private String tip;
    /**
     * total and totalDriver are independent text amounts; nothing keeps either derived from the
     * other or from driverQuote.
     */
    private String total;
    private String totalDriver;
    private String urged;
    /**
     * useVehicleType is a string separate from the vehicleType object below; setting one does not
     * update the other.
     */
    private String useVehicleType;
    private String userDistance;
    private VehicleDTO vehicle;
    private VehicleTypeDTO vehicleType;

    /**
     * Reads the same isComment field as getIsComment; since it returns Boolean, a test such as if
     * (getComment()) throws NullPointerException when the value was never set.
     */
    public Boolean getComment() {
        return isComment;
    }

    /**
     * Writes isComment exactly as setIsComment does, so a value set through either pair is visible
     * through both and the two names never disagree.
     */
    public void setComment(Boolean comment) {
        isComment = comment;
    }

    /**
     * Returns the boxed value unchanged; compare it with equals, or unbox it only after a null
     * check.
     */
    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getAppSdkNtoccSwitchState() {
        return appSdkNtoccSwitchState;
    }

    public void setAppSdkNtoccSwitchState(String appSdkNtoccSwitchState) {
        this.appSdkNtoccSwitchState = appSdkNtoccSwitchState;
    }

    public String getAutoPickFlag() {
        return autoPickFlag;
    }

    public void setAutoPickFlag(String autoPickFlag) {
        this.autoPickFlag = autoPickFlag;
    }

    public String getCancelId() {
        return cancelId;
    }

    public void setCancelId(String cancelId) {
        this.cancelId = cancelId;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCarloadTimeEnd() {
        return carloadTimeEnd;
    }

    public void setCarloadTimeEnd(String carloadTimeEnd) {
        this.carloadTimeEnd = carloadTimeEnd;
    }

    public String getCarloadTimeStart() {
        return carloadTimeStart;
    }

    public void setCarloadTimeStart(String carloadTimeStart) {
        this.carloadTimeStart = carloadTimeStart;
    }

    public String getCarsize() {
        return carsize;
    }

    public void setCarsize(String carsize) {
        this.carsize = carsize;
    }

    public String getCarstate() {
        return carstate;
    }

    public void setCarstate(String carstate) {
        this.carstate = carstate;
    }

    public String getCarstateName() {
        return carstateName;
    }

    public void setCarstateName(String carstateName) {
        this.carstateName = carstateName;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPayFlag() {
        return customerPayFlag;
    }

    public void setCustomerPayFlag(String customerPayFlag) {
        this.customerPayFlag = customerPayFlag;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public String getDestinationDistrict() {
        return destinationDistrict;
    }

    public void setDestinationDistrict(String destinationDistrict) {
        this.destinationDistrict = destinationDistrict;
    }

    public String getDestinationLola() {
        return destinationLola;
    }

    public void setDestinationLola(String destinationLola) {
        this.destinationLola = destinationLola;
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }

    public void setDestinationProvince(String destinationProvince) {
        this.destinationProvince = destinationProvince;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getDriverCancelFlag() {
        return driverCancelFlag;
    }

    public void setDriverCancelFlag(String driverCancelFlag) {
        this.driverCancelFlag = driverCancelFlag;
    }

    public String getDriverEarnestFlag() {
        return driverEarnestFlag;
    }

    public void setDriverEarnestFlag(String driverEarnestFlag) {
        this.driverEarnestFlag = driverEarnestFlag;
    }

    public String getDriverEarnestMoney() {
        return driverEarnestMoney;
    }

    public void setDriverEarnestMoney(String driverEarnestMoney) {
        this.driverEarnestMoney = driverEarnestMoney;
    }

    public String getDriverEarnestPayTimeLast() {
        return driverEarnestPayTimeLast;
    }

    public void setDriverEarnestPayTimeLast(String driverEarnestPayTimeLast) {
        this.driverEarnestPayTimeLast = driverEarnestPayTimeLast;
    }

    public String getDriverEarnestStatus() {
        return driverEarnestStatus;
    }

    public void setDriverEarnestStatus(String driverEarnestStatus) {
        this.driverEarnestStatus = driverEarnestStatus;
    }

    public String getDriverEarnestTransferStatus() {
        return driverEarnestTransferStatus;
    }

    public void setDriverEarnestTransferStatus(String driverEarnestTransferStatus) {
        this.driverEarnestTransferStatus = driverEarnestTransferStatus;
    }

    public String getDriverQuote() {
        return driverQuote;
    }

    public void setDriverQuote(String driverQuote) {
        this.driverQuote = driverQuote;
    }

    public String getDriverReceiptType() {
        return driverReceiptType;
    }

    public void setDriverReceiptType(String driverReceiptType) {
        this.driverReceiptType = driverReceiptType;
    }

    public String getEarnestPaytime() {
        return earnestPaytime;
    }

    public void setEarnestPaytime(String earnestPaytime) {
        this.earnestPaytime = earnestPaytime;
    }

    public String getEditQuoteFlag() {
        return editQuoteFlag;
    }

    public void setEditQuoteFlag(String editQuoteFlag) {
        this.editQuoteFlag = editQuoteFlag;
    }

    public String getFixedPriceFlag() {
        return fixedPriceFlag;
    }

    public void setFixedPriceFlag(String fixedPriceFlag) {
        this.fixedPriceFlag = fixedPriceFlag;
    }

    public String getFollowMan() {
        return followMan;
    }

    public void setFollowMan(String followMan) {
        this.followMan = followMan;
    }

    public String getFollowPhone() {
        return followPhone;
    }

    public void setFollowPhone(String followPhone) {
        this.followPhone = followPhone;
    }

    public String getFollowupStaff() {
        return followupStaff;
    }

    public void setFollowupStaff(String followupStaff) {
        this.followupStaff = followupStaff;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Second reader of isComment beside getComment; changing the field's name or type means
     * updating both accessor pairs.
     */
    public Boolean getIsComment() {
        return isComment;
    }

    public void setIsComment(Boolean isComment) {
        this.isComment = isComment;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsNeedBuy() {
        return isNeedBuy;
    }

    public void setIsNeedBuy(String isNeedBuy) {
        this.isNeedBuy = isNeedBuy;
    }

    public String getIsRecommond() {
        return isRecommond;
    }

    public void setIsRecommond(String isRecommond) {
        this.isRecommond = isRecommond;
    }

    public String getIsWhiteOrder() {
        return isWhiteOrder;
    }

    public void setIsWhiteOrder(String isWhiteOrder) {
        this.isWhiteOrder = isWhiteOrder;
    }

    /**
     * Returns the stored nested object itself, so changes made through it show up in this order.
     */
    public LicensePlateDTO getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(LicensePlateDTO licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getNeedInvoice() {
        return needInvoice;
    }

    public void setNeedInvoice(String needInvoice) {
        this.needInvoice = needInvoice;
    }

    public String getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(String newFlag) {
        this.newFlag = newFlag;
    }

    public String getOrderNodeStatus() {
        return orderNodeStatus;
    }

    public void setOrderNodeStatus(String orderNodeStatus) {
        this.orderNodeStatus = orderNodeStatus;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getOriginDistrict() {
        return originDistrict;
    }

    public void setOriginDistrict(String originDistrict) {
        this.originDistrict = originDistrict;
    }

    public String getOriginLola() {
        return originLola;
    }

    public void setOriginLola(String originLola) {
        this.originLola = originLola;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public void setOriginProvince(String originProvince) {
        this.originProvince = originProvince;
    }

    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getPicktime() {
        return picktime;
    }

    public void setPicktime(String picktime) {
        this.picktime = picktime;
    }

    public String getQuoteFlag() {
        return quoteFlag;
    }

    public void setQuoteFlag(String quoteFlag) {
        this.quoteFlag = quoteFlag;
    }

    public String getQuotePayStatus() {
        return quotePayStatus;
    }

    public void setQuotePayStatus(String quotePayStatus) {
        this.quotePayStatus = quotePayStatus;
    }

    public String getQuotePrompt() {
        return quotePrompt;
    }

    public void setQuotePrompt(String quotePrompt) {
        this.quotePrompt = quotePrompt;
    }

    public String getQuoteStatus() {
        return quoteStatus;
    }

    public void setQuoteStatus(String quoteStatus) {
        this.quoteStatus = quoteStatus;
    }

    public String getQuoteTime() {
        return quoteTime;
    }

    public void setQuoteTime(String quoteTime) {
        this.quoteTime = quoteTime;
    }

    public String getReachPaytime() {
        return reachPaytime;
    }

    public void setReachPaytime(String reachPaytime) {
        this.reachPaytime = reachPaytime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getServiceStaffPhone() {
        return serviceStaffPhone;
    }

    public void setServiceStaffPhone(String serviceStaffPhone) {
        this.serviceStaffPhone = serviceStaffPhone;
    }

    public String getShareActiveId() {
        return shareActiveId;
    }

    public void setShareActiveId(String shareActiveId) {
        this.shareActiveId = shareActiveId;
    }

    public String getShareAward() {
        return shareAward;
    }

    public void setShareAward(String shareAward) {
        this.shareAward = shareAward;
    }

    public String getShowTotalFlag() {
        return showTotalFlag;
    }

    public void setShowTotalFlag(String showTotalFlag) {
        this.showTotalFlag = showTotalFlag;
    }

    public String getSoundRecordSwitchState() {
        return soundRecordSwitchState;
    }

    public void setSoundRecordSwitchState(String soundRecordSwitchState) {
        this.soundRecordSwitchState = soundRecordSwitchState;
    }

    public String getSpecialOrderType() {
        return specialOrderType;
    }

    public void setSpecialOrderType(String specialOrderType) {
        this.specialOrderType = specialOrderType;
    }

    public String getStaffHandle() {
        return staffHandle;
    }

    public void setStaffHandle(String staffHandle) {
        this.staffHandle = staffHandle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSystemCurrentTime() {
        return systemCurrentTime;
    }

    public void setSystemCurrentTime(String systemCurrentTime) {
        this.systemCurrentTime = systemCurrentTime;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Accepts any text, including non-numeric values or null; a bad value fails only when some
     * caller converts it.
     */
    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalDriver() {
        return totalDriver;
    }

    public void setTotalDriver(String totalDriver) {
        this.totalDriver = totalDriver;
    }

    public String getUrged() {
        return urged;
    }

    public void setUrged(String urged) {
        this.urged = urged;
    }

    public String getUseVehicleType() {
        return useVehicleType;
    }

    public void setUseVehicleType(String useVehicleType) {
        this.useVehicleType = useVehicleType;
    }

    public String getUserDistance() {
        return userDistance;
    }

    public void setUserDistance(String userDistance) {
        this.userDistance = userDistance;
    }

    public VehicleDTO getVehicle() {
        return vehicle;
    }

    /**
     * Stores the reference given; passing null clears the vehicle, and later getVehicle calls
     * return null.
     */
    public void setVehicle(VehicleDTO vehicle) {
        this.vehicle = vehicle;
    }

    public VehicleTypeDTO getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(VehicleTypeDTO vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Required by BaseBannerInfo; it returns a constant rather than any order field, so every
     * order yields the same value whatever its data.
     */
    @Override
    public String getXBannerUrl() {
        return "";
    }

    /**
     * Also constant for every order, so any title shown for an order cannot come from this method.
     */
    @Override
    public String getXBannerTitle() {
        return "";
    }

    /**
     * Static, so it can be created without an enclosing order; it and the two classes below share
     * one id-and-name shape but are separate types, so values move between them only by copying
     * fields.
     */
    public static class LicensePlateDTO {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same two fields as LicensePlateDTO; both start null, and the setters store values as given.
     */
    public static class VehicleDTO {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Third id-and-name holder, reached through vehicleType; like the others it does not override
     * equals, so two instances with equal id and name still compare unequal.
     */
    public static class VehicleTypeDTO {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
