/*
 * Holds the data of one order for the driver side: route places, contacts and their phone flags,
 * times, fees, earnest-money and information-fee states, expiry values, quote and display fields,
 * and a few flags the app sets itself. Nearly every member stores or returns a field with no
 * logic. The one computed value is the whole seconds since the object was created, measured from a
 * device clock reading taken at construction. Amounts come in mixed forms, some as strings and one
 * as a double, and codes are plain ints or strings that the class never checks, so callers
 * interpret every value.
 */
package com.prirovik.driver.bean;

import android.os.SystemClock;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so each value held in one at run time,
 * including the BanCheBean and OperationServiceFeeModel references and list elements, must be
 * serializable or ObjectOutputStream throws NotSerializableException. No serialVersionUID is
 * declared, so the JVM derives one from the class shape; adding or removing members changes it and
 * older serialized copies then fail to load with InvalidClassException.
 */
public class OrderBean implements Serializable {
    /**
     * Stored and returned by reference, so a caller that edits the list from getOrderWarnTipList
     * edits this order's list; null until set.
     */
    private List<String> orderWarnTipList;

    public List<String> getOrderWarnTipList() {
        return orderWarnTipList;
    }

    public void setOrderWarnTipList(List<String> orderWarnTipList) {
        this.orderWarnTipList = orderWarnTipList;
    }

    private String cid;
    private String carstateName;
    private int canIMChat;
    private String customerIMUserId;
    private String driverIMUserId;
    /**
     * Route places are separate strings at several levels: province, city and district for each
     * end, plus origin, destination, the two full addresses and the two Lola strings. Nothing here
     * joins or checks them, so a screen that shows a full place builds it from these parts and
     * must cope with any part being null.
     */
    private String originDistrict;
    private String destinationDistrict;
    /**
     * Driver distance is text here while distance below is an int, so the two cannot be compared
     * or added without parsing this one first.
     */
    private String lbsDriverDistance;
    private String originProvince;
    private String destinationProvince;
    private String orderno;
    private String origin;
    private String originCity;
    private String destination;
    private String destinationCity;
    private int distance;
    private String cartype;
    /**
     * The driver total is a double while the earnest and information-fee amounts are strings, so
     * amounts reach callers in two forms; comparing totalDriver with one of those needs the string
     * parsed first, and a double cannot hold a value such as 0.1 exactly.
     */
    private double totalDriver;
    /**
     * The times in this run are longs that read 0 when never set; the class fixes no unit and
     * checks no order between them.
     */
    private long picktime;
    private long reachPaytime;
    private long paytime;
    private long carloadTimeStart;
    private long carloadTimeEnd;
    private long ctime;
    private long cancelTime;
    /**
     * Three separate BanCheBean references, each null until set; the getters return the stored
     * object itself, so a change made through one getter is seen by every holder of this order.
     */
    private BanCheBean vehicle;
    private BanCheBean vehicleType;
    private BanCheBean licensePlate;
    private String currentLola;
    /**
     * customer is an int while driver below is a String, so the two values are compared and passed
     * in different forms.
     */
    private int customer;
    /**
     * Bare ints stored without a range check; the class maps no code to a meaning, so every reader
     * of status or transferStatus decodes it itself.
     */
    private int status;
    private int transferStatus;
    private int payTimeLast;//加价剩余支付时间

    private String driver;
    private String startman;
    private String startphone;
    private String pickman;
    private String pickphone;
    /**
     * paymode is a bare int kept apart from earnestPaytype and informationFeePayType below;
     * setting one leaves the others as they were.
     */
    private int paymode;

    /**
     * The two earnest amounts are strings held apart from earnestPaytime; nothing here adds them
     * or checks that a pay time exists once an amount is set, and both read null until given.
     */
    private String earnestMoneyFirst;
    private String earnestMoneyLast;
    private long earnestPaytime;

