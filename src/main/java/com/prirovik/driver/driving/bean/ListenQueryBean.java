/*
 * Serializable listening settings in three parallel groups, valet, pickup and pure valet. Each
 * group has a business type, an order time window as text, a reservation time type, a driver
 * license list and an origin object; pickup also has a match type and lines. id, listenStatus and
 * autoPickStatus are read-only. Setters exist only for the three business types, the pickup match
 * type and lines, and the three origins, so the time windows and license lists can only be read.
 */
package com.prirovik.driver.driving.bean;

import java.io.Serializable;
import java.util.List;

public class ListenQueryBean implements Serializable {
    private int autoPickStatus;
    private String id;
    private int listenStatus;
    /**
     * The three origin fields have distinct declared types, so an origin built for one group
     * cannot be passed to another group's setter. This is true even where the classes look alike,
     * such as PickUpOriginDTO and PureValetOriginDTO.
     */
    private PickUpOriginDTO pickUpOrigin;
    private int pickupBizType;
    private List<String> pickupDriverLicense;
    private int pickupDriverMatchType;
    private List<String> pickupLines;
    /**
     * Window bounds are plain strings. Comparing them as strings orders them correctly only if
     * they share one fixed-width format; otherwise they must be parsed first.
     */
    private String pickupOrderTimeEnd;
    private String pickupOrderTimeStart;
    private int pickupOrderTimeTypeReservation;
    private int pureValetBizType;
    private String pureValetOrderTimeEnd;
    private String pureValetOrderTimeStart;
    private int pureValetOrderTimeTypeReservation;
    private PureValetOriginDTO pureValetOrigin;
    private List<String> pureValetPickDriverLicense;
    private int valetBizType;
    private String valetOrderTimeEnd;
    private String valetOrderTimeStart;
    private int valetOrderTimeTypeReservation;
    private ValetOriginDTO valetOrigin;
    private List<String> valetPickDriverLicense;

    /**
     * The only constructor. Every int starts at 0 and every list, string and origin starts at null
     * until filled or set.
     */
    public ListenQueryBean() {
    }

    public PureValetOriginDTO getPureValetOrigin() {
        return pureValetOrigin;
    }

    public ValetOriginDTO getValetOrigin() {
        return valetOrigin;
    }

    public PickUpOriginDTO getPickUpOrigin() {
        return pickUpOrigin;
    }

    public int getValetBizType() {
        return valetBizType;
    }

    public String getValetOrderTimeStart() {
        return valetOrderTimeStart;
    }

    public String getValetOrderTimeEnd() {
        return valetOrderTimeEnd;
    }

    public List<String> getValetPickDriverLicense() {
        return valetPickDriverLicense;
    }

    public int getValetOrderTimeTypeReservation() {
        return valetOrderTimeTypeReservation;
    }

    public int getPickupBizType() {
        return pickupBizType;
    }

    public String getPickupOrderTimeStart() {
        return pickupOrderTimeStart;
    }

    public String getPickupOrderTimeEnd() {
        return pickupOrderTimeEnd;
    }

    public int getPickupDriverMatchType() {
        return pickupDriverMatchType;
    }

    public List<String> getPickupLines() {
        return pickupLines;
    }

    public List<String> getPickupDriverLicense() {
        return pickupDriverLicense;
    }

    public int getPickupOrderTimeTypeReservation() {
        return pickupOrderTimeTypeReservation;
    }

    public int getPureValetBizType() {
        return pureValetBizType;
    }

    public String getPureValetOrderTimeStart() {
        return pureValetOrderTimeStart;
    }

    public String getPureValetOrderTimeEnd() {
        return pureValetOrderTimeEnd;
    }

    public List<String> getPureValetPickDriverLicense() {
        return pureValetPickDriverLicense;
    }

    public int getPureValetOrderTimeTypeReservation() {
        return pureValetOrderTimeTypeReservation;
    }

    public String getId() {
        return id;
    }

    public int getListenStatus() {
        return listenStatus;
    }

    public int getAutoPickStatus() {
        return autoPickStatus;
    }

    /**
     * Business-type setters only overwrite the field. Nothing here validates the value or sends it
     * anywhere.
     */
    public void setValetBizType(int valetBizType) {
        this.valetBizType = valetBizType;
    }

    public void setPickupBizType(int pickupBizType) {
        this.pickupBizType = pickupBizType;
    }

    public void setPureValetBizType(int pureValetBizType) {
        this.pureValetBizType = pureValetBizType;
    }

    public void setPickupDriverMatchType(int pickupDriverMatchType) {
        this.pickupDriverMatchType = pickupDriverMatchType;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this object.
     * Passing null clears the lines.
     */
    public void setPickupLines(List<String> pickupLines) {
        this.pickupLines = pickupLines;
    }

    public void setPickUpOrigin(PickUpOriginDTO pickUpOrigin) {
        this.pickUpOrigin = pickUpOrigin;
    }

    public void setPureValetOrigin(PureValetOriginDTO pureValetOrigin) {
        this.pureValetOrigin = pureValetOrigin;
    }

    public void setValetOrigin(ValetOriginDTO valetOrigin) {
        this.valetOrigin = valetOrigin;
    }
}
