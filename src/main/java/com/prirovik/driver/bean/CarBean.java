/*
 * A flat, Serializable vehicle record with public fields. Ids, counts and status codes are ints.
 * Descriptive values, prices and times are strings, and imgList is a list of strings.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;
import java.util.List;

public class CarBean implements Serializable {
    public int id;
    public int driver;
    public String code;
    public int type;
    public String modelName;
    public String loadWeight;
    public int kilometers;
    public String weight;
    public String vehicleRegistrationAddress;
    public String licensePlateTime;
    public String engine;
    public String chassisBrand;
    public String roofDeviceBrand;
    public String emissionStandard;
    public String gearboxBrand;
    public String horsepower;
    public String insurancePeriod;
    public int customer;
    public String salePrice;
    public int status;
    public String remark;
    public String introduction;
    /**
     * Serializing a CarBean also serializes this list. That works only if the List object stored
     * here is itself Serializable, as ArrayList is. A null list serializes as null.
     */
    public List<String> imgList;
    public String phone;
    public String createBy;
    public String createTime;
    public int isDeleted;
    public String updateBy;
    public String updateTime;
    public String searchValue;
    /** 审核状态（0通过 1未审核 2驳回 3失效）*/
    public int auditStatus;
    public String auditTime;
    public String auditBy;
    public String auditRefuseReason;
}
