/*
 * Mutable audio record whose fields are all strings, each with a getter and a setter and none
 * validated, so a null or empty value set here is kept as is.
 */
package com.prirovik.driver.driving.bean;

/**
 * One recorded order audio: local file path, waybill, start/end time (epoch millis as text) and,
 * once uploaded, its url. Kept as JSON until the record is sent.
 */
public class SubAudioBean {
    /**
     * Because startTime and endTime are text, a duration is Long.parseLong(endTime) minus
     * Long.parseLong(startTime). For example, 1000 and 61000 give 60000 ms. A null or non-numeric
     * value throws NumberFormatException.
     */
    private String endTime;
    private String path;
    private String startTime;
    private String url;
    private String waybillNo;

    public String getPath() {
        return path;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUrl() {
        return url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Setting the url does not clear path, so after an upload both the local file path and the url
     * are held.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
