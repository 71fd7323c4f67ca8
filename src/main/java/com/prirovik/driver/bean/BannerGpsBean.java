/*
 * Holds GPS service status, flags and end times for a banner slide, and implements the XBanner
 * library's BaseBannerInfo so that a list of these can feed an XBanner view.
 */
package com.prirovik.driver.bean;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

public class BannerGpsBean  implements BaseBannerInfo {
    private String gpsStauts;
    private String gpsEndDate;
    private String gpsFLag;
    /**
     * A long, unlike gpsEndDate which is text, so the two end times arrive in different forms.
     */
    private long svip_end_time;
    private int msg_type;//消息类型
    boolean isGps = false;

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public boolean isGps() {
        return isGps;
    }

    public long getSvip_end_time() {
        return svip_end_time;
    }

    public void setSvip_end_time(long svip_end_time) {
        this.svip_end_time = svip_end_time;
    }

    public String getGpsEndDate() {
        return gpsEndDate;
    }

    public void setGpsEndDate(String gpsEndDate) {
        this.gpsEndDate = gpsEndDate;
    }

    public String getGpsFLag() {
        return gpsFLag;
    }

    public void setGpsFLag(String gpsFLag) {
        this.gpsFLag = gpsFLag;
    }

    public String getGpsStauts() {
        return gpsStauts;
    }

    public void setGpsStauts(String gpsStauts) {
        this.gpsStauts = gpsStauts;
    }

    public void setGps(boolean gps) {
        isGps = gps;
    }

    /**
     * Returns an empty string rather than null, so the banner gets no image URL from this bean;
     * the title method below does the same.
     */
    @Override
    public String getXBannerUrl() {
        return "";
    }

    @Override
    public String getXBannerTitle() {
        return "";
    }
}