    private String originAddress;
    private String destinationAddress;
    private String originLola;
    private String destinationLola;
    /**
     * carstate and carstateName are stored apart and each setter touches one field, so the code
     * and its text can disagree unless callers set both together.
     */
    private int carstate;
    private String remark;
    private long goloadtime;
    private String customerShowname;
    private String customerPhone;
    /**
     * Each of the three phones has its own int flag here, matching customerPhone, pickphone and
     * startphone in that order; the flags default to 0 and change only through their own setters.
     */
    private int customerPhoneIsVirtualNumber;
    private int pickphoneIsVirtualNumber;
    private int startphoneIsVirtualNumber;
    //是否为推荐单:0非推荐单  1为推荐单
    private int isRecommend = 0;

    /*
    * 订单状态:1待审核;2待接单;3待装货;4在途;5待评价;6已完成;
    * 7已取消;8正在加价支付;9待调车;10已调车;11调车中
    * */
    private int driverEarnestStatus;//订单状态:4-待转付;1-转付中;2-已转付(已支付保证金;已勾兑处理);3-已失效;0-无需转付
    private int driverEarnestFlag;//司机保证金状态:0-不需支付保证金;1-提货保证金;2-在途保证金
    /**
     * The earnest flag, pay state and this amount are set one by one, so they agree only when
     * callers set them together.
     */
    private String driverEarnestMoney;//司机保证金金额
    private int driverEarnestPay;//订单支付状态:1待支付;2已支付;3支付失败;4已取消
    private int earnestPaytype;//支付方式:1余额;2微信扫码;3支付宝扫码;4微信APP;5支付宝APP
    private int followupStaff;//是否追单:1-追单;0-不追单
    private String informationFee;// 信息费金额
    /**
     * A pay time kept as text, unlike the long time fields above, so sorting or comparing it with
     * them needs parsing first.
     */
    private String informationFeePayTime;// 信息费支付时间
    private String informationFeePayNo;// 信息费支付流水
    private int informationFeePayType;// 信息费支付类型

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * The accessors for isSelected sit above its declaration; Java lets methods use a field
     * declared further down, and the same holds for other pairs here such as driverEarnestId,
     * carsize, cancelId and payStatus.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;

    //司机接单收款方式:1-转账收款方式;2-开票收款方式
    private String driverReceiptType;

    //加价单，台车成功之后提示文言
    private int tipsFlag;
    /**
     * tipsText and the int tipsFlag are separate fields; changing the flag does not clear the
     * text, so an old text stays until it is set again.
     */
    private String tipsText;

    public int getDriverEarnestId() {
        return driverEarnestId;
    }

    public void setDriverEarnestId(int driverEarnestId) {
        this.driverEarnestId = driverEarnestId;
    }

    /**
     * An int that reads 0 when none was set, so here 0 cannot be told apart from a real id of 0.
     */
    private int driverEarnestId;

    public int getCanIMChat() {
        return canIMChat;
    }

    public void setCanIMChat(int canIMChat) {
        this.canIMChat = canIMChat;
    }

    public String getCustomerIMUserId() {
        return customerIMUserId;
    }

    public void setCustomerIMUserId(String customerIMUserId) {
        this.customerIMUserId = customerIMUserId;
    }

    public String getDriverIMUserId() {
        return driverIMUserId;
    }

    public void setDriverIMUserId(String driverIMUserId) {
        this.driverIMUserId = driverIMUserId;
    }

    public String getCarsize() {
        return carsize;
    }

    public void setCarsize(String carsize) {
        this.carsize = carsize;
    }

    private String carsize;

    public int getCustomerPhoneIsVirtualNumber() {
        return customerPhoneIsVirtualNumber;
    }

    public void setCustomerPhoneIsVirtualNumber(int customerPhoneIsVirtualNumber) {
        this.customerPhoneIsVirtualNumber = customerPhoneIsVirtualNumber;
    }

    public int getPickphoneIsVirtualNumber() {
        return pickphoneIsVirtualNumber;
    }

    public void setPickphoneIsVirtualNumber(int pickphoneIsVirtualNumber) {
        this.pickphoneIsVirtualNumber = pickphoneIsVirtualNumber;
    }

    public int getStartphoneIsVirtualNumber() {
        return startphoneIsVirtualNumber;
    }

    public void setStartphoneIsVirtualNumber(int startphoneIsVirtualNumber) {
        this.startphoneIsVirtualNumber = startphoneIsVirtualNumber;
    }

