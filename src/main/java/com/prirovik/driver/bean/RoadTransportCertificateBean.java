/*
 * Holds four text fields of a road transport certificate; each setter stores its value as given,
 * with no parsing, trimming or validation, and every field starts null.
 */
package com.prirovik.driver.bean;

public class RoadTransportCertificateBean {


    /* businessOwnerName : string 经营者姓名
    issueDate : string 发证日期
    plateNumber : string 车牌号
    vehicleRoadTransportCertificateNumber : string 道路经营证号
    */

    private String businessOwnerName;
    /**
     * The issue date stays in whatever text format it arrived in, so comparing or sorting dates
     * needs parsing by the caller.
     */
    private String issueDate;
    private String plateNumber;
    /**
     * Kept as a string, so leading zeros and letters in the number survive unchanged.
     */
    private String vehicleRoadTransportCertificateNumber;

    public String getBusinessOwnerName() {
        return businessOwnerName;
    }

    public void setBusinessOwnerName(String businessOwnerName) {
        this.businessOwnerName = businessOwnerName;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getVehicleRoadTransportCertificateNumber() {
        return vehicleRoadTransportCertificateNumber;
    }

    public void setVehicleRoadTransportCertificateNumber(String vehicleRoadTransportCertificateNumber) {
        this.vehicleRoadTransportCertificateNumber = vehicleRoadTransportCertificateNumber;
    }

}
