/*
 * Serializable user record with both snake_case and camelCase fields: identity strings, several
 * status codes, svip start and end times as longs, a jwt string and a nested
 * DriverAnnualFeeInfoDTO. Only isNeedSetLoginPassword, imUserId and phone have setters.
 * isNeedSetLoginPassword has no getter.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    private int auth_status;
    private int autoPickRights;
    private String contactPhone;
    /**
     * The yes/no style values have mixed types: isDeposit is an int, while isDepositWhiteList,
     * isLock and depositUnpaidPickStatus are strings. Any comparison has to match each field's own
     * type.
     */
    private String depositUnpaidPickStatus;
    /**
     * This nested DTO must be Serializable at runtime for this bean to be written, and
     * getDriverAnnualFeeInfo returns null when it is absent.
     */
    private DriverAnnualFeeInfoDTO driverAnnualFeeInfo;
    private String driverTypeShowName;
    private String imUserId;
    private int isDeposit;
    private String isDepositWhiteList;
    private String isLock;
    private int isNeedSetLoginPassword;
    private String jwt;
    private int msg_type;
    private String name;
    private String phone;
    private String pic;
    private int realManStatus;
    private String showname;
    /**
     * svip_start_time and svip_end_time read as 0 when unset, and nothing here checks that the
     * start comes before the end.
     */
    private long svip_end_time;
    private long svip_start_time;
    private String tag;
    private int type;
    private String userid;

    public String getUserid() {
        return userid;
    }

    public String getPic() {
        return pic;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public long getSvip_end_time() {
        return svip_end_time;
    }

    public long getSvip_start_time() {
        return svip_start_time;
    }

    public String getPhone() {
        return phone;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getIsDeposit() {
        return isDeposit;
    }

    public String getIsDepositWhiteList() {
        return isDepositWhiteList;
    }

    public String getDepositUnpaidPickStatus() {
        return depositUnpaidPickStatus;
    }

    public String getIsLock() {
        return isLock;
    }

    public int getRealManStatus() {
        return realManStatus;
    }

    public String getDriverTypeShowName() {
        return driverTypeShowName;
    }

    public String getShowname() {
        return showname;
    }

    public String getImUserId() {
        return imUserId;
    }

    public DriverAnnualFeeInfoDTO getDriverAnnualFeeInfo() {
        return driverAnnualFeeInfo;
    }

    public int getAutoPickRights() {
        return autoPickRights;
    }

    public String getTag() {
        return tag;
    }

    public String getJwt() {
        return jwt;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * Sets a field that has no getter, so no method in this class reads the value back.
     */
    public void setIsNeedSetLoginPassword(int isNeedSetLoginPassword) {
        this.isNeedSetLoginPassword = isNeedSetLoginPassword;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
