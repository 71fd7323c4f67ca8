/*
 * Holds the text fields of a road transport operation license; setters store values as given,
 * nothing is validated, and each field is null until set.
 */
package com.prirovik.driver.bean;

/*
道路运输经营许可证
 */

public class RoadTransportOperationLicenseBean {


    /*businessOwnerName : string 经营者姓名
    businessScope : string 经营范围
    roadTransportOperationLicenseNo : string 许可证编号
    validDateEnd : string 有效期止
    validDateStart : string 有效期始*/

    private String businessOwnerName;
    private String businessScope;
    /**
     * The license number is text, so leading zeros and letters survive unchanged.
     */
    private String roadTransportOperationLicenseNo;
    /**
     * validDateEnd and validDateStart are independent strings: nothing checks that the start comes
     * before the end or that both exist, so any expiry test must parse them first.
     */
    private String validDateEnd;
    private String validDateStart;

    public String getBusinessOwnerName() {
        return businessOwnerName;
    }

    public void setBusinessOwnerName(String businessOwnerName) {
        this.businessOwnerName = businessOwnerName;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getRoadTransportOperationLicenseNo() {
        return roadTransportOperationLicenseNo;
    }

    public void setRoadTransportOperationLicenseNo(String roadTransportOperationLicenseNo) {
        this.roadTransportOperationLicenseNo = roadTransportOperationLicenseNo;
    }

    public String getValidDateEnd() {
        return validDateEnd;
    }

    public void setValidDateEnd(String validDateEnd) {
        this.validDateEnd = validDateEnd;
    }

    public String getValidDateStart() {
        return validDateStart;
    }

    public void setValidDateStart(String validDateStart) {
        this.validDateStart = validDateStart;
    }
}