    /**
     * The receipt type is text, so a check against its codes must compare strings, e.g.
     * "2".equals(getDriverReceiptType()); using == compares references and can be false for equal
     * text, and the getter returns null when the value was never set.
     */
    public String getDriverReceiptType() {
        return driverReceiptType;
    }

    public void setDriverReceiptType(String driverReceiptType) {
        this.driverReceiptType = driverReceiptType;
    }

    public int getTipsFlag() {
        return tipsFlag;
    }

    public void setTipsFlag(int tipsFlag) {
        this.tipsFlag = tipsFlag;
    }

    public String getTipsText() {
        return tipsText;
    }

    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
    }

    /**
     * Unlike the three phones near the top, this one has no virtual-number flag beside it.
     */
    private String serviceStaffPhone;

    public int getCustomer() {
        return customer;
    }

    public void setCustomer(int customer) {
        this.customer = customer;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getOriginDistrict() {
        return originDistrict;
    }

    public void setOriginDistrict(String originDistrict) {
        this.originDistrict = originDistrict;
    }

    public String getDestinationDistrict() {
        return destinationDistrict;
    }

    public void setDestinationDistrict(String destinationDistrict) {
        this.destinationDistrict = destinationDistrict;
    }

    public String getLbsDriverDistance() {
        return lbsDriverDistance;
    }

    public void setLbsDriverDistance(String lbsDriverDistance) {
        this.lbsDriverDistance = lbsDriverDistance;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public void setOriginProvince(String originProvince) {
        this.originProvince = originProvince;
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }

    public void setDestinationProvince(String destinationProvince) {
        this.destinationProvince = destinationProvince;
    }

    public String getServiceStaffPhone() {
        return serviceStaffPhone;
    }

    public void setServiceStaffPhone(String serviceStaffPhone) {
        this.serviceStaffPhone = serviceStaffPhone;
    }

    public int getCancelId() {
        return cancelId;
    }

    public void setCancelId(int cancelId) {
        this.cancelId = cancelId;
    }

    private int cancelId;

    public int getAutoReceiveDays() {
        return autoReceiveDays;
    }

    public void setAutoReceiveDays(int autoReceiveDays) {
        this.autoReceiveDays = autoReceiveDays;
    }

    /**
     * A day count as an int; 0 is both the unset value and a possible count.
     */
    private int autoReceiveDays;

    public int getPaymode() {
        return paymode;
    }

    public void setPaymode(int paymode) {
        this.paymode = paymode;
    }

    public String getEarnestMoneyFirst() {
        return earnestMoneyFirst;
    }

    public void setEarnestMoneyFirst(String earnestMoneyFirst) {
        this.earnestMoneyFirst = earnestMoneyFirst;
    }

    public String getEarnestMoneyLast() {
        return earnestMoneyLast;
    }

    public void setEarnestMoneyLast(String earnestMoneyLast) {
        this.earnestMoneyLast = earnestMoneyLast;
    }

    public long getEarnestPaytime() {
        return earnestPaytime;
    }

    public void setEarnestPaytime(long earnestPaytime) {
        this.earnestPaytime = earnestPaytime;
    }

    public long getReachPaytime() {
        return reachPaytime;
    }

    public void setReachPaytime(long reachPaytime) {
        this.reachPaytime = reachPaytime;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCurrentLola() {
        return currentLola;
    }

    public void setCurrentLola(String currentLola) {
        this.currentLola = currentLola;
    }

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

    public long getPicktime() {
        return picktime;
    }

    public void setPicktime(long picktime) {
        this.picktime = picktime;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getOriginLola() {
        return originLola;
    }

    public void setOriginLola(String originLola) {
        this.originLola = originLola;
    }

    public String getDestinationLola() {
        return destinationLola;
    }

    public void setDestinationLola(String destinationLola) {
        this.destinationLola = destinationLola;
    }

    public int getCarstate() {
        return carstate;
    }

    public void setCarstate(int carstate) {
        this.carstate = carstate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public long getGoloadtime() {
        return goloadtime;
    }

    public void setGoloadtime(long goloadtime) {
        this.goloadtime = goloadtime;
    }

    public String getCustomerShowname() {
        return customerShowname;
    }

    public void setCustomerShowname(String customerShowname) {
        this.customerShowname = customerShowname;
    }

    public String getStartman() {
        return startman;
    }

    public void setStartman(String startman) {
        this.startman = startman;
    }

    public String getStartphone() {
        return startphone;
    }

    public void setStartphone(String startphone) {
        this.startphone = startphone;
    }

    public String getPickman() {
        return pickman;
    }

    public void setPickman(String pickman) {
        this.pickman = pickman;
    }

    public String getPickphone() {
        return pickphone;
    }

    public void setPickphone(String pickphone) {
        this.pickphone = pickphone;
    }

    /**
     * The carload window setters sit apart from their getters further down; start and end are
     * stored as given, so an end before the start is kept as is.
     */
    public void setCarloadTimeStart(long carloadTimeStart) {
        this.carloadTimeStart = carloadTimeStart;
    }

    public void setCarloadTimeEnd(long carloadTimeEnd) {
        this.carloadTimeEnd = carloadTimeEnd;
    }

    public long getPaytime() {
        return paytime;
    }

    public void setPaytime(long paytime) {
        this.paytime = paytime;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public long getCarloadTimeStart() {
        return carloadTimeStart;
    }

    public long getCarloadTimeEnd() {
        return carloadTimeEnd;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCarstateName() {
        return carstateName;
    }

    public void setCarstateName(String carstateName) {
        this.carstateName = carstateName;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public double getTotalDriver() {
        return totalDriver;
    }

    public void setTotalDriver(double totalDriver) {
        this.totalDriver = totalDriver;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(int transferStatus) {
        this.transferStatus = transferStatus;
    }

    public int getPayTimeLast() {
        return payTimeLast;
    }

    public void setPayTimeLast(int payTimeLast) {
        this.payTimeLast = payTimeLast;
    }

    public int getDriverEarnestStatus() {
        return driverEarnestStatus;
    }

    public void setDriverEarnestStatus(int driverEarnestStatus) {
        this.driverEarnestStatus = driverEarnestStatus;
    }

    public int getDriverEarnestFlag() {
        return driverEarnestFlag;
    }

    public void setDriverEarnestFlag(int driverEarnestFlag) {
        this.driverEarnestFlag = driverEarnestFlag;
    }

    public String getDriverEarnestMoney() {
        return driverEarnestMoney;
    }

    public void setDriverEarnestMoney(String driverEarnestMoney) {
        this.driverEarnestMoney = driverEarnestMoney;
    }

    public int getDriverEarnestPay() {
        return driverEarnestPay;
    }

    public void setDriverEarnestPay(int driverEarnestPay) {
        this.driverEarnestPay = driverEarnestPay;
    }

    public int getEarnestPaytype() {
        return earnestPaytype;
    }

    public void setEarnestPaytype(int earnestPaytype) {
        this.earnestPaytype = earnestPaytype;
    }

    public int getFollowupStaff() {
        return followupStaff;
    }

    public void setFollowupStaff(int followupStaff) {
        this.followupStaff = followupStaff;
    }

    public String getInformationFee() {
        return informationFee;
    }

    public void setInformationFee(String informationFee) {
        this.informationFee = informationFee;
    }

    public String getInformationFeePayTime() {
        return informationFeePayTime;
    }

    public void setInformationFeePayTime(String informationFeePayTime) {
        this.informationFeePayTime = informationFeePayTime;
    }

    public String getInformationFeePayNo() {
        return informationFeePayNo;
    }

    public void setInformationFeePayNo(String informationFeePayNo) {
        this.informationFeePayNo = informationFeePayNo;
    }

    public int getInformationFeePayType() {
        return informationFeePayType;
    }

    public void setInformationFeePayType(int informationFeePayType) {
        this.informationFeePayType = informationFeePayType;
    }

    public int getJqExpiresTime() {
        return jqExpiresTime;
    }

    public void setJqExpiresTime(int jqExpiresTime) {
        this.jqExpiresTime = jqExpiresTime;
    }

    public String getLicensePlateDes() {
        return licensePlateDes;
    }

    public void setLicensePlateDes(String licensePlateDes) {
        this.licensePlateDes = licensePlateDes;
    }


    /**
     * These three expiry values are ints, unlike the long time fields earlier, so nothing above
     * 2147483647 fits without changing the type.
     */
    private int syExpiresTime;
    private int zrExpiresTime;
    private int jqExpiresTime;
    private String zrInsurance;
    private String licensePlateDes;

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    private int payStatus;


    public int getSyExpiresTime() {
        return syExpiresTime;
    }

    public void setSyExpiresTime(int syExpiresTime) {
        this.syExpiresTime = syExpiresTime;
    }

    public int getZrExpiresTime() {
        return zrExpiresTime;
    }

    public void setZrExpiresTime(int zrExpiresTime) {
        this.zrExpiresTime = zrExpiresTime;
    }

    public String getZrInsurance() {
        return zrInsurance;
    }

    public void setZrInsurance(String zrInsurance) {
        this.zrInsurance = zrInsurance;
    }

    // Fields of the newer order lists (quotes, offers, tags). myOrder, isNew, pick and top are set
    // by the client for display, not sent by the backend.
    private String activeYearMorePrice;
    /**
     * In this block fields have getters only, apart from newFlag and the four flags myOrder,
     * isNew, pick and top, which also have setters. A private field without a setter can be filled
     * only by code in this class, by reflection or by Java deserialization, so app code cannot
     * change these values once the order is read.
     */
    private String annualFeePrice;
    private String applyRefundEndTime;
    private int autoPickFlag;
    private String awardTag;
    private String awardTagCode;
    private String channelSource;
    private String currentInformationFeeRatio;
    private int customerIMDisplay;
    private int customerPayFlag;
    private String dispatcherOrder;
    private int displayStrategy;
    /**
     * A long, while payTimeLast near the top is an int; they are separate fields and are not kept
     * in step.
     */
    private long driverEarnestPayTimeLast;
    private String driverFeeNoTip;
    private String driverQuote;
    private int editQuoteFlag;
    private int fixedPriceFlag;
    private String goodsPlateNumber;
    private String informationFeeRatioAfter;
    private String isJxNtoccOrder;
    /**
     * Boxed Integer, like orderType below, so it can be null when no value was given; code that
     * unboxes it into an int, e.g. int n = getIsNeedBuy(), throws NullPointerException in that
     * case, so test for null first.
     */
    private Integer isNeedBuy;
    private int needInvoice;
    private int newFlag;
    private OperationServiceFeeModel operationServiceFeeModel;
    private int orderCancel;
    private int orderNodeStatus;
    private Integer orderType;
    private int pickFlag;
    private int quoteFlag;
    private String quotePrompt;
    private int quoteStatus;
    /**
     * Date is mutable and the getter returns the stored instance, so a caller calling setTime on
     * it changes this order's quote time.
     */
    private Date quoteTime;
    private String shareAward;
    private int showTotalFlag;
    private int staffHandle;
    private long systemCurrentTime;
    /**
     * When this copy was read, on the device's elapsed-time clock; systemCurrentTime is the
     * server's time then.
     */
    private transient long loadedAt = SystemClock.elapsedRealtime();
    private String tip;
    private int undergroundGarage;
    private int useVehicleType;
    private String yearEarnedPriceShow;
    /**
     * Has only the isComment getter, so it reads false unless filled from outside the accessors.
     */
    private boolean comment;
    private boolean myOrder;
    private boolean isNew;
    private boolean pick;
    private boolean top;

    public String getActiveYearMorePrice() {
        return activeYearMorePrice;
    }

    public String getAnnualFeePrice() {
        return annualFeePrice;
    }

    public String getApplyRefundEndTime() {
        return applyRefundEndTime;
    }

    public int getAutoPickFlag() {
        return autoPickFlag;
    }

    public String getAwardTag() {
        return awardTag;
    }

    public String getAwardTagCode() {
        return awardTagCode;
    }

    public String getChannelSource() {
        return channelSource;
    }

    public String getCurrentInformationFeeRatio() {
        return currentInformationFeeRatio;
    }

    public int getCustomerIMDisplay() {
        return customerIMDisplay;
    }

    public int getCustomerPayFlag() {
        return customerPayFlag;
    }

    public String getDispatcherOrder() {
        return dispatcherOrder;
    }

    public int getDisplayStrategy() {
        return displayStrategy;
    }

    public long getDriverEarnestPayTimeLast() {
        return driverEarnestPayTimeLast;
    }

    public String getDriverFeeNoTip() {
        return driverFeeNoTip;
    }

    public String getDriverQuote() {
        return driverQuote;
    }

    public int getEditQuoteFlag() {
        return editQuoteFlag;
    }

    public int getFixedPriceFlag() {
        return fixedPriceFlag;
    }

    public String getGoodsPlateNumber() {
        return goodsPlateNumber;
    }

    public String getInformationFeeRatioAfter() {
        return informationFeeRatioAfter;
    }

    public String getIsJxNtoccOrder() {
        return isJxNtoccOrder;
    }

    public Integer getIsNeedBuy() {
        return isNeedBuy;
    }

    public int getNeedInvoice() {
        return needInvoice;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    public OperationServiceFeeModel getOperationServiceFeeModel() {
        return operationServiceFeeModel;
    }

    public int getOrderCancel() {
        return orderCancel;
    }

    public int getOrderNodeStatus() {
        return orderNodeStatus;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public int getPickFlag() {
        return pickFlag;
    }

    public int getQuoteFlag() {
        return quoteFlag;
    }

    public String getQuotePrompt() {
        return quotePrompt;
    }

    public int getQuoteStatus() {
        return quoteStatus;
    }

    public Date getQuoteTime() {
        return quoteTime;
    }

    public String getShareAward() {
        return shareAward;
    }

    public int getShowTotalFlag() {
        return showTotalFlag;
    }

    public int getStaffHandle() {
        return staffHandle;
    }

    public long getSystemCurrentTime() {
        return systemCurrentTime;
    }

    /**
     * Whole seconds since loadedAt was taken. elapsedRealtime counts milliseconds since boot,
     * including deep sleep, and does not move when the wall clock is changed, so the gap holds
     * across clock edits. Integer division drops the remainder: loadedAt 10000 and a current
     * reading of 72500 give 62500 / 1000 = 62. Pair it with systemCurrentTime to age that server
     * reading.
     */
    public long getSecondsSinceLoaded() {
        return (SystemClock.elapsedRealtime() - loadedAt) / 1000;
    }

    public String getTip() {
        return tip;
    }

    public int getUndergroundGarage() {
        return undergroundGarage;
    }

    public int getUseVehicleType() {
        return useVehicleType;
    }

    public String getYearEarnedPriceShow() {
        return yearEarnedPriceShow;
    }

    public boolean isComment() {
        return comment;
    }

    public boolean isMyOrder() {
        return myOrder;
    }

    public void setMyOrder(boolean myOrder) {
        this.myOrder = myOrder;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * The parameter has the same name as the field, so this.isNew is needed; a bare isNew = isNew
     * would assign the parameter to itself and leave the field unchanged. setSelected avoids the
     * clash by naming its parameter selected.
     */
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isPick() {
        return pick;
    }

    public void setPick(boolean pick) {
        this.pick = pick;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /**
     * One entry of the order-detail menu (OrderDetailMenuAdapter). An order menu (orderMenu true)
     * is named by a fixed key such as CANCEL_ORDER; any other menu carries its own name and icon.
     */
    public static class DriverDetailMenuRespListDTO implements Serializable {
        /**
         * The DTO has no setters, so its three fields are filled only by reflection, by Java
         * deserialization or by code inside the class; otherwise name and menuIcon read null and
         * orderMenu false. Being static, the class holds no hidden reference to an enclosing
         * OrderBean.
         */
        private String name;
        private String menuIcon;
        private boolean orderMenu;

        public String getName() {
            return name;
        }

        public String getMenuIcon() {
            return menuIcon;
        }

        public boolean isOrderMenu() {
            return orderMenu;
        }
    }

    /**
     * Has only a getter, so it stays null unless filled by reflection or deserialization; it is
     * separate from the int status near the top and is not derived from it.
     */
    private String statusName;

    public String getStatusName() {
        return statusName;
    }
}
