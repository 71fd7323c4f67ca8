/*
 * Carries a driver's authorisation state as plain fields. These are int status codes, identity and
 * emergency-contact strings, a display text for each step, and a list of next pages. Each member
 * is a field with a getter and setter and no logic. The codes listed in the field comments are not
 * enforced, so any int set is returned unchanged.
 */
package com.prirovik.driver.driving.bean;

import java.util.List;

public class ValetDriverAuthInfoBean {
    /**
     * No code list is given for this status. As a primitive int it reads 0 when never set, which
     * cannot be told apart from a real status of 0.
     */
    private int authStatus;
    private int drivingLicenseExpireState;//驾照状态 0-正常 1-已过期
    private int realmanExpireState;//实人核身状态 0-正常 1-已过期
    /**
     * Because 0 is also the int default, a bean whose insurance state was never filled looks the
     * same as one awaiting upload.
     */
    private int insuranceState;//司机交强险状态，0-待上传，1-审核中, 2-审核通过，3-驳回
    private String emergencyContact;//紧急联系人
    private String emergencyContactPhone;//紧急联系人电话
    /**
     * Here 0 means the saved state, which is also the unset default. 3, not 0, marks a passed
     * check.
     */
    private int realmanStatus;//实人核身状态 0-保存状态 1-审核中状态 2-驳回状态 3-通过状态
    private String name;
    private String number;
    private String reason;//审批/审核/驳回原因
    /**
     * Null until set, which is distinct from an empty list. The getter hands back the stored list
     * itself, so adding to it changes this bean.
     */
    private List<String> nextPages;
    /**
     * Primitive boolean, so it reads false when never set, which selects the plain nextPages
     * behaviour.
     */
    private boolean valetAuthEdit;//false 按接口中nextPages状态走 true  按接口中nextPages状态走，但是所有的nextpages都使用编辑按钮
    private String valetAuthText;//个人信息维护 (认证/编辑/完成)
    private String insuranceText;//签订保险保单 (认证/完成)
    private String emergencyContactText;//填写紧急联系人 (认证/编辑)
    private String realmanText;//实人核身认证(认证/编辑/完成)
    private String warmTips;//温馨提示

    public List<String> getNextPages() {
        return nextPages;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show through getNextPages.
     */
    public void setNextPages(List<String> nextPages) {
        this.nextPages = nextPages;
    }

    public boolean isValetAuthEdit() {
        return valetAuthEdit;
    }

    public void setValetAuthEdit(boolean valetAuthEdit) {
        this.valetAuthEdit = valetAuthEdit;
    }

    public String getValetAuthText() {
        return valetAuthText;
    }

    public void setValetAuthText(String valetAuthText) {
        this.valetAuthText = valetAuthText;
    }

    public String getInsuranceText() {
        return insuranceText;
    }

    public void setInsuranceText(String insuranceText) {
        this.insuranceText = insuranceText;
    }

    public String getEmergencyContactText() {
        return emergencyContactText;
    }

    public void setEmergencyContactText(String emergencyContactText) {
        this.emergencyContactText = emergencyContactText;
    }

    public String getRealmanText() {
        return realmanText;
    }

    public void setRealmanText(String realmanText) {
        this.realmanText = realmanText;
    }

    public String getWarmTips() {
        return warmTips;
    }

    public void setWarmTips(String warmTips) {
        this.warmTips = warmTips;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getDrivingLicenseExpireState() {
        return drivingLicenseExpireState;
    }

    public void setDrivingLicenseExpireState(int drivingLicenseExpireState) {
        this.drivingLicenseExpireState = drivingLicenseExpireState;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    public void setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    public int getInsuranceState() {
        return insuranceState;
    }

    public void setInsuranceState(int insuranceState) {
        this.insuranceState = insuranceState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getRealmanExpireState() {
        return realmanExpireState;
    }

    public void setRealmanExpireState(int realmanExpireState) {
        this.realmanExpireState = realmanExpireState;
    }

    public int getRealmanStatus() {
        return realmanStatus;
    }

    public void setRealmanStatus(int realmanStatus) {
        this.realmanStatus = realmanStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
