/*
 * Gathers a driver's verification state: auth and realman statuses, and int expiry states for
 * realman, drivingLicense and drivingPermitLicense. It also holds a number, a name, a DriverBean
 * of details and an optional emergency contact. Only getters exist, and hasEmergencyContact is the
 * one derived value.
 */
package com.prirovik.driver.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class AuthBean implements Serializable {
    private int auth_status;
    private DriverBean details;
    private int drivingLicenseExpireState;
    private int drivingPermitLicenseExpireState;
    private EmergencyContactBean emergencyContact;
    private String number;
    private int realmanExpireState;
    private int realman_status;
    private String name;

    public DriverBean getDetails() {
        return details;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public int getDrivingLicenseExpireState() {
        return drivingLicenseExpireState;
    }

    public int getDrivingPermitLicenseExpireState() {
        return drivingPermitLicenseExpireState;
    }

    public EmergencyContactBean getEmergencyContact() {
        return emergencyContact;
    }

    public int getRealman_status() {
        return realman_status;
    }

    public String getNumber() {
        return number;
    }

    public int getRealmanExpireState() {
        return realmanExpireState;
    }

    public String getName() {
        return name;
    }

    /** True when an emergency contact with a name is on file. */
    public boolean hasEmergencyContact() {
        // A missing contact object, or one whose name is null or empty, gives false even when a
        // phone is set; a name of "" with a phone present returns false.
        return emergencyContact != null && !TextUtils.isEmpty(emergencyContact.getEmergencyContact());
    }

    /**
     * Static nested holder of the contact's name and phone, Serializable because it sits inside
     * AuthBean.
     */
    public static class EmergencyContactBean implements Serializable {
        private String emergencyContact;
        private String emergencyContactPhone;

        public String getEmergencyContact() {
            return emergencyContact;
        }

        public String getEmergencyContactPhone() {
            return emergencyContactPhone;
        }
    }
}
