/*
 * Holds the values of one OCR read of a driving licence: an image URL, a start date kept as a
 * plain string, and an end date and a general result each kept as a nested OCRDetailBean, all
 * reached through plain getters and setters.
 */
package com.prirovik.driver.bean;

import com.google.gson.annotations.SerializedName;

public class OCRBean {
    /**
     * Gson reads and writes each field under the key in its SerializedName, so a field can be
     * renamed only if the annotation keeps the same key.
     */
    @SerializedName("drivingLicenseValidDateStart")
    private String drivingLicenseValidDateStart;//驾驶证有效期起始日期，静态信息
    @SerializedName("drivingLicenseValidDateEnd")
    private OCRDetailBean drivingLicenseValidDateEnd;//驾驶证有效期截至日期，静态信息
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("ocr")
    private OCRDetailBean ocr;

    public String getDrivingLicenseValidDateStart() {
        return drivingLicenseValidDateStart;
    }

    public void setDrivingLicenseValidDateStart(String drivingLicenseValidDateStart) {
        this.drivingLicenseValidDateStart = drivingLicenseValidDateStart;
    }

    public OCRDetailBean getDrivingLicenseValidDateEnd() {
        return drivingLicenseValidDateEnd;
    }

    public void setDrivingLicenseValidDateEnd(OCRDetailBean drivingLicenseValidDateEnd) {
        this.drivingLicenseValidDateEnd = drivingLicenseValidDateEnd;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public OCRDetailBean getOcr() {
        return ocr;
    }

    public void setOcr(OCRDetailBean ocr) {
        this.ocr = ocr;
    }
}
