/*
 * Serializable, read-only payload for a message that holds order details, page routing, links and
 * share settings in one flat object. No field has a setter or constructor argument, so every value
 * comes from outside the shown methods, and absent ones read as null, 0 or false.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class MessageExtraBean implements Serializable {
    private String address;
    private int appType;
    private int bizType;
    private String content;
    private String destination;
    private String distance;
    private String driverFeeNoTip;
    private String driverLicense;
    private String extData;
    private String from;
    /**
     * goPageAndroid and gopage are separate fields with separate getters. They differ in case and
     * spelling, so each must be read through its own getter.
     */
    private String goPageAndroid;
    private String gopage;
    private String guarantyNo;
    private String id;
    /**
     * isPop and needLogin are ints, not booleans, and their getters return 0 when the value was
     * absent.
     */
    private int isPop;
    /**
     * latitude and longitude are strings here, unlike the doubles in LocationBean, so they must be
     * parsed before use in numeric code.
     */
    private String latitude;
    /**
     * link, webPage and page are distinct strings. linkType is an int that defaults to 0.
     */
    private String link;
    private int linkType;
    /**
     * loadEnd and loadStart are longs that default to 0. pickCarTime, by contrast, is a string.
     */
    private long loadEnd;
    private long loadStart;
    private String longitude;
    private String module;
    private String name;
    private int needLogin;
    private String operationSource;
    private int orderType;
    /**
     * orderno, valetOrderNo, valetWaybillNo and guarantyNo are separate identifier strings, each
     * with its own getter.
     */
    private String orderno;
    private String origin;
    /**
     * originLola is a single string beside origin; this class never splits it into coordinates.
     */
    private String originLola;
    private String page;
    private String pageSource;
    private String pickCarTime;
    /**
     * price, tip and driverFeeNoTip are money values kept as strings, so the caller must parse
     * them before combining fee and tip.
     */
    private String price;
    private int priceCalculationType;
    /**
     * pullDown is the only boolean field and defaults to false.
     */
    private boolean pullDown;
    private int pushType;
    private int reservationFlag;
    /**
     * serviceCenterId is a string, while serviceCenterPushTime is an int that defaults to 0.
     */
    private String serviceCenterId;
    private int serviceCenterPushTime;
    /**
     * The share group holds share, shareText, shareLink, shareAndroidLink, shareModule and an int
     * shareLinkType, mirroring the link and linkType pair used elsewhere in the payload.
     */
    private String share;
    private String shareAndroidLink;
    private String shareLink;
    private int shareLinkType;
    private String shareModule;
    private String shareText;
    private String tip;
    private String title;
    private String to;
    private int type;
    private int useVehicleType;
    private String valetOrderNo;
    private String valetWaybillNo;
    private String vehicle;
    private String violationId;
    private String webPage;
    private String wgtPath;

    public String getValetOrderNo() {
        return valetOrderNo;
    }

    public int getType() {
        return type;
    }

    public int getAppType() {
        return appType;
    }

    public String getFrom() {
        return from;
    }

    public String getOrderno() {
        return orderno;
    }

    public int getIsPop() {
        return isPop;
    }

    public boolean isPullDown() {
        return pullDown;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getShare() {
        return share;
    }

    public String getShareText() {
        return shareText;
    }

    public String getWgtPath() {
        return wgtPath;
    }

    public String getShareLink() {
        return shareLink;
    }

    public int getUseVehicleType() {
        return useVehicleType;
    }

    public long getLoadStart() {
        return loadStart;
    }

    public long getLoadEnd() {
        return loadEnd;
    }

    public String getDistance() {
        return distance;
    }

    public String getTo() {
        return to;
    }

    public String getDriverFeeNoTip() {
        return driverFeeNoTip;
    }

    public String getTip() {
        return tip;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginLola() {
        return originLola;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getValetWaybillNo() {
        return valetWaybillNo;
    }

    public int getBizType() {
        return bizType;
    }

    public int getReservationFlag() {
        return reservationFlag;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public String getPickCarTime() {
        return pickCarTime;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public int getPriceCalculationType() {
        return priceCalculationType;
    }

    public String getName() {
        return name;
    }

    public int getServiceCenterPushTime() {
        return serviceCenterPushTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOperationSource() {
        return operationSource;
    }

    public String getGopage() {
        return gopage;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }

    public String getGuarantyNo() {
        return guarantyNo;
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getServiceCenterId() {
        return serviceCenterId;
    }

    public String getPageSource() {
        return pageSource;
    }

    public String getPage() {
        return page;
    }

    public String getExtData() {
        return extData;
    }

    public int getPushType() {
        return pushType;
    }

    public String getViolationId() {
        return violationId;
    }

    public String getGoPageAndroid() {
        return goPageAndroid;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public String getWebPage() {
        return webPage;
    }

    public String getModule() {
        return module;
    }

    public int getShareLinkType() {
        return shareLinkType;
    }

    public String getShareAndroidLink() {
        return shareAndroidLink;
    }

    public String getShareModule() {
        return shareModule;
    }
}
